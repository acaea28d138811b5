/*
 * Holds a shared ClientBuilder and builds profile and email scopes when the class loads.
 */
package auth;

import apiclient.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final ClientBuilder DEFAULT_KEY = new ClientBuilder(12);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
