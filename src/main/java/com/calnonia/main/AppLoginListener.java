package com.calnonia.main;

import com.calnonia.login.user.UserListener;
import com.calnonia.main.utils.IdentityDeviceIdStore;

/**
 * Keeps work scheduling in step with login state. Both events refresh with false.
 */
public final class AppLoginListener implements UserListener {
    public final NativeWorkManagerInitializer initializer;

    public AppLoginListener(NativeWorkManagerInitializer nativeWorkManagerInitializer) {
        this.initializer = nativeWorkManagerInitializer;
    }

    @Override
    public final void onLoggedIn() {
        initializer.refresh(false);
    }

    @Override
    public final void onLoggedOut() {
        // Cleared before refresh, so refresh never sees the logged-out identity in this store.
        IdentityDeviceIdStore.clear();
        initializer.refresh(false);
    }
}
