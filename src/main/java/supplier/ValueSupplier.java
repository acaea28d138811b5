package supplier;

/**
 * Yields a value each time it is asked.
 */
public interface ValueSupplier {

    Object get();
}
