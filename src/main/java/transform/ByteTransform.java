package transform;

/**
 * Turns a frame body into another byte array, e.g. by encrypting or decrypting it.
 */
public interface ByteTransform {

    Object apply(Object input);
}
