package heartbeat;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.log.NetUtils;
import app.tasks.DispatchTask;
import com.calnonia.conn.core.uint.UInt16;
import config.ConfigManager;
import login.LoginResultEvent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Sends a heartbeat every interval seconds while the connection is logged in; the server's
 * replies keep the channel's read timeout from firing.
 */
public final class HeartbeatTask implements ConnectListener {

    public final Connection connection;
    public final int interval;
    public final UInt16 command;
    public volatile long lastSendTime;
    public ScheduledFuture future;

    public HeartbeatTask(Connection connection, int interval, UInt16 command) {
        this.connection = connection;
        this.interval = interval;
        this.command = command;
    }

    @Override
    public void dispatch(Object event) {
        if (event instanceof LoginResultEvent && ((LoginResultEvent) event).success) {
            synchronized (this) {
                NetUtils.cancelFuture(future);
                // DispatchTask's kind 16 sends one heartbeat (g_2's kind 7 hears how it went).
                future = ConfigManager.scheduler.scheduleAtFixedRate(
                        new DispatchTask(this, 16), interval, interval, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public synchronized void onDisconnected() {
        NetUtils.cancelFuture(future);
    }

    @Override
    public synchronized void onShutdown() {
        NetUtils.cancelFuture(future);
    }
}
