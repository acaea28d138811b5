package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a Play services AIDL interface: the remote binder and the interface's
 * descriptor, which calls on it name. kind tells the proxies apart.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
