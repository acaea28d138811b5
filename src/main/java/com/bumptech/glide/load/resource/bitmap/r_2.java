package com.bumptech.glide.load.resource.bitmap;

import androidx.camera.camera2.internal.g_2;

import app.connect.callback.ConnectionCallback;
import app.log.Logger;
import app.subscribe.info.TopicSubscriber;

/**
 * The app's three-slot holder that the shrinker moved into this package; each user decides what
 * the slots hold. Kind 16 is a subscribe request's send callback: d the TopicSubscriber, b the
 * action, c the connection.
 */
public final class r_2 implements ConnectionCallback {

    public Object b;
    public Object c;
    public Object d;

    public r_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }

    public r_2(Object d, Object b, Object c, int kind) {
        this(c, d);
        this.b = b;
    }

    /** The request is out: wait for its reply; g_2's kind 16 raises the timeout if none comes. */
    @Override
    public void onSuccess() {
        TopicSubscriber subscriber = (TopicSubscriber) d;
        subscriber.pending = true;
        subscriber.timer.schedule(new g_2(this, 16, b, c));
    }

    @Override
    public void onFailure(int failCode, Throwable throwable) {
        Logger.logVerbose(((TopicSubscriber) d).logTag, "subscribe send failed, code: " + failCode);
    }
}
