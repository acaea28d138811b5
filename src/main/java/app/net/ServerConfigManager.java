/*
 * Holds a process-wide manager and applies a server-sent connection config to three stores: the
 * host list, the backup URI list and the network timeout preferences. applyConfig is static and
 * touches only those stores, while the lazily created ConnectionHolder is reached through
 * INSTANCE. Each part of the config is applied only when it is present and differs from what is
 * stored, so applying the same config twice writes nothing.
 */
package app.net;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.connect.callback.ConnectionHolder;
import app.log.Logger;
import com.bumptech.glide.load.resource.bitmap.r_2;
import app.connect.address.HostAddress;
import net.zenvevia.BackupConfig;
import net.zenvevia.BackupUriCache;
import network.IpManager;
import network.NetSettings;
import prefs.IntPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServerConfigManager {
   public static final ServerConfigManager INSTANCE;
   public Application application;
   public ConnectionHolder connectionHolder;
   public AtomicInteger counter;
   public ConcurrentHashMap<String, app.subscribe.info.TopicSubscriber> cache;

   static {
      // counter and cache are set before the object is published as INSTANCE, so no reader of
      // INSTANCE sees them null.
      ServerConfigManager manager = new ServerConfigManager();
      manager.counter = new AtomicInteger(0);
      manager.cache = new ConcurrentHashMap<>();
      INSTANCE = manager;
   }

   public static void applyConfig(ConnectionConfigBuilder config) {
      ArrayList hosts = config.hosts;
      r_2 hostStore = IpManager.store;
      // An absent or empty host list leaves the stored hosts untouched. Each address is followed
      // by a semicolon, so hosts a and b are joined as "a;b;", and that string is compared with
      // the stored one.
      if (hosts != null && hosts.size() >= 1) {
         Logger.logDebug("IpManager", "\u66f4\u65b0 host: " + hosts.toString());
         r_2 store = IpManager.store;
         StringBuilder builder = new StringBuilder();
         for (HostAddress address : (ArrayList<HostAddress>) hosts) {
            builder.append(address.toString());
            builder.append(";");
         }
         String joined = builder.toString();
         // persist and swap the host list only when it changed
         if (!((SharedPreferences) store.d).getString((String) store.b, "").equals(joined)) {
            ((SharedPreferences) store.d).edit().putString((String) store.b, joined).apply();
            // The in-memory list is replaced under the store's lock right after the preference
            // write, so it is also left alone when the persisted string already matches.
            synchronized (store) {
               store.c = hosts;
            }
         }
      }

      String[] domains = config.singleBackupUri;
      BackupUriCache backupCache = BackupConfig.cache;
      if (domains != null && domains.length >= 1) {
         Logger.logInfo("HttpBackManager", "HttpBackManager set -> " + Arrays.toString(domains));
         BackupUriCache uriCache = BackupConfig.cache;
         StringBuilder builder = new StringBuilder();
         for (String domain : domains) {
            // Empty domains are left out of the joined string but kept in the array cached below:
            // ["x", "", "y"] is persisted as "x,y," while cachedUris holds all three entries.
            if (!TextUtils.isEmpty(domain)) {
               builder.append(domain);
               builder.append(",");
            }
         }
         String joined = builder.toString();
         // If every domain was empty, the joined string is empty and nothing is stored.
         if (!TextUtils.isEmpty(joined) && !uriCache.preferences.getString(uriCache.key, "").equals(joined)) {
            uriCache.preferences.edit().putString(uriCache.key, joined).apply();
            synchronized (uriCache) {
               uriCache.cachedUris = domains;
            }
         }
      }

      int connectTimeout = config.connectTimeout;
      int handshakeTimeout = config.handshakeTimeout;
      int loginTimeout = config.loginTimeout;
      int subscribeTimeout = config.subscribeTimeout;
      int backupConnectTimeout = config.backupConnectTimeout;
      int backupReadTimeout = config.backupReadTimeout;
      int heartbeatInterval = config.heartbeatInterval;
      // Each timeout is written only when it is positive and differs from its current preference,
      // so zero or negative values in the config keep the existing setting.
      if (connectTimeout > 0 && NetSettings.connectTimeout.get() != connectTimeout) {
         NetSettings.connectTimeout.set(connectTimeout);
      }

      if (handshakeTimeout > 0 && NetSettings.handshakeTimeout.get() != handshakeTimeout) {
         NetSettings.handshakeTimeout.set(handshakeTimeout);
      }

      if (loginTimeout > 0 && NetSettings.loginTimeout.get() != loginTimeout) {
         NetSettings.loginTimeout.set(loginTimeout);
      }

      if (subscribeTimeout > 0 && NetSettings.subscribeTimeout.get() != subscribeTimeout) {
         NetSettings.subscribeTimeout.set(subscribeTimeout);
      }

      if (backupConnectTimeout > 0 && NetSettings.backupConnectTimeout.get() != backupConnectTimeout) {
         NetSettings.backupConnectTimeout.set(backupConnectTimeout);
      }

      if (backupReadTimeout > 0 && NetSettings.backupReadTimeout.get() != backupReadTimeout) {
         NetSettings.backupReadTimeout.set(backupReadTimeout);
      }

      if (heartbeatInterval > 0) {
         if (NetSettings.heartbeatInterval.get() != heartbeatInterval) {
            NetSettings.heartbeatInterval.set(heartbeatInterval);
         }
      } else {
         IntPreference connectTimeoutPreference = NetSettings.connectTimeout;
      }
   }

   /**
    * INSTANCE's connection holder, in the static form its callers use.
    */
   public static ConnectionHolder getConfigStore() {
      return INSTANCE.getConnectionHolder();
   }

   /**
    * Creates the holder on the first call and returns that same holder on every later call.
    */
   public final ConnectionHolder getConnectionHolder() {
      if (this.connectionHolder == null) {
         this.connectionHolder = new ConnectionHolder();
      }

      return this.connectionHolder;
   }
}
