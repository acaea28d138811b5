package session;

import java.nio.charset.StandardCharsets;

/**
 * The session key that the handshake agreed on; frame bodies are ciphered with its bytes.
 */
public final class ZoneInfo {

    public final byte[] keyBytes;

    /**
     * kind is the shrunk class's selector; a session key is kind 9.
     */
    public ZoneInfo(String key, int kind) {
        this.keyBytes = key.getBytes(StandardCharsets.UTF_8);
    }
}
