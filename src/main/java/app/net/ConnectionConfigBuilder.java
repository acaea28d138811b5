package app.net;

import java.util.ArrayList;

/**
 * The node list as the config request returns it: the nodes, the HTTP backup URIs and the
 * timeouts in seconds. Zero or less means not set.
 */
public final class ConnectionConfigBuilder {

    /** HostAddress entries. */
    public ArrayList hosts;
    public String[] singleBackupUri;
    public int connectTimeout;
    public int handshakeTimeout;
    public int loginTimeout;
    public int heartbeatInterval;
    public int subscribeTimeout;
    public int backupConnectTimeout;
    public int backupReadTimeout;
}
