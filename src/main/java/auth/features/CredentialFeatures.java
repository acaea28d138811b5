/*
 * Declares three constant Feature descriptors, each a name paired with a version number, all built
 * once in the static initializer. The credential-listing feature carries version 2 and both
 * verifying-authenticator checks carry version 1.
 */
package auth.features;

import com.google.android.gms.common.Feature;

public abstract class CredentialFeatures {
    public static final Feature verifyingAuthenticator;
    public static final Feature privilegedListCredentials;
    public static final Feature verifyingAuthenticatorForCredential;

    static {
        verifyingAuthenticatorForCredential =
                new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
        verifyingAuthenticator =
                new Feature("is_user_verifying_platform_authenticator_available", 1L);
        privilegedListCredentials =
                new Feature("privileged_api_list_credentials", 2L);
    }
}
