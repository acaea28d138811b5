/*
 * Logs media3 playback state changes under the playmusic tag; the other Player.Listener callbacks
 * keep their default behaviour.
 */
package com.calnonia.main.utils;

import androidx.media3.common.Player;

import com.google.android.gms.internal.play_billing.LogUtils;

public final class PlayerStateListener implements Player.Listener {
    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        // Values 1 to 4 are Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED; any
        // other value returns without logging.
        switch (state) {
            case 1:
                LogUtils.w("playmusic", "STATE_IDLE");
                return;
            case 2:
                LogUtils.w("playmusic", "STATE_BUFFERING");
                return;
            case 3:
                LogUtils.w("playmusic", "STATE_READY");
                return;
            case 4:
                LogUtils.w("playmusic", "STATE_ENDED");
                return;
            default:
                return;
        }
    }
}
