/*
 * Reports the outcome of a single connect attempt to a Connection callback, together with the time
 * elapsed since the attempt started. On success it records the address on the callback and
 * notifies each listener. On cancellation it calls onConnectCancelled on the listeners. Any other
 * failure goes to onConnectFailed with the future's cause.
 */
package app.connect;

import android.os.SystemClock;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.Iterator;

import app.connect.address.HostAddress;
import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.NetUtils;

/**
 * 单次连接监听
 */
public final class SingleConnectListener implements GenericFutureListener {
    public final long startTime;
    public final Connection callback;
    public final HostAddress host;

    public SingleConnectListener(long startTime, Connection callback, HostAddress order) {
        this.startTime = startTime;
        this.callback = callback;
        this.host = order;
    }

    /**
     * Called when the connect attempt has completed.
     * @param future netty future
     */
    @Override
    public final void operationComplete(Future future) {
        int i = NetUtils.counter;
        // Computed once so every listener receives the same elapsed value, measured on the
        // monotonic clock.
        final long offset = SystemClock.elapsedRealtime() - this.startTime;
        if (future.isSuccess()) {
            // Set before the listeners are notified so they can read the connected address.
            this.callback.hostAddress = this.host;
            Iterator iterator = this.callback.listeners.iterator();
            while (iterator.hasNext()) {
                ((ConnectListener) iterator.next()).onConnectSuccess(this.host, offset);
            }
        } else if (future.isCancelled()) { // 连接取消
            Iterator iterator2 = this.callback.listeners.iterator();
            while (iterator2.hasNext()) {
                ((ConnectListener) iterator2.next()).onConnectCancelled(this.host, offset);
            }
        } else { // 连接失败
            this.callback.onConnectFailed(future.cause(), offset);
        }
    }
}
