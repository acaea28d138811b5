/*
 * Handles the HTTP response of a connection-config refresh. The body is parsed with Gson into a
 * ConnConfigResponse. When it lists at least one single IP, its timeouts, backup URI and parsed
 * host:port entries are copied into a ConnectionConfigBuilder and applied through
 * ServerConfigManager. Every outcome (success, parse error or network failure) clears the owner's
 * handler and posts a DelayedRunnable thirty seconds later, which refreshes again with the same
 * tag and timestamp.
 */
package app.tracking;

import android.text.TextUtils;

import com.calnonia.conn.adapter.network.ConnConfigResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.log.Logger;
import app.net.ConnectionConfigBuilder;
import app.net.ServerConfigManager;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.connect.address.HostAddress;

public final class ConfigCallback implements Callback {
    public final ConnConfigRefresher owner;
    public final String tag;
    public final long timestamp;

    public ConfigCallback(ConnConfigRefresher owner, String tag, long timestamp) {
        this.owner = owner;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ConnConfigRefresher refresher = this.owner;

        try {
            Gson gson = new Gson();
            String body = response.body().string();
            ConnConfigResponse object = gson.fromJson(body, ConnConfigResponse.class);
            // A response without single_ips leaves the current config untouched but still
            // schedules the next refresh.
            if (object != null && object.single_ips != null && object.single_ips.size() > 0) {
                ConnectionConfigBuilder builder = new ConnectionConfigBuilder();

                builder.connectTimeout = object.connect_timeout;
                builder.handshakeTimeout = object.handshake_timeout;
                builder.loginTimeout = object.login_timeout;
                builder.heartbeatInterval = object.heartbeat_interval;
                builder.subscribeTimeout = object.subscribe_timeout;
                builder.backupConnectTimeout = object.backup_connect_timeout;
                builder.backupReadTimeout = object.backup_read_timeout;
                builder.singleBackupUri = object.single_backup_uri;
                ArrayList ips = new ArrayList();
                builder.hosts = ips;
                Logger.logWarning("ConnConfigRefreshExecutor", "Host = " + object.single_ips);
                Iterator iterator = object.single_ips.iterator();

                while (iterator.hasNext()) {
                    String ip = (String) iterator.next();
                    if (!TextUtils.isEmpty(ip)) {
                        // Each entry must split into exactly two parts. "host:443" becomes host
                        // "host" with port 443, while an entry without a port or with extra colons
                        // is skipped. A non-numeric port throws and lands in the catch below.
                        String[] strArr = ip.split(":");
                        if (strArr.length == 2) {
                            ips.add(new HostAddress(strArr[0], Integer.parseInt(strArr[1])));
                        }
                    }
                }

                ServerConfigManager instance = ServerConfigManager.INSTANCE;
                instance.applyConfig(builder);
            }

            // Clearing the handler first drops any refresh already queued, so only the newly
            // posted one remains.
            refresher.getHandler().removeCallbacksAndMessages(null);
            refresher.getHandler().postDelayed(new DelayedRunnable(this, tag, timestamp, 1), 30000L);
        } catch (Exception e) {
            // Failures while reading, parsing or applying the body reschedule with kind 2 instead
            // of propagating.
            refresher.getHandler().removeCallbacksAndMessages(null);
            refresher.getHandler().postDelayed(new DelayedRunnable(this, tag, timestamp, 2), 30000L);
        }

    }

    @Override
    public final void onFailure(Call call, IOException e) {
        ConnConfigRefresher refresher = this.owner;
        refresher.getHandler().removeCallbacksAndMessages(null);
        refresher.getHandler().postDelayed(new DelayedRunnable(this, tag, timestamp, 0), 30000L);
    }

}
