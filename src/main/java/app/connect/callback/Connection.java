package app.connect.callback;

import androidx.camera.camera2.internal.n0_2;

import config.ConfigManager;
import app.connect.ConnectStrategy;
import app.connect.address.HostAddress;
import app.connect.SimpleConnectStrategy;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.error.ExceptionNotice;
import heartbeat.HeartbeatTask;
import app.log.FutureCallbackListener;
import app.log.Logger;
import app.log.NetUtils;
import unsigned.UInt32;
import app.model.UserInfo;
import app.net.heartbeat.HeartbeatHandler;
import protocol.FrameFlags;
import protocol.MessageType2;
import protocol.ProtocolVersion;
import protocol.PushConstants;
import rescode.ResCodes;
import app.reconnect.Holder;
import app.runner.TaskRunner;
import handshake.HandshakeManager;
import handshake.HandshakeResultEvent;
import login.LoginManager;
import login.LoginResultEvent;

import com.calnonia.conn.core.InkeConnException;
import com.calnonia.conn.core.uint.UInt16;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.Collections;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a User chat connection and manages the lifecycle of the connection.
 * <p>
 * This class handles sending messages, managing login and handshake processes,
 * tracking connection state, and dispatching events to listeners.
 *
 * <p>Responsibilities include:</p>
 * <ul>
 *     <li>Establishing and closing network connections</li>
 *     <li>Sending and receiving protocol packets</li>
 *     <li>Handling failures, reconnection, and validation</li>
 *     <li>Coordinating heartbeat, login, and handshake flows</li>
 * </ul>
 *
 * @see LoginManager
 * @see HandshakeManager
 * @see Holder
 * @see ConnectStrategy
 * @see Bootstrap
 */
public final class Connection {

  /**
   * This initializer receives this before the constructor body runs. At that point user, version
   * and handshakeManager are still null.
   */
  public final LoginManager loginManager = new LoginManager(this);

  /**
   * Event loop group used by all connections.
   */
  public static final NioEventLoopGroup eventLoopGroup = new NioEventLoopGroup(1);

  /** user information */
  public final UserInfo user;

  /** protocol version */
  public final UInt16 version;

  /** manager for connect handshake */
  public final HandshakeManager handshakeManager;

  /** ids of the messages received, newest first, for the message filter */
  public final TreeSet<Long> messageState;

  /** bound to this connection, schedules reconnects */
  public volatile Holder holder;

  /** holds group id or chatroom id */
  public volatile String gid = "";

  /** listeners for notifying connection events. */
  public final CopyOnWriteArrayList<ConnectListener> listeners;

  /** tracks whether the connection has been closed. */
  public boolean closed = false;

  /** current server IP and port */
  public volatile HostAddress hostAddress;

  /** connect strategy */
  public volatile ConnectStrategy strategy = new SimpleConnectStrategy();

  /**
   * Constructs a new {@code Connection} instance.
   *
   * @param user chat user
   * @throws IllegalStateException if the holder has already been bound to a connection
   */
  public Connection(UserInfo user) {
    final UInt16 version = ProtocolVersion.DEFAULT;
    // Created before ConnectionInitializer can run, since every channel's reliable-support and
    // unique-msg handlers share it.
    messageState = new TreeSet<>(Collections.reverseOrder());
    this.listeners = new CopyOnWriteArrayList<>();
    this.user = user;
    this.version = version;

    // Listeners are notified in registration order. Keepalive and validators come first; holder,
    // handshake and login come last.
    addListener(new HeartbeatTask(
        this,
        ConfigManager.getInstance().heartbeatInterval,
        MessageType2.HEARTBEAT
    ));
    addListener(new ResponseValidator(this, 1)); // 服务端发起的身份鉴权事件处理器
    addListener(new ResponseValidator(this, 0)); // 服务端发起的推送消息事件处理器

    addListener(new HeartbeatHandler(this));

    this.holder = new Holder(); // create holder
    // initialize connection with CAS
    final AtomicReference<Connection> cas = this.holder.connectionRef;
    // The holder is new, so the first CAS normally wins. If the CAS fails while the reference is
    // still null, the loop retries. If another connection is already bound, construction throws.
    for (; ; ) {
      if (cas.compareAndSet(null, this)) {
        addListener(holder);
        break;
      }
      if (null != cas.get()) {
        throw new IllegalStateException("has initialized!");
      }
    }

    // Assigned after the holder binds, so a failed bind never creates a handshake manager.
    handshakeManager = new HandshakeManager(this,
        MessageType2.HANDSHAKE);
    addListener(handshakeManager);
    addListener(loginManager);
  }

