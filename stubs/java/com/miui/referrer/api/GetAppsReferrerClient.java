// Stand-in for Xiaomi GetApps' install-referrer client (com.miui.referrer), which no registry serves;
// the AppsFlyer SDK asks it at start, and on a JVM its absence breaks the SDK's start, where a device
// would carry on. This machine has no GetApps store: the client answers as a service that is not
// there (setup finishes with SERVICE_UNAVAILABLE, and it is never ready).
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    /** The answer of setup when the store's service can't be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    public void endConnection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
