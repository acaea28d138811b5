/*
 * Samples display vsync on its own handler thread. The constructor starts the thread and asks it
 * to create a Choreographer there, since a Choreographer belongs to the thread whose looper
 * creates it. Messages 1 and 2 count observers. The first observer posts the frame callback and
 * the last one removed takes it away. While registered, doFrame re-posts itself with a 500 ms
 * delay. If creating the Choreographer fails, it stays null and the observer messages do nothing.
 */
package playback;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {

    public static final int MSG_CREATE_CHOREOGRAPHER = 0;

    public Choreographer choreographer;

    public int observerCount;

    static {
        // One instance is created when the class loads.
        new FrameReleaseChoreographer();
    }

    public FrameReleaseChoreographer() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), this);
        int i = Util.SDK_INT;
        // Message 0 runs on the new thread, which creates the Choreographer there.
        handler.sendEmptyMessage(0);
    }

    public final void doFrame(long j) {
        Choreographer choreographer = this.choreographer;
        // getClass fails fast with a NullPointerException if no Choreographer exists.
        choreographer.getClass();
        // Each frame re-posts the callback, so sampling continues every 500 ms until the last
        // observer leaves.
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    // 0 creates the choreographer, 1 adds an observer, 2 removes one.
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i == 1) {
                Choreographer choreographer = this.choreographer;
                // Without a Choreographer the count is not changed, so adds and removes stay
                // balanced.
                if (choreographer != null) {
                    int i2 = this.observerCount + 1;
                    this.observerCount = i2;
                    // Only the change from 0 to 1 observers registers the callback; further
                    // observers only raise the count.
                    if (i2 == 1) {
                        choreographer.postFrameCallback(this);
                    }
                }
                return true;
            } else if (i != 2) {
                return false;
            } else {
                Choreographer choreographer2 = this.choreographer;
                if (choreographer2 != null) {
                    int i3 = this.observerCount - 1;
                    this.observerCount = i3;
                    // Removal happens only when the count drops back to 0.
                    if (i3 == 0) {
                        choreographer2.removeFrameCallback(this);
                    }
                }
                return true;
            }
        } else {
            try {
                this.choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
                // Failure is logged, and the null Choreographer turns later observer messages into
                // no-ops.
                Log.w("FrameReleaseChoreographer", "Vsync sampling disabled due to platform error", e);
            }
            return true;
        }
    }
}
