/*
 * Optional API options with no fields set, so every instance equals every other one and hashes
 * alike.
 */
package auth;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

public final class EmptyApiOptions implements Api.ApiOptions.Optional {

    public static final EmptyApiOptions INSTANCE = new EmptyApiOptions();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyApiOptions)) {
            return false;
        }
        // Each comparison is between two nulls and is always true, so any two instances are equal.
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    public final int hashCode() {
        // The array is the same for every instance, so the hash is the same for all of them, as
        // equals requires.
        Object[] objArr = new Object[9];
        objArr[0] = Boolean.FALSE;
        objArr[1] = Boolean.FALSE;
        objArr[2] = null;
        objArr[3] = Boolean.FALSE;
        objArr[4] = Boolean.FALSE;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
