/*
 * Pairs the exception from a failed decompression with its packet, for Connection.handleEvent.
 */
package chat.codec;

import app.connect.listener.InkeProtocolPacket;

public final class DecompressFailure {
    public final Exception cause;
    public final InkeProtocolPacket message;

    public DecompressFailure(Exception e, InkeProtocolPacket message) {
        this.cause = e;
        this.message = message;
    }
}
