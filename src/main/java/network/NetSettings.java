package network;

import prefs.IntPreference;

/**
 * The long connection's timeouts, in seconds, as the node list last set them.
 */
public final class NetSettings {

    public static final IntPreference connectTimeout = new IntPreference("connect_timeout", 10);
    public static final IntPreference handshakeTimeout = new IntPreference("handshake_timeout", 10);
    public static final IntPreference loginTimeout = new IntPreference("login_timeout", 10);
    /** Must stay below the 120 s maximum the app sets. */
    public static final IntPreference heartbeatInterval = new IntPreference("heartbeat_interval", 30);
    public static final IntPreference subscribeTimeout = new IntPreference("subscribe_timeout", 10);
    /** The HTTP backup subscribe's timeouts. */
    public static final IntPreference backupConnectTimeout = new IntPreference("backup_connect_timeout", 10);
    public static final IntPreference backupReadTimeout = new IntPreference("backup_read_timeout", 10);
    /** A channel that reads nothing for this long is closed; the heartbeat replies keep it open. */
    public static final IntPreference readTimeout = new IntPreference("read_timeout", 90);
    public static final IntPreference retryInterval = new IntPreference("retry_interval", 2);

    private NetSettings() {
    }
}
