package com.google.android.gms.internal.fido;

import android.os.IBinder;

import binder.BaseProxy;

/** The client side of the U2F app service (play-services-fido's, under its shrunk name). */
public final class p_2 extends BaseProxy {
    public p_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
