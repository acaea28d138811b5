package com.bumptech.glide.load.engine;

import android.os.Handler;
import android.os.Message;

/**
 * The main-thread handler callback that Glide's resource recycler posts to (kind 1): a message 1
 * carries a resource to recycle.
 */
public final class g0_2 implements Handler.Callback {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((Resource<?>) msg.obj).recycle();
            return true;
        }
        return false;
    }
}
