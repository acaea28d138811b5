package protocol;

import com.calnonia.conn.core.uint.UInt16;

/**
 * The frame commands of the long connection.
 */
public final class MessageType2 {

    public static final UInt16 HANDSHAKE = UInt16.fromInt(0x1001);
    public static final UInt16 LOGIN = UInt16.fromInt(0x1002);
    public static final UInt16 HEARTBEAT = UInt16.fromInt(0x1003);
    /** Subscribe, resubscribe and unsubscribe, told apart by the action in the body. */
    public static final UInt16 SUBSCRIBE = UInt16.fromInt(0x1004);
    /** The server asks the client to prove who it is. */
    public static final UInt16 AUTH_REQUEST = UInt16.fromInt(0x1005);
    /** The server's verdict on that proof. */
    public static final UInt16 AUTH_RESPONSE = UInt16.fromInt(0x1006);

    public static final UInt16 PUSH = UInt16.fromInt(0x2001);
    public static final UInt16 PUSH_ACK = UInt16.fromInt(0x2002);
    public static final UInt16 PUSH_ACK_RESPONSE = UInt16.fromInt(0x2003);
    /** A push whose body is only compressed, not encrypted. */
    public static final UInt16 COMPRESSED = UInt16.fromInt(0x2004);

    /**
     * Commands whose bodies skip the session cipher. The handshake carries its own encryption
     * (RSA out, the client's random key back) and the heartbeat has no body; the client's answer
     * to an auth request (sent under its command, as replies are) goes out plain.
     */
    public static final UInt16 UNENCRYPTED = HANDSHAKE;
    public static final UInt16 UNENCRYPTED_EXTRA = HEARTBEAT;
    public static final UInt16 UNENCRYPTED_OUTGOING = AUTH_REQUEST;

    private MessageType2() {
    }
}
