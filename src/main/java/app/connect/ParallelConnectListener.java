/*
 * Handles the completion of one of several concurrent connect attempts that
 * ParallelConnectStrategy starts, with one listener per address. All listeners of one connect call
 * share the same connected flag, completed counter, failure list and futures list. The first
 * successful attempt wins the flag, then cancels and closes the rest and reports success to the
 * callback's listeners. Failed or cancelled attempts are counted under the strategy's monitor, and
 * onConnectFailed is called with every collected reason only when that count reaches total. A
 * success that loses the race closes its own channel.
 */
package app.connect;

import android.os.SystemClock;

import com.calnonia.conn.core.InkeConnException;

import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.connect.address.HostAddress;
import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.Logger;
import app.log.NetUtils;

/**
 * 并发连接监听
 */
public final class ParallelConnectListener implements GenericFutureListener {
    public final ParallelConnectStrategy strategy;
    /**
     * Shared by every listener of one connect call; compareAndSet from false to true lets at most
     * one successful attempt report success.
     */
    public final AtomicBoolean connected;
    public final HostAddress address;
    public final List futures;
    public final ChannelFuture future;
    public final Connection callback;
    public final long startTime;
    /**
     * Shared count of failed or cancelled attempts; successful attempts never increment it.
     */
    public final AtomicInteger completedCount;
    /**
     * Shared list of failure messages, written only inside the block synchronized on the strategy
     * because several listeners add to the same list.
     */
    public final List failures;
    /**
     * Number of distinct addresses tried; failure is reported only when the shared counter equals
     * this value.
     */
    public final int total;

    public ParallelConnectListener(ParallelConnectStrategy strategy, AtomicBoolean connected, HostAddress host, ArrayList futures, ChannelFuture future, Connection callback, long startTime, AtomicInteger count, ArrayList failures, int total) {
        this.strategy = strategy;
        this.connected = connected;
        this.address = host;
        this.futures = futures;
        this.future = future;
        this.callback = callback;
        this.startTime = startTime;
        this.completedCount = count;
        this.failures = failures;
        this.total = total;
    }

    /**
     * Called when the connect attempt to one address has completed.
     * @param future netty future
     */
    @Override
    public final void operationComplete(Future future) {
        ParallelConnectStrategy strategy = this.strategy;
        AtomicBoolean connect = this.connected;
        HostAddress order = this.address;
        ChannelFuture channelFuture = this.future;
        Connection handler = this.callback;
        long time = this.startTime;
        AtomicInteger count = this.completedCount;
        List failed = this.failures;
        int total = this.total;
        if (future.isSuccess()) {
            // Only the first success flips the flag. Example: with three addresses where B
            // succeeds first, A and C are cancelled by cancelOthers. Their cancellations arrive
            // here as failures and raise the counter to 2, which is below 3, so no failure is
            // reported.
            if (connect.compareAndSet(false, true)) {
                Logger.logInfo("ParallelConnectStrategy", "first connection is Success -> " + order.host + ":" + order.port);
                ParallelConnectStrategy.cancelOthers(this.futures, channelFuture);
                int point = NetUtils.counter;
                // Elapsed time since connect started, taken from the monotonic elapsedRealtime
                // clock and passed to each listener.
                long offset = SystemClock.elapsedRealtime() - time;
                // The winning address is recorded on the callback before listeners are notified,
                // so they can read it.
                handler.hostAddress = order;
                Iterator iterator = handler.listeners.iterator();
                while (iterator.hasNext()) {
                    ((ConnectListener) iterator.next()).onConnectSuccess(order, offset);
                }
            } else {
                Logger.logInfo("ParallelConnectStrategy", "some one has connect success earlier -> " + order.host + ":" + order.port);
                // A later success is not wanted, so its channel is closed and only the winner's
                // connection stays open.
                NetUtils.closeChannel(channelFuture, "ParallelConnectStrategy");
            }
        } else {
            // this address failed to connect
            StringBuilder builder = new StringBuilder();
            builder.append("connection fail -> ");
            builder.append(order.host);
            builder.append(":");
            builder.append(order.port);
            builder.append(" Cause ");
            String cause;
            if (future.isSuccess()) {
                cause = "success, impossible";
            } else if (future.isCancelled()) {
                cause = "cancelled";
            } else {
                final Throwable throwable = future.cause();
                if (throwable != null) {
                    cause = throwable.getMessage();
                } else {
                    cause = "unknown fail";
                }
            }
            builder.append(cause);
            Logger.logInfo("ParallelConnectStrategy", builder.toString());
            // Locks the same monitor as the strategy's synchronized methods, so each failure's
            // increment, list add and total check happen together and the failure callback fires
            // at most once.
            synchronized (strategy) {
                // count the failed attempts
                int value = count.incrementAndGet();

                // let's note the exception...
                final String message;
                if (future.isSuccess()) {
                    message = "success, impossible";
                } else if (future.isCancelled()) {
                    message = "cancelled";
                } else {
                    final Throwable throwable = future.cause();
                    if (throwable != null) {
                        message = throwable.getMessage();
                    } else {
                        message = "unknown fail";
                    }
                }
                failed.add(message);

                // if all attempts have failed, then notify the callback that it failed.
                if (value == total) {
                    // Every attempt failed, so the exception message is the collected reason list,
                    // for example [cancelled, unknown fail].
                    Throwable throwable = new InkeConnException(failed.toString());
                    int i = NetUtils.counter;
                    callback.onConnectFailed(throwable, SystemClock.elapsedRealtime() - time);
                }
            }
        }
    }

}
