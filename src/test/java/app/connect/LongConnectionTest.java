/*
 * A Robolectric test drives the client's long connection end to end against a local stub server.
 * It stores the server's RSA key, points a link config at the server's port and routes every
 * dispatched message to BaseEventBus through a wildcard rule. It then connects, waits for a login
 * result, subscribes to a topic and waits for the subscription result. Pushes to that topic are
 * read in two places: the bus subject and a ConnObserver for one event. The next and poll helpers
 * wait on queues while idling the main looper, so callbacks posted to it still run.
 */
package app.connect;

import android.app.Application;
import android.os.Looper;

import app.connect.address.HostAddress;
import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.model.UserInfo;
import app.net.ServerConfigManager;
import app.rules.ListenerRegistry;
import app.rules.WildcardRule;
import app.subscribe.info.TopicSubscriber;
import com.calnonia.biz.base.BaseEventBus;
import com.calnonia.biz.base.ConnObserver;
import com.calnonia.conn.core.rsa.InKeRsaManager;
import com.google.gson.JsonObject;
import connconfig.LinkConfig;
import connconfig.LinkConfigHolder;
import connsession.ApkSession;
import event.SubscribeEvent;
import login.LoginResultEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.calnonia.main.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.conn.ConnServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LongConnectionTest {

    @Test
    public void theClientShakesHandsLogsInSubscribesAndReceivesARoomPush() throws Exception {
        // Try-with-resources closes the stub server when the test ends, even after a failed
        // assertion; its port is read back through server.port() for the host address.
        try (ConnServer server = ConnServer.start(0)) {
            // The settings that LongConnObserver gives the connection at app start.
            Application app = RuntimeEnvironment.getApplication();
            ServerConfigManager.INSTANCE.application = app;
            // commit() writes synchronously, so the key and its id are stored before the RSA
            // manager below is created and before connecting.
            app.getSharedPreferences("RSA-PREF", 0).edit()
                    .putString("PUBLIC_KEY", server.publicKey()).putInt("PUBLIC_ID", server.publicKeyId()).commit();
            LinkConfig config = new LinkConfig(ApkSession.create(0L));
            config.rsaManager = new InKeRsaManager(app);
            config.connectTimeoutMs = 5000;
            config.heartbeatInterval = 30;
            config.maxHeartbeatInterval = 120;
            config.handshakeTimeoutMs = 5000;
            config.readTimeoutMs = 90000;
            config.retryIntervalMs = 500;
            // Every connect attempt, including a reconnect, asks this callback for the address,
            // which is always loopback and the stub's port.
            config.stateCallback = () -> new HostAddress("127.0.0.1", server.port());
            // The uid matches the UserInfo(42) that the Connection is built with.
            config.paramsSupplier = () -> new JSONObject(java.util.Map.of("uid", "42", "sid", "s-42"));
            LinkConfigHolder.instance.config = config;
            // With "*" for both source and target, the rule matches any message, so each one
            // reaches BaseEventBus and the messages queue subscribed to its subject.
            WildcardRule rule = new WildcardRule();
            rule.sourcePattern = "*";
            rule.targetPattern = "*";
            rule.callback = BaseEventBus.INSTANCE;
            ListenerRegistry.instance.listeners.add(rule);
            BlockingQueue<Object> messages = new LinkedBlockingQueue<>();
            BaseEventBus.subject.subscribe(messages::add);
            BlockingQueue<Object> observed = new LinkedBlockingQueue<>();
            // The event and type match the pushes below, and each message this observer receives
            // goes into observed.
            new ConnObserver("ipa.msg", "screen_chat") {
                @Override
                public void onMessage(JSONObject msg) {
                    observed.add(msg);
                }
            };

            BlockingQueue<Object> events = new LinkedBlockingQueue<>();
            Connection connection = new Connection(new UserInfo(42));
            connection.addListener(new ConnectListener() {
                @Override
                public void dispatch(Object event) {
                    events.add(event);
                }
            });
            // The connection goes into the shared holder before connect, so code that reaches the
            // connection through ServerConfigManager finds this one.
            ServerConfigManager.INSTANCE.getConnectionHolder().connection = connection;
            connection.connect("test");
            // next drops any event of another type until a LoginResultEvent arrives, or fails
            // after 10 s without one.
            assertTrue(next(events, LoginResultEvent.class).success);

            new TopicSubscriber("room-7").subscribe();
            assertTrue(next(events, SubscribeEvent.class).success);

            JsonObject text = new JsonObject();
            text.addProperty("roomId", "room-7");
            text.addProperty("content", "hello");
            // Pushed once the server holds the subscription (a slow handshake may have made the
            // client reconnect and subscribe again).
            long deadline = System.currentTimeMillis() + 10_000;
            // The loop reads the result as the number of subscriptions the push reached. It
            // retries every 50 ms with the looper idled, and the assertion fails after 10 s.
            while (server.pushToTopic("room-7", ConnServer.message("ipa.msg", "screen_chat", text)) != 1) {
                assertTrue(System.currentTimeMillis() < deadline);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Every reply's JSON reaches the bus as well (login's among them); the push is the one with an event.
            JSONObject message;
            // Replies without "b" are skipped. A null after a poll timeout would throw here rather
            // than loop forever.
            do {
                message = (JSONObject) poll(messages);
            } while (!message.has("b"));
            assertEquals("ipa.msg", message.getJSONObject("b").getString("ev"));
            assertEquals("hello", message.getJSONArray("ms").getJSONObject(0).getJSONObject("link_msg").getString("content"));

            // A push of the observed event without "ms" is passed over, and the observer still gets
            // the next one.
            JsonObject bare = ConnServer.message("ipa.msg", "screen_chat", new JsonObject());
            bare.remove("ms");
            server.pushToTopic("room-7", bare);
            text.addProperty("content", "again");
            server.pushToTopic("room-7", ConnServer.message("ipa.msg", "screen_chat", text));
            // Only two messages reach observed: the first push and the last one. The bare push in
            // between never arrives, so "again" comes next.
            assertEquals("hello", ((JSONObject) poll(observed)).getJSONArray("ms").getJSONObject(0).getJSONObject("link_msg").getString("content"));
            assertEquals("again", ((JSONObject) poll(observed)).getJSONArray("ms").getJSONObject(0).getJSONObject("link_msg").getString("content"));
            // The connection shuts down before try-with-resources closes the server.
            connection.shutdown();
        }
    }

    /**
     * If the queue holds some other event and then a LoginResultEvent, the first is discarded and
     * the second returned. Once poll gives null, the loop ends in an AssertionError.
     */
    private static <T> T next(BlockingQueue<Object> events, Class<T> type) throws InterruptedException {
        for (Object event; (event = poll(events)) != null; ) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits up to 10 s for the next item, running the main looper meanwhile (the test runs on it). */
    private static Object poll(BlockingQueue<Object> queue) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        Object item = null;
        // Each round idles the looper, then blocks at most 50 ms, so about 200 rounds fit in 10 s.
        // Null is returned if nothing arrives.
        while (item == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            item = queue.poll(50, TimeUnit.MILLISECONDS);
        }
        return item;
    }
}
