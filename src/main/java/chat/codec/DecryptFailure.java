package chat.codec;

import app.connect.listener.ProtocolPacket;

/**
 * Event passed to the connection when decrypting an incoming packet body fails.
 */
public final class DecryptFailure {
    public final Throwable cause;
    public final ProtocolPacket message;

    public DecryptFailure(ProtocolPacket message, Exception e) {
        cause = e;
        this.message = message;
    }
}
