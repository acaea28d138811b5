package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binding a service with its callbacks on an executor (API 29 and up). */
public final class BindHelper {

    private BindHelper() {
    }

    /** Binds with the flags ServiceBinder's plain calls use (auto-create, not foreground-visible). */
    public static boolean bindService(Context context, Intent service, ServiceConnection conn, Executor executor) {
        return context.bindService(service, 4225, executor, conn);
    }
}
