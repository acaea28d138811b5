/*
 * Carries a decryption error with its packet; unlike DecompressFailure, the constructor takes the
 * packet first.
 */
package chat.codec;

import app.connect.listener.InkeProtocolPacket;

public final class DecryptFailure {
    public final Throwable cause;
    public final InkeProtocolPacket message;

    public DecryptFailure(InkeProtocolPacket message, Exception e) {
        cause = e;
        this.message = message;
    }
}
