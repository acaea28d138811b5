/*
 * Adds sign-in result delivery and session clearing to the base client type.
 */
package auth;

import com.google.android.gms.common.api.c_2;

import signin.SignInResultHandler;

public interface AuthClient extends c_2 {
    void setResult(SignInResultHandler result);

    void clearSession();
}