  /**
   * Initiates a connection using the current {@link ConnectStrategy}.
   * <p>
   * If the connection has already been closed, or if it is active or in the process
   * of connecting, no new connection will be attempted.
   * <p>
   * Applies configuration parameters such as timeout settings and socket options,
   * then delegates the actual connection behavior to the strategy implementation.
   *
   * @param reason The reason for initiating this connection, used for logging.
   * @see ConnectStrategy
   * @see ConnectionInitializer
   * @see ConfigManager#getInstance()
   */
  public void connect(String reason) {
    // A closed connection never reconnects; shutdown is final.
    if (isClosed()) {
      Logger.logDebug("Connection", "has shutdown, should not connect");
      return;
    }
    // Prevents a second channel while one is live or still being opened.
    if (null != strategy.getActiveChannel() || strategy.isConnecting()) {
      Logger.logDebug(
          "Connection",
          Connection.class.getSimpleName() + " channel Active or isConnecting, no need to build new connection"
      );
      return;
    }

    Logger.logInfo("Connection", "connect, reason: " + reason);

    // 构造Bootstrap
    final Bootstrap bootstrap = new Bootstrap();
    // All connections share one event loop thread. Any blocking inside a handler stalls I/O for
    // every connection.
    bootstrap.group(eventLoopGroup);

    // TCP_NODELAY disables Nagle batching so small frames go out at once. The connect timeout is
    // read from config on each attempt.
    bootstrap.option(ChannelOption.SO_KEEPALIVE, true) // 开启Keepalive
        .option(ChannelOption.TCP_NODELAY, true) // 无延迟
        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, ConfigManager.getInstance().connectTimeoutMs) // 连接超时时间
        .channel(NioSocketChannel.class)
        .handler(new ConnectionInitializer(this));

