/*
 * Carries the data for one game launch: context, callback, game URL, a millisecond timestamp and
 * the loading popup. It also drives that popup's launching state. onLaunching replaces the popup
 * text with the localized launching message and then starts LaunchingPopupDismiss with the same
 * popup. showLaunching only forwards to onLaunching.
 */
package com.calnonia.game;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import com.calnonia.main.R;
import com.calnonia.main.popup.loading.LoadingPopup;
import com.vallelia.common.base.AppBaseExtendKt;

import app.coroutine.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * 游戏启动回调
 */
public final class GameLaunchRequest extends Lambda {
    public final Context context;
    public final Function1 onLaunchCallback;
    public final String gameUrl;
    public final long timestampMs;
    public final LoadingPopup loadingPopup;

    public GameLaunchRequest(
            Function1 onLaunchCallback,
            LoadingPopup loadingPopup,
            Context context,
            long timestampMs,
            String gameUrl) {
        // The argument to super is the Kotlin Lambda arity, so this object takes no parameters
        // when invoked.
        super(0);
        this.onLaunchCallback = onLaunchCallback;
        this.loadingPopup = loadingPopup;
        this.context = context;
        this.timestampMs = timestampMs;
        this.gameUrl = gameUrl;
    }

    public final void onLaunching() {
        String stringRes = AppBaseExtendKt.getStringRes(R.string.game_launching);
        this.loadingPopup.setText(stringRes);
        // The text is set before the launch, and each call creates its own MainScope, so the
        // dismiss task runs on the main thread in a scope that nothing here keeps.
        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new LaunchingPopupDismiss(this.loadingPopup), 3);
    }

    /** onLaunching, under the name the popup's show task calls. */
    public final void showLaunching() {
        onLaunching();
    }
}
