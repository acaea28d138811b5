package com.calnonia.config.mng;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.CoroutineLauncher;

import com.calnonia.main.http.atom.AtomExtensions;

import kotlinx.coroutines.f0_2;

public final class GlobalConfigManager {
    public static final GlobalConfigManager INSTANCE = new GlobalConfigManager();
    public static final MutableLiveData configLiveData = new MutableLiveData();
    /**
     * Same instance as configLiveData, not a copy, so observers of either see identical updates.
     */
    public static final MutableLiveData configData = configLiveData;

    public static void refreshConfig() {
        // Runs before the coroutine is launched.
        AtomExtensions.initExtensions();
        CoroutineLauncher.launch(f0_2.b(), null, null, new GlobalConfigManager$refreshConfig$1(null), 3);
    }
}
