/*
 * Supplies one untyped value on demand, so callers cast the returned Object.
 */
package animation;

public interface ValueProvider
{
    Object getValue ();
}
