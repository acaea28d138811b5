package com.calnonia.main;

import com.calnonia.login.user.UserListener;
import com.calnonia.main.http.atom.AppAtomManager;

/**
 * Keeps work scheduling in step with login state. Both events call keepLive with false.
 */
public final class AppLoginListener implements UserListener {
    public final NativeWorkManagerInitializer initializer;

    public AppLoginListener(NativeWorkManagerInitializer nativeWorkManagerInitializer) {
        this.initializer = nativeWorkManagerInitializer;
    }

    @Override
    public final void onLoggedIn() {
        initializer.keepLive(false);
    }

    @Override
    public final void onLoggedOut() {
        // The request parameters drop the logged-out identity before the keep-alive loop stops.
        AppAtomManager.initExtensions();
        initializer.keepLive(false);
    }
}