    strategy.connect(bootstrap, this);
  }

  /**
   * Builds a {@link InkeProtocolPacket} object for the given command.
   *
   * @param cmd the command code
   * @return the constructed packet
   */
  public InkeProtocolPacket buildRequest(UInt16 cmd) {
    final InkeProtocolPacket frame = new InkeProtocolPacket();
    frame.basic = PushConstants.DEFAULT;
    frame.version = version;
    frame.cmd = cmd;
    frame.session = ConfigManager.getInstance().session;
    // next sequence number, wraps to 0 on overflow
    UInt16 seq;
    // The counter is shared by all connections, hence the class-wide lock. If incrementing turns
    // it negative, it restarts at 0.
    synchronized (NetUtils.class) {
      if (++NetUtils.counter < 0) {
        NetUtils.counter = 0;
      }
      // The modulo gives 0 to 65534. For example, a counter of 65535 yields 0 and 65536 yields 1.
      seq = UInt16.fromInt(NetUtils.counter % 65535);
    }
    frame.seq = seq;
    // The binary uid field stays 0; the user's id travels in the "long-uid" header instead.
    frame.uid = UInt32.valueOf(0L);
    frame.rescode = ResCodes.DEFAULT_RESCODE;
    frame.body = InkeProtocolPacket.EMPTY_BYTES;
    frame.mark = FrameFlags.DEFAULT;
    JSONObject header = new JSONObject();
    try {
      header.put("long-uid", user.uid);
    } catch (JSONException e) {
      // impossible
      throw new RuntimeException("impossible", e);
    }
    frame.headerInJson = header.toString();
    return frame;
  }

  /**
   * Checks whether the connection is closed.
   *
   * @return true if closed; false otherwise
   */
  public synchronized boolean isClosed() {
    return closed;
  }

  /**
   * 连接失败通知，要求重连
   *
   * @param e      异常
   * @param millis 毫秒数
   */
  public void onConnectFailed(Throwable e, long millis) {
    // Listeners are called directly, not through safeRun. An exception from one stops the loop and
    // the reconnect below.
    for (ConnectListener listener : listeners) {
      listener.onConnectFailed(e, millis);
    }
    // 重新连接
    reconnect("connect failed");
  }

  /**
   * Handles connection-related events.
   *
   * @param obj event object to process
   */
  public void handleEvent(Object obj) {
    if (!isClosed()) {
      // Listeners hear every event before handshake or login follow-up. This follow-up still runs
      // when the connection is closed.
      NetUtils.forEachListener(listeners, new n0_2(this, obj, 22));
    }
    if (obj instanceof HandshakeResultEvent) {
      if (((HandshakeResultEvent) obj).success) {
        // 连接成功, start login
        Logger.logInfo("HandshakeConnection", "2. handshake success, start login");
        loginManager.hookEvent();
      }
    } else if (obj instanceof LoginResultEvent) {
      if (((LoginResultEvent) obj).success) {
        // 登录成功
        Logger.logInfo("HandshakeConnection", "3. login success, prepared for business msg. Oh Ye!");
      }
    }
  }

  /**
   * Reconnects to the server, if not already closed or connecting.
   */
  public void reconnect(String reason) {
    if (isClosed()) {
      return;
    }
    // An attempt already in progress is left to finish rather than restarted.
    if (strategy.isConnecting()) {
      return;
    }
    Logger.logWarning("Connection", "reconnect, reason: " + reason);

    // The current attempt is cancelled before the delayed retry is scheduled.
    strategy.cancel();
    // The volatile field is read once, so the task and the backoff use the same holder.
    final Holder holder = this.holder;
    ConfigManager.getInstance();
    final ScheduledExecutorService scheduler = ConfigManager.scheduler;
    final TaskRunner task = new TaskRunner(holder, reason, 12);
    holder.backoff.schedule(scheduler, task);
  }

  /**
   * Adds a {@link ConnectListener}.
   *
   * @param listener listener to register
   */
  public void addListener(ConnectListener listener) {
    // The list is copy-on-write: adding during a notification loop does not affect that loop. The
    // same listener added twice is notified twice.
    listeners.add(listener);
  }

  /**
   * Executes a {@link Runnable} safely, catching exceptions and notifying listeners.
   * <p>
   * If an exception is thrown during execution, it is caught and, unless the connection
   * is closed, passed to all registered {@link ConnectListener} instances using an
   * {@link ExceptionNotice}.
   *
   * @param runnable The task to be executed safely.
   */
  public void safeRun(Runnable runnable) {
    // Only Exception is caught; Errors propagate. While closed, failures are only logged.
    try {
      runnable.run();
    } catch (Exception e) {
      Logger.logVerbose("Connection", "exception caught");
      if (!isClosed()) {
        NetUtils.forEachListener(listeners, new ExceptionNotice(e));
      }
    }
  }

  /**
   * Sends a {@link InkeProtocolPacket} to the currently active connection.
   * <p>
   * This method attempts to write the provided frame to the Netty {@link Channel} if the
   * connection is active and writable. If the channel is inactive or not writable,
   * the provided {@link ConnectionCallback} is notified with an appropriate failure code.
   * <p>
   * The callback is wired to the result of the asynchronous
   * write operation using a {@link FutureCallbackListener}.
   *
   * @param frame    The protocol packet to send.
   * @param callback The callback to receive success or failure notifications.
   * @return A {@link ChannelFuture} representing the asynchronous write operation;
   *         or {@code null} if the channel was inactive, not writable, or an exception occurred.
   * @see FutureCallbackListener
   * @see ConnectionCallback
   * @see Channel#writeAndFlush(Object)
   */
  public ChannelFuture send(InkeProtocolPacket frame, ConnectionCallback callback) {
    final Channel channel = strategy.getActiveChannel();
    ChannelFuture future = null;
    // Failure codes: -1 no channel, -3 not writable, -2 writeAndFlush threw. In these cases the
    // callback runs on the calling thread and null is returned.
    if (channel == null) {
      callback.onFailure(-1, new InkeConnException("connect is not alive"));
    } else if (!channel.isWritable()) {
      callback.onFailure(-3, new InkeConnException("connection is not isWritable"));
    } else {
      try {
        // On success the callback fires later from the write future, via FutureCallbackListener.
        future = channel.writeAndFlush(frame)
            .addListener(new FutureCallbackListener(callback, 2));
      } catch (Exception e) {
        callback.onFailure(-2, e);
      }
    }
    return future;
  }

  /**
   * Shuts down the connection, notifies listeners, and releases resources.
   */
  public void shutdown() {
    // closed is set and the strategy cancelled under the lock that isClosed uses. Connect and
    // reconnect called afterwards always see the connection as closed.
    synchronized (this) {
      closed = true;
      strategy.cancel();
    }

    synchronized (this) {
      if (!closed) {
        throw new IllegalStateException();
      }
    }
    // onShutdown runs outside the lock. The list is cleared afterwards, so a second shutdown
    // notifies no one.
    for (ConnectListener listener : listeners) {
      listener.onShutdown();
    }
    listeners.clear();
  }

}
