/*
 * Keeps the app-wide GlobalConfig in one static LiveData and refreshes it by launching
 * RefreshConfigBodyKt.refreshConfigBody in a main-thread coroutine scope. Readers such as
 * isRestrictedMode take the LiveData's current value, which is null until something posts a
 * config.
 */
package com.calnonia.config.mng;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.CoroutineLauncher;

import com.calnonia.config.api.GlobalConfig;

import com.calnonia.main.http.atom.AppAtomManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GlobalConfigManager {
    public static final GlobalConfigManager INSTANCE = new GlobalConfigManager();
    public static final MutableLiveData<GlobalConfig> configLiveData = new MutableLiveData<>();
    /**
     * Alias of configLiveData rather than a second holder, so a value set through either name is
     * seen through both.
     */
    public static final MutableLiveData<GlobalConfig> configData = configLiveData;

    /**
     * True when the loaded config whitelists the user ("jiabai"), which hides the paid and agency
     * entries; false before any config is loaded.
     */
    public static boolean isRestrictedMode() {
        GlobalConfig config = configData.getValue();
        return config != null && config.isJiaBai();
    }

    public static void refreshConfig() {
        // This runs synchronously before the launch, so the extensions are already initialized
        // when the coroutine body starts.
        AppAtomManager.initExtensions();
        // Each call creates a fresh MainScope and launches a new coroutine, so repeated calls can
        // run refreshes side by side.
        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) RefreshConfigBodyKt::refreshConfigBody, 3);
    }
}
