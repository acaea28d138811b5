// Stand-in for cocos2d-x (org.cocos2dx.lib), which no registry serves: the events sent to the Spine
// scene of the current Cocos2dxView. Event 1 plays the animation at a path, which, with no engine
// to play it, completes at once; event 3 stops what plays. Other events are taken and ignored.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

public final class SpineEventManager {
    public static final int EVENT_PLAY = 1;
    public static final int EVENT_STOP = 3;

    private static final SpineEventManager INSTANCE = new SpineEventManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Cocos2dxView view;

    private SpineEventManager() {
    }

    public static SpineEventManager ins() {
        return INSTANCE;
    }

    void setView(Cocos2dxView view) {
        this.view = view;
    }

    void clearView(Cocos2dxView view) {
        if (this.view == view) {
            this.view = null;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void postEvent(int event) {
        postEvent(event, null, null);
    }

    public void postEvent(int event, String path, List<?> args) {
        Cocos2dxView target = view;
        if (target == null) return;
        if (event == EVENT_PLAY && path != null) {
            handler.post(() -> {
                if (view == target && !target.isPaused()) target.animComplete(path);
            });
        } else if (event == EVENT_STOP) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
