/*
 * Binds and unbinds Android services. Plain ServiceConnection objects are tracked in a concurrent
 * map, while ConnectionWrapper instances bypass it. bind first refuses a target package reported
 * as stopped. It then binds through BindHelper with an executor on Android Q and above, or through
 * Context.bindService otherwise. unbind uses the map to tell whether a connection was registered
 * here, and it removes the entry afterwards even when unbinding throws.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import binding.ConnectionWrapper;

import app.packagemanager.PackageManagerHolder;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import compat.BindHelper;

public final class ServiceBinder {

    public static volatile ServiceBinder instance;

    public static final Object LOCK = new Object();

    /**
     * Keyed by the caller's connection, with the same object as the value. An entry exists only
     * while a bind through this class has not failed and has not been unbound.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();


    public final void unbind(Context ctx, ServiceConnection conn) {
        // Wrappers, and connections this class never registered, are unbound directly. Exceptions
        // from an already-unbound or unknown connection are swallowed.
        if (conn instanceof ConnectionWrapper || !connections.containsKey(conn)) {
            try {
                ctx.unbindService(conn);
            } catch (IllegalArgumentException irE) {
            } catch (IllegalStateException isE) {
            } catch (NoSuchElementException nsE) {
            }
        } else {
            try {
                ServiceConnection s = (ServiceConnection) connections.get(conn);
                try {
                    ctx.unbindService(s);
                } catch (IllegalArgumentException irE) {
                } catch (IllegalStateException isE) {
                } catch (NoSuchElementException nsE) {
                }
            } finally {
                connections.remove(conn);
            }
        }

    }

    public final boolean bind(Context ctx, String omit, Intent service, ServiceConnection conn, Executor executor) {
        ComponentName componentName = service.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that cannot be found is ignored, so the bind attempt still goes ahead.
            try {
                PackageManagerWrapper packageManager = PackageManagerHolder.getPackageManagerWrapper(ctx);
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                // the target package is in the stopped state
                if ((applicationInfo.flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        boolean bound;
        if (conn instanceof ConnectionWrapper) {
            executor = executor != null ? executor : null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                bound = BindHelper.bindService(ctx, service, conn, executor);
            } else {
                bound = ctx.bindService(service, conn, 4225);
            }

            return bound;
        } else {
            // Registering before binding lets unbind recognise the connection later. putIfAbsent
            // returns the existing value when the same connection is bound again.
            ServiceConnection serviceConnection = (ServiceConnection) connections.putIfAbsent(conn, conn);
            if (serviceConnection != null && conn != serviceConnection) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", conn, omit, service.getAction());
            }

            executor = executor != null ? executor : null;

            boolean res;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    res = BindHelper.bindService(ctx, service, conn, executor);
                } else {
                    res = ctx.bindService(service, conn, 4225);
                }
            } catch (Throwable t) {
                // remove(conn, conn) drops only this exact mapping. It undoes the registration
                // when binding throws here, and the same call below undoes it when binding returns
                // false, so a failed bind leaves no entry behind.
                connections.remove(conn, conn);
                throw t;
            }

            if (!res) {
                connections.remove(conn, conn);
            }

            return res;
        }
    }
}
