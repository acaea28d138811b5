package connconfig;

import app.connect.callback.ConnectionFactory;
import com.calnonia.conn.core.rsa.InKeRsaManager;
import connbase.Transport;
import connsession.ApkSession;
import network.NetSettings;
import supplier.ValueSupplier;
import unsigned.UInt32;

import java.util.Map;

/**
 * The long connection's settings, built once at app start and read through ConfigManager.
 * Timeouts are in milliseconds, the heartbeat interval in seconds.
 */
public final class LinkConfig {

    /** The session every frame carries. */
    public final UInt32 session;

    /** Creates the connection for a user. */
    public ConnectionFactory eventHandler;
    public InKeRsaManager rsaManager;
    public int connectTimeoutMs;
    public int heartbeatInterval;
    public int maxHeartbeatInterval;
    public int handshakeTimeoutMs;
    public int readTimeoutMs;
    /** The first delay of a reconnect, re-handshake or re-login; later ones double. */
    public int retryIntervalMs;
    public int loginTimeoutMs;
    public int subscribeTimeoutMs;
    /** Yields the next node to connect to, as a HostAddress. */
    public ValueSupplier stateCallback;
    /** Yields the app's common parameters as a JSONObject; login sends them. */
    public ValueSupplier paramsSupplier;
    /** The same parameters flattened to strings; the node list request sends them. */
    public Map<String, String> params;
    /** Where the connection's log lines go. */
    public Transport transport = Transport.DEFAULT;

    public LinkConfig(ApkSession apkSession) {
        this.session = UInt32.valueOf(apkSession.id);
        this.loginTimeoutMs = NetSettings.loginTimeout.get() * 1000;
        this.subscribeTimeoutMs = NetSettings.subscribeTimeout.get() * 1000;
    }
}
