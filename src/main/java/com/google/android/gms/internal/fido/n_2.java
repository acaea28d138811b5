package com.google.android.gms.internal.fido;

import android.os.IBinder;

import binder.BaseProxy;

/** The client side of the FIDO2 privileged service (play-services-fido's, under its shrunk name). */
public final class n_2 extends BaseProxy {
    public n_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
