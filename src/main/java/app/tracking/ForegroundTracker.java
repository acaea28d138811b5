/*
 * Counts started activities to turn ConnConfigRefresher on while any activity is started and off
 * when none remain. On the first start, or whenever the refresher is disabled, it enables the
 * refresher, clears its handler and posts a y_2 task one second later. When the count drops to
 * zero, it clears the handler and disables the refresher.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.camera.core.impl.y_2;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final ConnConfigRefresher state;

    public final long timestamp;
    public final String sessionId;
    /**
     * Net count of starts minus stops. The checks use <= 0, so a count below zero is treated the
     * same as no started activity.
     */
    public int startedCount;

    public ForegroundTracker(String sessionId, long timestamp) {
        this.state = ConnConfigRefresher.INSTANCE;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.startedCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (startedCount <= 0 || !state.getEnabled()) {
            state.setEnabled(true);
            state.getHandler().removeCallbacksAndMessages(null);
            state.getHandler().postDelayed(new y_2(this, sessionId, timestamp, 2), 1000L);
        }
        startedCount += 1;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            state.getHandler().removeCallbacksAndMessages(null);
            state.setEnabled(false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
