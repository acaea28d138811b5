package app.connect.callback;

import config.ConfigManager;
import app.reliable.MessageFilter;
import app.reliable.MessageProcessor;
import chat.codec.ChatFrameDecoder;
import chat.codec.DecompressingInboundHandler;
import chat.codec.DecryptingInboundHandler;
import chat.codec.EncryptingOutboundHandler;
import chat.codec.MessageEncoder;
import handshake.HandshakeManager;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Netty {@link ChannelInitializer} for initializing the channel pipeline of a chat connection.
 *
 * <p>This initializer sets up encoding, decoding, encryption, decryption,
 * connection state tracking, and message filtering for the connection.</p>
 *
 * <p>The handler pipeline includes the following components:</p>
 * <ul>
 *     <li><b>WriteTimeoutHandler</b> – applies a 5-second timeout for outbound writes.</li>
 *     <li>{@link MessageEncoder} – encodes outgoing protocol messages.</li>
 *     <li>{@link MessageProcessor} – reliability support for messages.</li>
 *     <li>{@link EncryptingOutboundHandler} – encrypts outgoing messages before sending.</li>
 *     <li>{@link ChatFrameDecoder} – decodes incoming binary messages into protocol objects.</li>
 *     <li>{@link DecompressingInboundHandler} – decodes message bodies.</li>
 *     <li>{@link DecryptingInboundHandler} – decrypts incoming messages after transport decoding.</li>
 *     <li>{@link MessageFilter} – filters duplicate messages.</li>
 *     <li>{@link ConnectionStateHandler} – tracks and dispatches connection lifecycle events.</li>
 *     <li><b>ReadTimeoutHandler</b> – applies a configurable timeout for inbound reads based on {@link ConfigManager}.</li>
 * </ul>
 *
 * @see Channel
 * @see Connection
 * @see ChannelInitializer
 * @see io.netty.handler.timeout.ReadTimeoutHandler
 * @see io.netty.handler.timeout.WriteTimeoutHandler
 */
public final class ConnectionInitializer extends ChannelInitializer {

  /**
   * The {@link Connection} instance associated with this channel pipeline.
   */
  public final Connection connection;

  /**
   * Constructs a new {@code ConnectionInitializer} for the specified {@link Connection}.
   *
   * @param connection the connection associated with this initializer
   */
  public ConnectionInitializer(Connection connection) {
    // One initializer serves one Connection; each new channel gets fresh handler instances.
    this.connection = connection;
  }

  /**
   * Initializes the {@link ChannelPipeline} for a new {@link Channel}.
   * <p>
   * This method is called by Netty when a new channel is established,
   * and sets up all necessary handlers for encoding, decoding, encryption,
   * decryption, message filtering, and connection state tracking.
   *
   * @param channel the {@link Channel} being initialized, will be a {@link SocketChannel}
   */
  @Override
  public void initChannel(Channel channel) {
    // Netty runs outbound handlers from the last added back to the first. A written frame
    // therefore goes through inke-encrypt, then reliable-support, then inke-Encoder, then the
    // write timeout. Inbound data flows in the order added.
    final ChannelPipeline pipeline = ((SocketChannel) channel).pipeline();
    final HandshakeManager handshakeManager = connection.handshakeManager;
    final TreeSet<Long> messageState = connection.messageState;

    // 控制5秒超时写入
    pipeline.addLast("inke-write-timeout",
        new WriteTimeoutHandler(5, TimeUnit.SECONDS));

    // Placed after the write timeout so every encoded write is covered by it.
    pipeline.addLast("inke-Encoder", new MessageEncoder());

    try {
      // If any constructor in this block throws, the handlers after it in the block are not added.
      // The channel still starts without them.
      pipeline.addLast("reliable-support", new MessageProcessor(messageState));

      final Object timeoutSkip = EncryptingOutboundHandler.skipEncryptTypes;
      // Type 0 selects the first branch of PayloadTransform.apply.
      pipeline.addLast("inke-encrypt",
          new EncryptingOutboundHandler(connection, new PayloadTransform(handshakeManager, 0)));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 解码器
    pipeline.addLast("inke-Decoder", new ChatFrameDecoder());
    try {
      pipeline.addLast("inke-decode-body",
          new DecompressingInboundHandler(connection));
      final Object timeoutSkip = DecryptingInboundHandler.skipDecryptTypes;
      pipeline.addLast("inke-decrypt",
          new DecryptingInboundHandler(connection, new PayloadTransform(handshakeManager, 1)));

      // 2次过滤
      pipeline.addLast("unique-msg", new MessageFilter(messageState));

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Added after the inbound codec handlers so listeners receive fully decoded packets.
    pipeline.addLast("inke-watch-conn-state", new ConnectionStateHandler(connection));

    // The timeout is read from config at each channel init, so a change applies to the next
    // connection. On timeout Netty closes the channel, which arrives here as channelInactive.
    pipeline.addLast("inke-read-timeout",
        new ReadTimeoutHandler(
            ConfigManager.getInstance().readTimeoutMs,
            TimeUnit.MILLISECONDS) // 读取超时时间
    );


  }
}
