/*
 * Connects to up to four addresses at once and keeps whichever connects first. connect draws
 * addresses from the configured supplier, drops duplicates, starts one bootstrap connect per
 * address and attaches a ParallelConnectListener that shares a flag, a counter and a failure list
 * across all attempts. The futures list is then published for cancel, isConnecting and
 * getActiveChannel. When one attempt wins, the listener calls back into cancelOthers. The listener
 * also synchronizes on this object, which is the same monitor that connect, cancel and
 * isConnecting use.
 */
package app.connect;

import android.os.SystemClock;
import android.text.TextUtils;

import com.calnonia.conn.core.InkeConnException;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import config.ConfigManager;
import app.connect.address.HostAddress;
import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.Logger;
import app.log.NetUtils;
import supplier.ValueSupplier;

/**
 * 并发连接策略
 */
public final class ParallelConnectStrategy implements ConnectStrategy {
    /**
     * Futures of the latest connect call; the field is volatile so getActiveChannel, which is not
     * synchronized, reads the published list.
     */
    public volatile List<ChannelFuture> futures;

    @Override
    public synchronized void connect(final Bootstrap bootstrap, final Connection callback) {
        int i = NetUtils.counter;
        final long startMillis = SystemClock.elapsedRealtime();
        // Listeners hear onConnectStart even when the connect then fails because there is no
        // network or no usable address.
        for (ConnectListener listener : (CopyOnWriteArrayList<ConnectListener>) callback.listeners) {
            listener.onConnectStart();
        }
        // With no network, no address is tried and failure is reported with zero elapsed time.
        if (!NetUtils.isNetworkConnected()) {
            Logger.logInfo("ParallelConnectStrategy", "网络未连接");
            callback.onConnectFailed(new InkeConnException.NoNetWorkException(), 0);
            return;
        }

        // 取出N个IP 执行连接
        final Set<HostAddress> pool = new HashSet<>();
        // The supplier is asked four times and the set keeps only distinct addresses, so if it
        // returns the same address each time, total is 1.
        final int count = 4;
        for (int l = 0; l < count; l++) {
            ValueSupplier provider = ConfigManager.getInstance().stateCallback;
            int current = NetUtils.counter;
            // A missing supplier throws instead of reporting failure to the callback, and this
            // happens after the start listeners have already been notified.
            if (provider == null) {
                throw new IllegalStateException("没有配置ip");
            }
            HostAddress addr = (HostAddress) provider.get();
            // Addresses that are null, have an empty host or have a non-positive port are dropped
            // without any report.
            if (addr != null && !TextUtils.isEmpty(addr.host) && addr.port > 0) {
                pool.add(addr);
            }
        }
        if (pool.isEmpty()) {
            callback.onConnectFailed(new InkeConnException.InvalidConnAddressException("address is empty"), (SystemClock.elapsedRealtime() - startMillis));
            return;
        }
        // total is the number of distinct addresses, and the failure counter must reach it before
        // onConnectFailed is called.
        int total = pool.size();
        AtomicBoolean connected = new AtomicBoolean(false);
        AtomicInteger completedCount = new AtomicInteger(0);
        ArrayList<String> failures = new ArrayList<>();
        ArrayList<ChannelFuture> futures0 = new ArrayList<>();
        for (HostAddress address : pool) {
            Logger.logInfo("ParallelConnectStrategy", "start connect -> " + address.host + ":" + address.port);
            ChannelFuture future = bootstrap.connect(address.host, address.port);
            futures0.add(future);
            // To add an observer
            future.addListener(new ParallelConnectListener(this, connected, address, futures0, future, callback, startMillis, completedCount, failures, total));
        }
        // The list is published only after every attempt has been started.
        this.futures = futures0;
    }

    /**
     * Cancels all connect attempts.
     */
    @Override
    public synchronized void cancel() {
        // A null except matches no future, so every attempt is cancelled and closed.
        cancelOthers(futures, null);
    }

    /**
     * Whether any connect attempt is still running.
     * @return is connecting
     */
    @Override
    public synchronized boolean isConnecting() {
        for (ChannelFuture future : futures) {
            if (!future.isDone()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the activity connected channel.
     * Notice: if has multi connection in "activity" status, return one of them
     * @return channel
     */
    @Override
    public Channel getActiveChannel() {
        // Futures are checked in list order and the first one whose channel is active is returned.
        for (ChannelFuture future : futures) {
            if ((future.channel() != null) && future.channel().isActive()) {
                return future.channel();
            }
        }
        return null;
    }

    /**
     * 取消并关闭除 except 之外的所有连接
     * @param futures futures
     * @param except except
     */
    public static void cancelOthers(final List<ChannelFuture> futures, ChannelFuture except) {
        for (ChannelFuture openChannel : futures) {
            // The identity comparison keeps the winning future's channel open.
            if (openChannel == except) {
                continue;
            }
            // Only unfinished attempts need cancelling, but finished ones are still passed to
            // closeChannel below, so a loser that did connect does not stay open.
            if (!openChannel.isDone()) {
                // 取消
                openChannel.cancel(true);
            }
            // 关闭
            NetUtils.closeChannel(openChannel, "ParallelConnectStrategy");
        }
    }

}
