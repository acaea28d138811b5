package androidx.camera.core.impl;

import app.tracking.ForegroundTracker;

/**
 * The connection-config refresh that the app posts, which the shrinker moved into this package:
 * kind 2 is the one ForegroundTracker posts when the app comes to the foreground, and asks its
 * refresher for the config at url for the session.
 */
public final class y_2 implements Runnable {
    public final Object owner;
    public final String url;
    public final long session;
    public final int kind;

    public y_2(Object owner, String url, long session, int kind) {
        this.owner = owner;
        this.url = url;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ForegroundTracker) owner).state.refreshConfig(session, url);
    }
}
