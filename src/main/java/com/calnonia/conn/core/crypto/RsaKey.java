/*
 * Immutable pair of a numeric public key id and its key text, built directly or parsed from a JSON
 * object with the keys public_id and public_key.
 */
package com.calnonia.conn.core.crypto;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class RsaKey {

    public final int publicId;
    public final String publicKey;

    public RsaKey(int publicId, String publicKey) {
        this.publicId = publicId;
        this.publicKey = publicKey;
    }

    public static RsaKey fromJson(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            int key = jo.getInt("public_id");
            String val = jo.getString("public_key");
            return new RsaKey(key, val);
        } catch (JSONException e) {
            // A malformed document, or a missing or wrongly typed key, is rethrown as an unchecked
            // RuntimeException that wraps the JSONException, so callers never see a checked
            // exception from this method.
            throw new RuntimeException("impossible", e);
        }
    }

    @Override
    public String toString() {
        return "RsaKey{" +
                "publicId=" + publicId +
                ", publicKey='" + publicKey + '\'' +
                '}';
    }
}
