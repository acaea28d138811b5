/*
 * Runs the login exchange on a connection. hookEvent builds the request from the configured
 * parameter supplier, arms a timeout through the timer and sends it. dispatchPacket picks out the
 * login response: it stops the retry and the timeout, parses the body on success or schedules a
 * re-login on failure, and reports a LoginResultEvent with the elapsed time. A NEED_RELOAD result
 * code on any other packet marks the next login as a reload. onDisconnected cancels any pending
 * retry and timeout.
 */
package login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.reflect.g_2;
import com.calnonia.conn.core.uint.UInt16;

import config.ConfigManager;

import app.connect.callback.Connection;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;

import app.log.Logger;
import app.log.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import protocol.MessageType2;
import rescode.ResCodes;

import supplier.ValueSupplier;

import app.scope.ScopeRegistry;

import schedule.RetryScheduler;

public final class LoginManager implements ConnectListener {

    /**
     * Holds the pending re-login future, which is scheduled after a failed response and cancelled
     * on disconnect or on the next response.
     */
    public final RetryScheduler retry = new RetryScheduler();

    /**
     * Built from the shared scheduler and the configured login timeout in milliseconds; LoginTask
     * type 0 reads the same values back to report the timeout length.
     */
    public final ScopeRegistry timer;

    /**
     * Reset on each login attempt and read when the response arrives to measure its cost.
     */
    public volatile long loginStartTime;

    /**
     * Set by a NEED_RELOAD packet and cleared once a request has carried the is_reload flag.
     */
    public volatile boolean needReload;

    public final Connection connection;

    public LoginManager(Connection connection) {
        ConfigManager.getInstance();
        ScheduledExecutorService scheduler = ConfigManager.scheduler;
        int timeout = ConfigManager.getInstance().loginTimeoutMs;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.timer = new ScopeRegistry(scheduler, timeout, unit);
        int flag = NetUtils.counter;
        this.loginStartTime = SystemClock.elapsedRealtime();
        this.needReload = false;
        this.connection = connection;
    }

    @Override
    public final void onDisconnected() {
        RetryScheduler retryHelper = this.retry;
        // The cancel runs under the scheduler's own lock, so it does not race with a retry being
        // scheduled.
        synchronized (retryHelper) {
            NetUtils.cancelFuture(retryHelper.future);
        }
        this.timer.cancel();
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void dispatchPacket(InkeProtocolPacket packet) {
        if (MessageType2.LOGIN.equals(packet.cmd)) {
            Logger.logInfo("Login", "login response: " + packet);
            // Both are stopped before the result is handled, so a late timeout or retry does not
            // fire for a login that was already answered.
            this.retry.reset();
            this.timer.cancel();
            int flag = NetUtils.counter;
            UInt16 rescode = packet.rescode;
            UInt16 success = ResCodes.SUCCESS;
            if (rescode.equals(success)) {
                NetUtils.parseJson(packet.text, new com.google.android.material.search.c_2(this, 24));
            } else {
                Logger.logWarning("Login", "login failed, reLogin");
                ConfigManager.getInstance();
                ScheduledExecutorService scheduler = ConfigManager.scheduler;
                // Type 1 makes the task call hookEvent again, which sends a fresh request.
                LoginTask reLogin = new LoginTask(this, 1);
                this.retry.schedule(scheduler, reLogin);
            }
            // For example, a start at 1000 ms of uptime and a response at 1350 ms give a cost of
            // 350.
            long cost = SystemClock.elapsedRealtime() - this.loginStartTime;
            // Reported for both success and failure, with the raw result code.
            this.connection.handleEvent(new LoginResultEvent(success.equals(packet.rescode), packet.rescode, cost));
            return;
        }
        // Only packets that are not login responses reach this check.
        if (packet.rescode.equals(ResCodes.NEED_RELOAD)) {
            this.needReload = true;
        }
    }

    /**
     * Sends the login request and starts the timeout timer.
     */
    public final void hookEvent() {
        int flag = NetUtils.counter;
        this.loginStartTime = SystemClock.elapsedRealtime();
        ValueSupplier provider = ConfigManager.getInstance().paramsSupplier;
        if (provider == null) {
            // Logins cannot start until a parameter supplier is configured.
            throw new IllegalStateException("没有配置原子信息");
        }
        JSONObject jSONObject = (JSONObject) provider.get();
        // The reload flag is sent only once; if the supplier returns null, the flag stays set for
        // a later attempt.
        if (this.needReload && jSONObject != null) {
            try {
                jSONObject.put("is_reload", true);
            } catch (JSONException e) {
                throw new RuntimeException("impossible", e);
            }
            this.needReload = false;
        }
        Connection connection = this.connection;
        UInt16 cmd = MessageType2.LOGIN;
        g_2 callback = new g_2(this, 8);
        String body;
        try {
            // gid and clientId are added only when there are parameters and the connection has a
            // non-empty gid.
            if (jSONObject != null && !TextUtils.isEmpty(connection.gid)) {
                jSONObject.put("gid", connection.gid);
                jSONObject.put("clientId", NetUtils.getSessionId(connection.user.uid));
            }
            JSONObject request = new JSONObject();
            request.put("uid", connection.user.uid);
            // org.json drops a key whose value is null, so with no parameters the request carries
            // only uid.
            request.put("bus_buf", jSONObject);
            body = request.toString();
        } catch (JSONException e) {
            throw new RuntimeException("impossible", e);
        }
        InkeProtocolPacket packet = connection.buildRequest(cmd);
        packet.text = body;
        // Armed before sending, so the type 0 task reports a timeout unless a login response
        // cancels it first.
        this.timer.schedule(new LoginTask(this, 0));
        connection.send(packet, callback);
    }
}
