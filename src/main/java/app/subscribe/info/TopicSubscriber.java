/*
 * Holds one subscribe ID and sends subscribe and unsubscribe requests over the shared current
 * connection. subscribe reads the connection under the holder's lock. It registers a
 * BackupSubscriber and a SubscribeCallback, then either sends now or, with no active channel, asks
 * the BackupSubscriber to delay. sendSubscribe and sendUnsubscribe encode the body with
 * buildSubscribeMessage, send it with an ack callback and then post a request event. The callbacks
 * clear the volatile pending flag and cancel the shared timer when a reply or disconnect arrives.
 */
package app.subscribe.info;

import com.bumptech.glide.load.resource.bitmap.r_2;
import com.calnonia.conn.core.uint.UInt16;

import header.TopicHeader;
import app.ack.AckCallback;
import app.net.ServerConfigManager;
import app.scope.ScopeRegistry;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.zenvevia.BackupSubscriber;
import config.ConfigManager;
import app.connect.callback.Connection;
import app.connect.callback.ConnectionHolder;
import event.SubscribeRequestEvent;
import event.UnsubscribeRequestEvent;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import log.LogSettings;
import app.log.Logger;
import protocol.MessageType2;

/**
 * Subscribes to a topic on the current connection using a unique subscribe ID.
 */
public final class TopicSubscriber implements ConnectListener {

  /** The unique ID used to subscribe to the topic. */
  public volatile String subscribeId;
  /**
   * The SubscribeCallback registered by the latest subscribe call; each call replaces it.
   */
  public volatile SubscribeCallback activeListener;
  /**
   * Read by UnsubscribeCallback to decide whether a SUBSCRIBE reply is handled.
   */
  public volatile boolean channelActive;
  public volatile boolean pending;
  /**
   * The BackupSubscriber registered by the latest subscribe call, used to delay sending when no
   * channel is active.
   */
  public volatile BackupSubscriber dataHandler;

  /**
   * Action codes are written as the first big-endian short of the body: 256 is 0x01 0x00, 512 is
   * 0x02 0x00 and 768 is 0x03 0x00.
   */
  public static final UInt16 SUBSCRIBE_ACTION = UInt16.fromInt(256);
  public static final UInt16 UNSUBSCRIBE_ACTION = UInt16.fromInt(512);
  public static final UInt16 RESUBSCRIBE_ACTION = UInt16.fromInt(768);

  /**
   * TAG for logs.
   */
  public final String logTag = "Subscriber-" + System.identityHashCode(this);

  /**
   * Timer for pending subscribe requests.
   */
  public final ScopeRegistry timer;

  public TopicSubscriber(String subscribeId) {
    ConfigManager.getInstance();
    // The timeout is read from the config once, so later config changes don't affect this timer.
    timer = new ScopeRegistry(ConfigManager.scheduler, ConfigManager.getInstance().subscribeTimeoutMs, TimeUnit.MILLISECONDS);
    this.subscribeId = subscribeId;
  }

  /**
   * Body layout: the action short, then appKey, appSecret, topic and subscribeId, each prefixed by
   * its byte length in CHARSET as an unsigned 16-bit short.
   */
  public static InkeProtocolPacket buildSubscribeMessage(Connection channel, UInt16 action, String id) {
    InkeProtocolPacket request = channel.buildRequest(MessageType2.SUBSCRIBE);
    TopicHeader appHeader = new TopicHeader(17);
    appHeader.subscribeId = id;
    StringBuilder sb = new StringBuilder("topic_");
    int length = id.length();
    // The topic is "topic_" plus the last two characters of the ID, e.g. "abc123" gives
    // "topic_23". An ID of two characters or fewer is used whole, e.g. "7" gives "topic_7".
    appHeader.topic = sb.append(length > 2 ? id.substring(length - 2, length) : id).toString();
    String key = (String) appHeader.appKey;
    int logLevel = LogSettings.level;
    Charset charset = InkeProtocolPacket.CHARSET;
    byte[] keyBytes = key.getBytes(charset);
    UInt16 fromInt = UInt16.fromInt(keyBytes.length);
    byte[] secretBytes = ((String) appHeader.appSecret).getBytes(charset);
    UInt16 fromInt2 = UInt16.fromInt(secretBytes.length);
    byte[] topicBytes = ((String) appHeader.topic).getBytes(charset);
    UInt16 fromInt3 = UInt16.fromInt(topicBytes.length);
    byte[] idBytes = ((String) appHeader.subscribeId).getBytes(charset);
    UInt16 fromInt4 = UInt16.fromInt(idBytes.length);
    // Capacity is exactly 10 bytes for the five shorts plus the four strings. For example, lengths
    // of 3, 4, 8 and 6 give 31 bytes. Because the writes fill the buffer, array() returns exactly
    // the encoded body with no trailing padding.
    ByteBuf buffer = Unpooled.buffer(fromInt4.toUnsignedInt() + fromInt3.toUnsignedInt() + fromInt2.toUnsignedInt() + fromInt.toUnsignedInt() + 10);
    buffer.writeShort(action.value);
    buffer.writeShort(fromInt.value);
    buffer.writeBytes(keyBytes);
    buffer.writeShort(fromInt2.value);
    buffer.writeBytes(secretBytes);
    buffer.writeShort(fromInt3.value);
    buffer.writeBytes(topicBytes);
    buffer.writeShort(fromInt4.value);
    buffer.writeBytes(idBytes);
    byte[] array = buffer.array();
    buffer.release();
    request.body = array;
    return request;
  }

  /**
   * Returns silently when there is no connection. Each call adds two more listeners to the
   * connection without removing earlier ones.
   */
  public final void subscribe() {
    Connection connection;
    ConnectionHolder holder = ServerConfigManager.INSTANCE.getConnectionHolder();
    // The connection is read under the holder's monitor so that it sees the value another thread
    // last stored under the same lock.
    synchronized (holder) {
      connection = holder.connection;
    }
    if (connection == null) {
      return;
    }
    connection.addListener(dataHandler = new BackupSubscriber(connection, this));
    connection.addListener(activeListener = new SubscribeCallback(connection, this));
    if (connection.strategy.getActiveChannel() != null) {
      sendSubscribe(connection, SUBSCRIBE_ACTION);
    } else {
      dataHandler.delaySubscribe();
    }
  }

  public final void sendSubscribe(Connection channel, UInt16 action) {
    String logTag = this.logTag;
    Locale locale = Locale.US;
    Logger.logInfo(logTag, "channel active, start subscribe, subscribeID = " + this.subscribeId + ", action = " + action);
    channel.send(buildSubscribeMessage(channel, action, this.subscribeId), new r_2(this, action, channel, 16));
    // The event is posted after send; SubscribeCallback stamps its start time from it, so the
    // measured time starts just after sending.
    channel.handleEvent(new SubscribeRequestEvent(this.subscribeId));
  }

  public final void sendUnsubscribe(Connection channel) {
    String logTag = this.logTag;
    Locale locale = Locale.US;
    Logger.logInfo(logTag, "channel active, start unSubscribe, subscribeID = " + this.subscribeId);
    // Sent with UNSUBSCRIBE_ACTION. The UnsubscribeRequestEvent that follows is what
    // UnsubscribeCallback uses to stamp its start time.
    channel.send(buildSubscribeMessage(channel, UNSUBSCRIBE_ACTION, this.subscribeId), new AckCallback(this, channel, 22, 0));
    channel.handleEvent(new UnsubscribeRequestEvent(this.subscribeId));
  }
}
