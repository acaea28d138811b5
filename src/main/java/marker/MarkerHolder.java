/*
 * Interface that exposes one shared TypeMarker instance to its implementers.
 */
package marker;

public interface MarkerHolder
{
    TypeMarker INSTANCE = new TypeMarker ();
}
