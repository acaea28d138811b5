// Stand-in for cocos2d-x (org.cocos2dx.lib), which no registry serves. The real view renders Spine
// animations with the native cocos engine on a GL thread; the stand-in renders nothing. It adds
// itself to its parent, runs the "GL thread" work on the main thread, and takes the events that
// SpineEventManager sends it: an animation asked for completes at once, through animComplete.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Cocos2dxView extends View {
    private final Handler glHandler = new Handler(Looper.getMainLooper());
    private boolean paused = false;

    /** Adds the view to [parent], across its width and [height] pixels high. */
    public Cocos2dxView(Context context, ViewGroup parent, int height) {
        super(context);
        parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        SpineEventManager.ins().setView(this);
    }

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Called when the animation of [filepathName] has played to its end. */
    public void animComplete(String filepathName) {
    }

    /** Log lines from the engine. */
    public void log(String logString) {
    }

    /** Leaves the screen for good: no more events reach this view. */
    public void doExitView() {
        pause();
        glHandler.removeCallbacksAndMessages(null);
        SpineEventManager.ins().clearView(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
