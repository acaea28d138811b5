package app.connect.callback;

import androidx.core.widget.v_2;

import session.ZoneInfo;
import transform.ByteTransform;
import handshake.HandshakeManager;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A transformation utility for handling byte-level message payloads during
 * connection operations, such as encryption and decryption using handshake-derived keys.
 *
 * <p>This class implements {@link ByteTransform} and provides bidirectional transformation
 * based on the given {@code type}:</p>
 * <ul>
 *     <li>Type {@code 0}: encrypts the byte array using the key from {@link HandshakeManager#sessionKey}.</li>
 *     <li>Other types: decrypt the byte array using the same key and convert the result.</li>
 * </ul>
 *
 * @see ByteTransform
 * @see HandshakeManager
 */
public final class PayloadTransform implements ByteTransform {

  /**
   * The handshake manager that holds session key information.
   */
  public final HandshakeManager handshakeManager;

  /**
   * Transformation mode:
   * <ul>
   *     <li>{@code 0} → encryption</li>
   *     <li>any other value → decryption with converted output</li>
   * </ul>
   */
  public final int transformType;

  /**
   * Constructs a new {@code PayloadTransform}.
   *
   * @param handshakeManager the handshake manager containing the session key
   * @param transformType transformation type:
   *                      <ul>
   *                          <li>{@code 0} for encryption</li>
   *                          <li>any other value for decryption with converted output</li>
   *                      </ul>
   */
  public PayloadTransform(HandshakeManager handshakeManager, int transformType) {
    this.transformType = transformType;
    this.handshakeManager = handshakeManager;
  }

  /**
   * Applies the configured transformation to the input byte array.
   *
   * <p>If the session key is {@code null}, the input is returned unmodified.</p>
   *
   * @param input the input byte array
   * @return the transformed result:
   *         <ul>
   *             <li>If {@code transformType == 0}: encrypted byte array</li>
   *             <li>Otherwise: converted byte array of the decrypted data</li>
   *         </ul>
   * @throws RuntimeException wrapping any cryptographic exceptions
   */
  @Override
  public Object apply(Object input) {
    // 0 runs RC4 on the input with the session key. Any other value additionally passes the
    // RC4 result through v_2.Q.
    if (0 == transformType) {
      // Encrypt using the session key from the handshake
      ZoneInfo sessionKey = handshakeManager.sessionKey;
      // Before a session key exists, frames pass through unchanged in either mode.
      if (sessionKey != null) {
        try {
          final Cipher rc4 = Cipher.getInstance("RC4");
          rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey.keyBytes, "RC4"));
          return rc4.doFinal((byte[]) input);
        } catch (Exception e) {
          // Checked failures are rethrown unchecked with the cause kept, so the pipeline handler
          // sees them as exceptions.
          throw new RuntimeException("impossible", e);
        }
      }
      return (byte[]) input;
    }

    // Decrypt using the session key and convert the result
    ZoneInfo sessionKey = handshakeManager.sessionKey;
    // The key is read once per call into a local. One call uses a single key even if sessionKey is
    // replaced concurrently.
    if (sessionKey != null) {
      try {
        final Cipher rc4 = Cipher.getInstance("RC4");
        rc4.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey.keyBytes, "RC4"));
        return v_2.Q(
            rc4.doFinal((byte[]) input)
        );
      } catch (Exception e) {
        throw new RuntimeException("impossible", e);
      }
    }
    return (byte[]) input;
  }
}
