package protocol;

import unsigned.UInt8;

/**
 * Values of the frame's basic byte.
 */
public final class PushConstants {

    /** Plain frames: requests, replies and pushes that need no ack. */
    public static final UInt8 DEFAULT = UInt8.fromInt(0);

    /** A push whose messages may ask for an ack, and the ack that answers it. */
    public static final UInt8 ACK_BASIC = UInt8.fromInt(1);

    private PushConstants() {
    }
}
