// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry
// serves. The AppsFlyer SDK calls it at start; on a JVM its absence breaks the SDK's start, where a
// device would carry on. A licence service that is not there: every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence service"));
    }
}
