package app.net;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.connect.callback.ConnectionHolder;
import app.log.Logger;
import com.bumptech.glide.load.resource.bitmap.r_2;
import host.HostAddress;
import net.zenvevia.BackupConfig;
import net.zenvevia.BackupUriCache;
import network.IpManager;
import network.NetSettings;
import prefs.IntPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Use INSTANCE: only the static block creates counter and cache, so new ServerConfigManager()
 * leaves both null.
 */
public final class ServerConfigManager {
   public static final ServerConfigManager INSTANCE;
   public Application application;
   public ConnectionHolder connectionHolder;
   public AtomicInteger counter;
   public ConcurrentHashMap cache;

   static {
      ServerConfigManager manager = new ServerConfigManager();
      manager.counter = new AtomicInteger(0);
      manager.cache = new ConcurrentHashMap<>();
      INSTANCE = manager;
   }

   /**
    * Applies only the parts of config that are present: a null or empty list, no usable domain or
    * a non-positive number leaves the current setting unchanged.
    */
   public static void applyConfig(AvatarConfig config) {
      ArrayList hosts = config.host;
      r_2 hostStore = IpManager.store;
      if (hosts != null && hosts.size() >= 1) {
         Logger.debug("IpManager", "\u66f4\u65b0 host: " + hosts.toString());
         r_2 store = IpManager.store;
         StringBuilder builder = new StringBuilder();
         for (HostAddress address : (ArrayList<HostAddress>) hosts) {
            builder.append(address.toString());
            builder.append(";");
         }
         // Each host's toString followed by ';', e.g. hosts A and B give "A;B;"; this is compared
         // with the stored string.
         String joined = builder.toString();
         // persist and swap the host list only when it changed
         if (!((SharedPreferences) store.d).getString((String) store.b, "").equals(joined)) {
            ((SharedPreferences) store.d).edit().putString((String) store.b, joined).apply();
            // The in-memory list is replaced under the store's lock, after the preference write.
            synchronized (store) {
               store.c = hosts;
            }
         }
      }

      String[] domains = config.inkeHttpDomain;
      BackupUriCache backupCache = BackupConfig.uriCache;
      if (domains != null && domains.length >= 1) {
         Logger.info("HttpBackManager", "HttpBackManager set -> " + Arrays.toString(domains));
         BackupUriCache uriCache = BackupConfig.uriCache;
         StringBuilder builder = new StringBuilder();
         for (String domain : domains) {
            // Empty domains are dropped from the saved string, so an array of only empty entries
            // saves nothing.
            if (!TextUtils.isEmpty(domain)) {
               builder.append(domain);
               builder.append(",");
            }
         }
         String joined = builder.toString();
         if (!TextUtils.isEmpty(joined) && !uriCache.prefs.getString(uriCache.key, "").equals(joined)) {
            uriCache.prefs.edit().putString(uriCache.key, joined).apply();
            synchronized (uriCache) {
               uriCache.hosts = domains;
            }
         }
      }

      int retryCount = config.inkeHttpRetryCount;
      int httpConnectTimeout = config.inkeHttpTimeoutConnect;
      int httpReadTimeout = config.inkeHttpTimeoutRead;
      int tcpConnectTimeout = config.inkeTCPTimeoutConnect;
      int tcpReadTimeout = config.inkeTCPTimeoutRead;
      int tcpWriteTimeout = config.inkeTCPTimeoutWrite;
      int tcpHeartbeat = config.inkeTCPTimeoutHeartbeat;
      // Zero or negative means not set and keeps the current value; a setting is written only when
      // it differs.
      if (retryCount > 0 && NetSettings.httpRetryCount.get() != retryCount) {
         NetSettings.httpRetryCount.set(retryCount);
      }

      if (httpConnectTimeout > 0 && NetSettings.httpConnectTimeout.get() != httpConnectTimeout) {
         NetSettings.httpConnectTimeout.set(httpConnectTimeout);
      }

      if (httpReadTimeout > 0 && NetSettings.httpReadTimeout.get() != httpReadTimeout) {
         NetSettings.httpReadTimeout.set(httpReadTimeout);
      }

      if (tcpConnectTimeout > 0 && NetSettings.tcpConnectTimeout.get() != tcpConnectTimeout) {
         NetSettings.tcpConnectTimeout.set(tcpConnectTimeout);
      }

      if (tcpReadTimeout > 0 && NetSettings.tcpReadTimeout.get() != tcpReadTimeout) {
         NetSettings.tcpReadTimeout.set(tcpReadTimeout);
      }

      if (tcpWriteTimeout > 0 && NetSettings.tcpWriteTimeout.get() != tcpWriteTimeout) {
         NetSettings.tcpWriteTimeout.set(tcpWriteTimeout);
      }

      if (tcpHeartbeat > 0) {
         if (NetSettings.tcpHeartbeat.get() != tcpHeartbeat) {
            NetSettings.tcpHeartbeat.set(tcpHeartbeat);
         }
      } else {
         IntPreference connectTimeout = NetSettings.httpConnectTimeout;
      }
   }

   /**
    * Created on first call and reused afterwards.
    */
   public final ConnectionHolder getConnectionHolder() {
      if (this.connectionHolder == null) {
         this.connectionHolder = new ConnectionHolder();
      }

      return this.connectionHolder;
   }
}
