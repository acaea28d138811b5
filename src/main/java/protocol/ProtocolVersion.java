package protocol;

import com.calnonia.conn.core.uint.UInt16;

/**
 * The frame version of the long connection's protocol.
 */
public final class ProtocolVersion {

    public static final UInt16 DEFAULT = UInt16.fromInt(1);

    private ProtocolVersion() {
    }
}
