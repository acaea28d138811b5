package network;

import com.bumptech.glide.load.resource.bitmap.r_2;

import app.net.ServerConfigManager;

/**
 * The node list of the long connection: store.b is the preference key, store.c the cached
 * List of HostAddress (guarded by store's lock), store.d the SharedPreferences that keep it as
 * "host:port;host:port;".
 */
public final class IpManager {

    public static final r_2 store;

    static {
        store = new r_2(null,
                ServerConfigManager.INSTANCE.application.getSharedPreferences("IpManager", 0));
        store.b = "single_ips";
    }

    private IpManager() {
    }
}
