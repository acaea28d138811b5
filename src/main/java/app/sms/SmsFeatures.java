/*
 * Static array of Google Play services Feature entries, each pairing a name with a version number.
 */
package app.sms;

import com.google.android.gms.common.Feature;

public abstract class SmsFeatures {
    public static final Feature[] features = {new Feature("sms_code_autofill", 2), new Feature("sms_code_browser", 2), new Feature("sms_retrieve", 1), new Feature("user_consent", 3)};
}
