/*
 * Stateless marker type whose instances all compare equal to one another.
 */
package marker;

public final class TypeMarker implements MarkerHolder
{
    @Override
    public final boolean equals (Object other)
    {
        return other instanceof TypeMarker;
    }

    @Override
    public final int hashCode()
    {
        // A constant class hash keeps hashCode consistent with equals across instances.
        return TypeMarker.class.hashCode ();
    }
}
