package chat.codec;

import app.connect.listener.ProtocolPacket;

/**
 * Event passed to the connection when decompressing an incoming packet body fails.
 */
public final class DecompressFailure {
    public final Exception cause;
    public final ProtocolPacket message;

    public DecompressFailure(Exception e, ProtocolPacket message) {
        this.cause = e;
        this.message = message;
    }
}
