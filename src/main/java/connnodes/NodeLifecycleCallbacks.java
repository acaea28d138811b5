package connnodes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.tracking.ConnConfigRefresher;

/**
 * Keeps the node list fresh while the app is in the foreground: the first started activity turns
 * the refresher on and asks for the list at once; when the last one stops, the refresher is turned
 * off and its pending refresh dropped.
 */
public final class NodeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final String url;
    public final long session;
    public int startedActivities;

    public NodeLifecycleCallbacks(String url, long session) {
        this.url = url;
        this.session = session;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            ConnConfigRefresher.INSTANCE.setEnabled(true);
            ConnConfigRefresher.INSTANCE.refreshConfig(session, url);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            ConnConfigRefresher.INSTANCE.setEnabled(false);
            Handler handler = ConnConfigRefresher.INSTANCE.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
