/*
 * Builds the client half of the handshake: a random 8-letter client key and an MD5-hex signature
 * of the user's uid, both later RSA-encrypted with the server's public key. The key id and public
 * key come from the RSA-PREF preferences, falling back to a built-in key and id 1, and
 * HandshakeManager replaces them when the server reports an expired key. The constructor computes
 * every field, and writeTo then writes the version and key id in clear followed by the encrypted
 * block. Both steps throw IllegalStateException when the config has no rsaManager.
 */
package handshake;

import android.content.SharedPreferences;
import android.util.Base64;

import app.log.HexUtils;
import app.log.NetUtils;
import app.model.UserInfo;

import com.calnonia.conn.core.crypto.RsaKey;
import com.calnonia.conn.core.rsa.InKeRsaManager;
import com.calnonia.conn.core.uint.UInt16;

import config.ConfigManager;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.Cipher;

import unsigned.UInt8;

public final class HandshakePacket
{
    public static final UInt16 PROTOCOL_VERSION = UInt16.fromInt (1);

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    // Source for the random client key
    private static final SecureRandom RANDOM = new SecureRandom ();

    /**
     * Every packet carries protocol version 1, written as two bytes.
     */
    public final UInt16 version = HandshakePacket.PROTOCOL_VERSION;
    public final UInt8 keyId;
    public final UInt16 signatureLength;
    public final byte[] signature;
    /**
     * Lengths are kept next to the bytes so that writeTo can emit length-prefixed fields.
     */
    public final UInt16 clientKeyLength;
    public final byte[] clientKeyBytes;
    public final String clientKey;

