// Stand-in for Xiaomi GetApps' install-referrer client (com.miui.referrer), which no registry serves;
// the AppsFlyer SDK asks it at start. See GetAppsReferrerClient.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
