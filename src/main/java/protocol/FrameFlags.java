package protocol;

import unsigned.UInt8;

/**
 * The mark byte that starts every frame.
 */
public final class FrameFlags {

    /**
     * The high bit says a JSON header follows the body; every request carries one (its long-uid).
     */
    public static final UInt8 DEFAULT = UInt8.fromInt(0x80);

    private FrameFlags() {
    }
}