    public HandshakePacket (UserInfo header)
    {
        InKeRsaManager rsaMnger = ConfigManager.getInstance().rsaManager;
        boolean flag = rsaMnger != null;
        int i = NetUtils.counter;
        if (!flag)
        {
            throw new IllegalStateException ("rsaManager == null");
        }
        SharedPreferences pref = rsaMnger.context.getSharedPreferences ("RSA-PREF", 0);
        String key = pref.getString ("PUBLIC_KEY",
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkUrn9ee26eErfyJkuRLy\ndCkE7fclptoxL6fMl4I61r7TsbzcvEjJnYZYWocLcoPulVognPC+cQk9in3u+Qsq\nL6lgjPUG0YOuYjfhB1pZBEcHh7PIth8iAKKJUjuOCzi67OO41OXVT1bFVg184aY9\ni+q7ANnCFzZV+kcrOPuQrdj3wZusAhPGbc/OdGif0iZ5QTdo+N1H2auPCR/oArtM\nEgI6n21N4yrSI0vTtJTvfUCAEMZQT4w667HwjDVv22QY83deXM1wNYarCsl4yta5\nch9CajoZuTdlSS4v3Iyr51SbFEY88yyWwErN8zDeIIpQMoKZC/H0U1L5j2M/tAl0\nJQIDAQAB\n");
        // Falls back to id 1 when no server key has been saved.
        int id = pref.getInt ("PUBLIC_ID", 1);
        RsaKey rsaKey = new RsaKey(id, key);

        // The value must fit in one byte, because writeTo emits it with writeByte.
        this.keyId = UInt8.fromInt (rsaKey.publicId);

        // Random 8-letter client key
        StringBuilder random = new StringBuilder (8);
        // Each letter is drawn from 26 with SecureRandom, giving 26^8 (about 2.1e11) possible
        // keys. Being ASCII, the UTF-8 form is exactly 8 bytes.
        for (int j = 0; j < 8; j++)
        {
            String str = "abcdefghijklmnopqrstuvwxyz";
            char l = str.charAt (RANDOM.nextInt (str.length ()));
            random.append (l);
        }
        this.clientKey = random.toString();
        this.clientKeyBytes = this.clientKey.getBytes (CHARSET);
        this.clientKeyLength = UInt16.fromInt (this.clientKeyBytes.length);

        // The signature input is the uid with a fixed salt suffix, and getBytes here uses the
        // platform default charset.
        String seed = header.uid + "::SIGN_SALT_PLACEHOLDER";
        int count = NetUtils.counter;

        MessageDigest digest;
        try
        {
            digest = MessageDigest.getInstance ("MD5");
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalArgumentException (e);
        }
        // Signature: lowercase hex of the MD5 digest
        byte[] arr = digest.digest (seed.getBytes ());
        char[] chars = HexUtils.DIGITS;
        int length = arr.length;
        // Two hex characters per digest byte, so the 16 MD5 bytes become 32 characters.
        char[] array = new char[length << 1];
        int start = 0;
        int pos = 0;
        for (int j = start; j < length; ++j) {
            int next = pos + 1;
            // Masking keeps indexes in 0..15 even for negative bytes. The high nibble is written
            // first: a byte of 0xA5 writes DIGITS[10] then DIGITS[5], and pos advances by two for
            // each byte.
            char c = chars[(arr[j] & 0xF0) >>> 4];
            array[pos] = c;
            pos = next + 1;
            array[next] = chars[arr[j] & 0xF];
        }
        // Lowercasing makes the result independent of the letter case used in DIGITS.
        String tempStr = new String(array).toLowerCase (Locale.ENGLISH);
        this.signature = tempStr.getBytes (CHARSET);
        this.signatureLength = UInt16.fromInt (this.signature.length);
    }

    /**
     * Writes a big-endian short version, one key-id byte and then the RSA ciphertext, which has no
     * length prefix of its own.
     */
    public final void writeTo (ByteBuf out)
    {
        out.writeShort (this.version.value);
        out.writeByte (this.keyId.value);

        // With the fields built above, the plaintext is 2 + 32 + 2 + 8 = 44 bytes.
        int space = 2 + this.signature.length + 2 + this.clientKeyBytes.length;
        ByteBuf preEncBuffer = Unpooled.buffer (space);
        try
        {
            preEncBuffer.writeShort (this.signatureLength.value);
            preEncBuffer.writeBytes (this.signature);
            preEncBuffer.writeShort (this.clientKeyLength.value);
            preEncBuffer.writeBytes (this.clientKeyBytes);

            int size = preEncBuffer.readableBytes();
            byte[] array = new byte[size];
            preEncBuffer.readBytes (array);

            InKeRsaManager rsaMnger = ConfigManager.getInstance ().rsaManager;
            boolean flag = rsaMnger != null;
            int i = NetUtils.counter;
            if (!flag)
            {
                throw new IllegalStateException ("rsaManager == null");
            }
            SharedPreferences pref = rsaMnger.context.getSharedPreferences ("RSA-PREF", 0);
            String key = pref.getString ("PUBLIC_KEY",
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkUrn9ee26eErfyJkuRLy\ndCkE7fclptoxL6fMl4I61r7TsbzcvEjJnYZYWocLcoPulVognPC+cQk9in3u+Qsq\nL6lgjPUG0YOuYjfhB1pZBEcHh7PIth8iAKKJUjuOCzi67OO41OXVT1bFVg184aY9\ni+q7ANnCFzZV+kcrOPuQrdj3wZusAhPGbc/OdGif0iZ5QTdo+N1H2auPCR/oArtM\nEgI6n21N4yrSI0vTtJTvfUCAEMZQT4w667HwjDVv22QY83deXM1wNYarCsl4yta5\nch9CajoZuTdlSS4v3Iyr51SbFEY88yyWwErN8zDeIIpQMoKZC/H0U1L5j2M/tAl0\nJQIDAQAB\n");
            int id = pref.getInt ("PUBLIC_ID", 1);
            // The key is read from preferences again here instead of being taken from the
            // constructor, so it reflects any key saved in between.
            String publicKey = new RsaKey (id, key).publicKey;

            // Encrypt signature and client key with the server's RSA public key
            byte[] encrypted;
            try
            {
                PublicKey rsaPublicKey = KeyFactory.getInstance ("RSA").generatePublic (
                        new X509EncodedKeySpec (Base64.decode (publicKey, Base64.DEFAULT)));
                try
                {
                    // PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11 bytes.
                    // The 44-byte block fits for keys of 512 bits or more, and the ciphertext is
                    // as long as the modulus.
                    Cipher cipher = Cipher.getInstance ("RSA/ECB/PKCS1Padding");
                    cipher.init (Cipher.ENCRYPT_MODE, rsaPublicKey);
                    encrypted = cipher.doFinal (array);
                }
                catch (Exception e)
                {
                    e.printStackTrace ();
                    // Cipher failures are rethrown here and then wrapped again by the outer catch,
                    // which also catches Base64 and key-spec errors.
                    throw new IllegalStateException ("RSA encryption failed", e);
                }
            }
            catch (Exception e)
            {
                throw new RuntimeException ("RSA 问题", e);
            }

            out.writeBytes (encrypted);
        }
        finally
        {
            // Drops the scratch buffer's reference even when encryption throws; by then out
            // already holds the first three bytes.
            preEncBuffer.clear();
            ReferenceCountUtil.release (preEncBuffer);
        }
    }
}
