package rescode;

import com.calnonia.conn.core.uint.UInt16;

/**
 * The frame's rescode values.
 */
public final class ResCodes {

    /** Requests carry 0. */
    public static final UInt16 DEFAULT_RESCODE = UInt16.fromInt(0);
    public static final UInt16 SUCCESS = UInt16.fromInt(0);

    /** The RSA key has changed: the body holds the new one, under the client's random key. */
    public static final UInt16 RSA_KEY_EXPIRED = UInt16.fromInt(601);
    /** The session key is no longer valid: handshake again. */
    public static final UInt16 RC4_EXPIRED = UInt16.fromInt(602);
    /** The server restarted and lost the session: handshake again. */
    public static final UInt16 SERVER_REBOOT = UInt16.fromInt(603);
    /** The server lost the login state: the next login says is_reload. */
    public static final UInt16 NEED_RELOAD = UInt16.fromInt(604);

    private ResCodes() {
    }
}
