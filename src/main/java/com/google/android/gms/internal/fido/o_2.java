package com.google.android.gms.internal.fido;

import android.os.IBinder;

import binder.BaseProxy;

/** The client side of the FIDO2 app service (play-services-fido's, under its shrunk name). */
public final class o_2 extends BaseProxy {
    public o_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
