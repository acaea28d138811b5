package com.calnonia.game;

import android.content.Context;

import com.google.android.gms.internal.play_billing.u_2;
import com.calnonia.main.R;
import com.calnonia.main.popup.loading.LoadingPopup;
import com.vallelia.common.base.ResourceUtils;

import app.coroutine.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.f0_2;

/**
 * 游戏启动回调
 */
public final class GameLaunchRequest extends u_2 {
    public final Context context;
    public final Function1 onLaunchCallback;
    public final String gameUrl;
    public final long timestampMs;
    public final LoadingPopup loadingPopup;

    /**
     * Of these fields, onLaunching uses only loadingPopup.
     */
    public GameLaunchRequest(
            Function1 onLaunchCallback,
            LoadingPopup loadingPopup,
            Context context,
            long timestampMs,
            String gameUrl) {
        super(0);
        this.onLaunchCallback = onLaunchCallback;
        this.loadingPopup = loadingPopup;
        this.context = context;
        this.timestampMs = timestampMs;
        this.gameUrl = gameUrl;
    }

    /**
     * Sets the launching text before handing the popup to a coroutine, so the text is already in
     * place when that coroutine runs.
     */
    public final void onLaunching() {
        String stringRes = ResourceUtils.getStringRes(R.string.game_launching);
        this.loadingPopup.setText(stringRes);
        CoroutineLauncher.launch(f0_2.b(), null, null, new GameCenter$openBaiShunGame$3$onLaunching$1(this.loadingPopup, null), 3);
    }

    /** onLaunching, under the name the popup's show task calls. */
    public final void showLaunching() {
        onLaunching();
    }
}
