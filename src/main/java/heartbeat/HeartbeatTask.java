package heartbeat;

import android.os.SystemClock;

import app.connect.callback.Connection;
import app.connect.callback.ConnectionCallback;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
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
                future = ConfigManager.scheduler.scheduleAtFixedRate(
                        this::sendHeartbeat, interval, interval, TimeUnit.SECONDS);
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

    public void sendHeartbeat() {
        Logger.logInfo("Heartbeat", "发送心跳, conn:" + connection);
        InkeProtocolPacket packet = connection.buildRequest(command);
        connection.send(packet, new ConnectionCallback() {
            @Override
            public void onSuccess() {
                Logger.logWarning("Heartbeat", "send heartbeat success");
                lastSendTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onFailure(int failCode, Throwable throwable) {
                Logger.logVerbose("Heartbeat", "send heartbeat failed, code: " + failCode);
            }
        });
    }
}
