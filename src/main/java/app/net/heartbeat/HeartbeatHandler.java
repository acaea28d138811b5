/*
 * Reacts to a connection's lifecycle events. On connect it swaps any scheduled task for a new
 * DispatchTask built from this handler on the shared ConfigManager scheduler, and on shutdown it
 * cancels that task. Request events passed to dispatch make the connection reconnect with a
 * "timeout-" reason carrying the request's state. On disconnect it reconnects only when the
 * strategy reports no active channel and the connection is not closed.
 */
package app.net.heartbeat;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.NetUtils;
import app.net.event.Request;
import app.tasks.DispatchTask;
import config.ConfigManager;

public final class HeartbeatHandler implements ConnectListener {
    public final Connection channel;
    public ScheduledFuture heartbeatTask;

    public HeartbeatHandler(Connection channel) {
        this.channel = channel;
    }

    @Override // app.connect.listener.ConnectListener
    public void onConnected() {
        // Locking on this keeps cancel and reschedule from interleaving with onShutdown;
        // cancelling first means repeated connects leave at most one scheduled task stored in
        // heartbeatTask.
        synchronized (this) {
            NetUtils.cancelFuture(this.heartbeatTask);
            ConfigManager.getInstance();
            // The first run comes after 1 second and repeats every second.
            this.heartbeatTask = ConfigManager.scheduler.scheduleAtFixedRate(new DispatchTask(this, 15), 1L, 1L, TimeUnit.SECONDS);
        }
    }

    @Override // app.connect.listener.ConnectListener
    public void onShutdown() {
        synchronized (this) {
            NetUtils.cancelFuture(this.heartbeatTask);
        }
    }

    @Override // app.connect.listener.ConnectListener
    public void dispatch(Object evt) {
        // Events of any other type are ignored.
        if (evt instanceof Request) {
            String str = "timeout-" + ((Request) evt).state;
            this.channel.reconnect(str);
        }
    }

    public void closeChannel(String str) {
        Connection connection = this.channel;
        // No reconnect while a channel is still active or after the connection is closed; the
        // reason string appends the connection's toString.
        if (connection.strategy.getActiveChannel() == null && !connection.isClosed()) {
            connection.reconnect(str + ", " + String.valueOf(connection));
        }
    }

    @Override // app.connect.listener.ConnectListener
    public void onDisconnected() {
        closeChannel("channelInActive");
    }
}
