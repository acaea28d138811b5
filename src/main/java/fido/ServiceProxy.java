/*
 * A BaseProxy subclass that passes its binder, descriptor and number straight through; FidoClient
 * uses it to wrap the module install binder.
 */
package fido;

import android.os.IBinder;

import binder.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
