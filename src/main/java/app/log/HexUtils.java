package app.log;

/**
 * Digits for writing bytes as hex.
 */
public final class HexUtils {

    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }
}
