/*
 * Connects to one address taken from the configured supplier and tracks the resulting future.
 * connect notifies the start listeners, checks the network, takes one address and starts a
 * bootstrap connect whose outcome SingleConnectListener reports. The future is stored under this
 * object's lock, which is the same monitor that cancel and isConnecting use. getActiveChannel
 * returns the channel only while it is active.
 */
package app.connect;

import android.os.SystemClock;
import android.text.TextUtils;

import com.calnonia.conn.core.InkeConnException;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.concurrent.CopyOnWriteArrayList;

import config.ConfigManager;
import app.connect.address.HostAddress;
import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.Logger;
import app.log.NetUtils;
import app.util.OptionalValue;
import supplier.ValueSupplier;

/**
 * 单次连接策略
 */
public final class SimpleConnectStrategy implements ConnectStrategy {
    public ChannelFuture future;

    /**
     * Connects to the remote address.
     */
    @Override
    public void connect(final Bootstrap bootstrap, final Connection callback) {
        int i = NetUtils.counter;
        final long startMillis = SystemClock.elapsedRealtime();
        for (ConnectListener listener : (CopyOnWriteArrayList<ConnectListener>) callback.listeners) {
            listener.onConnectStart();
        }
        // Without a network, no address is requested and failure is reported with zero elapsed
        // time.
        if (!NetUtils.isNetworkConnected()) {
            Logger.logInfo("SimpleConnectStrategy", "网络未连接");
            callback.onConnectFailed(new InkeConnException.NoNetWorkException(), 0);
            return;
        }

        ValueSupplier provider = ConfigManager.getInstance().stateCallback;
        if (provider == null) {
            throw new IllegalStateException("没有配置ip");
        }
        HostAddress address = (HostAddress) provider.get();
        // An address that is null, has an empty host or has a non-positive port fails at once with
        // zero elapsed time, and no connect is attempted.
        if (address != null && !TextUtils.isEmpty(address.host) && address.port > 0) {
            ChannelFuture connectFuture =  bootstrap.connect(address.host, address.port)
                    .addListener(new SingleConnectListener(startMillis, callback, address));
            synchronized (this) {
                future = connectFuture;
            }
        } else {
            callback.onConnectFailed(new InkeConnException.InvalidConnAddressException("host invalid"), 0);
        }
    }

    /**
     * Cancels the connection.
     */
    @Override
    public synchronized void cancel() {
        // There is nothing to cancel before the first connect.
        if (future == null) {
            return;
        }
        if (!future.isDone()) {
            future.cancel(true);
        }
        // Finished futures reach this line too, so a connection that already succeeded is also
        // passed to closeChannel.
        NetUtils.closeChannel(future, "SimpleConnectStrategy");
    }

    /**
     * Whether the connect attempt is still running.
     * @return is connecting
     */
    @Override
    public synchronized boolean isConnecting() {
        if ((future != null) && !future.isDone()) {
            return true;
        }
        return false;
    }

    /**
     * Get the activity connected channel.
     * @return channel
     */
    @Override
    public Channel getActiveChannel() {
        // The result is null in three cases: there is no future, the future has no channel, or its
        // channel is inactive.
        OptionalValue futureValue = OptionalValue.ofNullable(future);
        OptionalValue channelValue;
        if (!futureValue.isPresent()) {
            channelValue = OptionalValue.EMPTY;
        } else {
            channelValue = OptionalValue.ofNullable(((ChannelFuture) futureValue.value).channel());
        }
        // an inactive channel counts as absent
        OptionalValue result = channelValue.isPresent() && !((Channel) channelValue.value).isActive()
                ? OptionalValue.EMPTY : channelValue;
        return (Channel) result.value;
    }

}
