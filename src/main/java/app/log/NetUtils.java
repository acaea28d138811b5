/*
 * Static helpers for the network layer: canceling futures, closing Netty channels, per-key session
 * ids, a connectivity check and splitting JSON payloads into objects for a consumer. closeChannel
 * strips ProtocolComponent handlers, then disconnects and closes the channel, attaching
 * FutureCallbackListener instances that log each completion under the given tag. getSessionId
 * builds one id per long key and caches it in a shared LongSparseArray under the class lock.
 */
package app.log;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPipeline;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.ServerConfigManager;
import chat.codec.ProtocolComponent;
import config.ConfigManager;
import func.ItemConsumer;

public abstract class NetUtils {

    public static int counter;
    public static final Random                  random     = new Random();
    /**
     * Cache of ids built by getSessionId, keyed by its long argument; nothing in this class
     * removes entries.
     */
    public static final LongSparseArray<String> sessionIds = new LongSparseArray();

    public static void cancelFuture(Future<?> future) {
        // Finished futures are left alone, and cancel(true) allows a running task to be
        // interrupted.
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void closeChannel(ChannelFuture channelFuture, String str) {
        String str2 = str;
        Channel channel = channelFuture.channel();
        if (channel == null){
            return;
        }
        ChannelPipeline pipeline = channel.pipeline();
        if (pipeline != null) {
            for (String str3 : pipeline.names()){
                // Only ProtocolComponent handlers are taken out; other handlers stay in the
                // pipeline while it is closed.
                if (pipeline.get(str3) instanceof ProtocolComponent){
                    pipeline.remove(str3);
                }
            }
        }
        try {
            // Disconnect is requested before close, and both listeners log under the same tag. If
            // disconnect throws, close is skipped and the exception is printed and logged.
            channel.disconnect().addListener(new FutureCallbackListener(str2, 0));
            channel.close().addListener(new FutureCallbackListener(str2, 1));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logVerbose(str2, "closeChannel");
        }
    }

    public static void forEachListener(CopyOnWriteArrayList list, ItemConsumer consumer) {
        Iterator it = list.iterator();
        while (it.hasNext())
            consumer.accept(it.next());
    }

    public static synchronized String getSessionId(long j) {
        String str;
        // The method modifier and this block take the same NetUtils.class lock; Java locks are
        // reentrant, so the nesting does not block.
        synchronized (NetUtils.class) {
            LongSparseArray longSparseArray = sessionIds;
            str = (String) longSparseArray.get(j);
            if (str == null) {
                // Builds wall-clock millis, '#', millis since boot, '@', the key, '$', a random
                // int, e.g. <millis>#<elapsed>@7$<random> for key 7. Later calls with the same key
                // return this cached string.
                str = System.currentTimeMillis() + "#" +
                        SystemClock.elapsedRealtime() + "@" + j + "$" +
                        new Random().nextInt();
                longSparseArray.put(j, str);
            }
        }
        return str;
    }

    public static boolean isEmpty(byte[] bArr) {
        return bArr == null || bArr.length <= 0;
    }

    public static boolean isNetworkConnected() {
        boolean connected = false;
        // Any failure, including an unset application, yields false instead of an exception;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) ServerConfigManager
                            .INSTANCE.application.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (activeNetworkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            return false;
        }
    }

    // Accepts a JSON array, an object with a "bus_buf" array, or a single object.
    public static void parseJson(String data, ItemConsumer consumer) {
        // Null or empty input reaches the consumer zero times.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        ConfigManager.checkState();
        try {
            // Only a leading '[' selects array mode; anything else is parsed as an object.
            if (data.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(data);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    consumer.accept(jsonArray.getJSONObject(i));
                }
            } else {
                JSONObject jSONObject = new JSONObject(data);
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("bus_buf");
                // An object carrying a bus_buf array is unwrapped into its elements, and the outer
                // object itself is not passed on.
                if (jSONArrayOptJSONArray != null) {
                    int length2 = jSONArrayOptJSONArray.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        consumer.accept(jSONArrayOptJSONArray.getJSONObject(i2));
                    }
                } else {
                    consumer.accept(jSONObject);
                }
            }
        } catch (JSONException unused) {
            Logger.logVerbose("MsgCenter", "parseJson");
            ConfigManager.checkState();
        }
    }
}
