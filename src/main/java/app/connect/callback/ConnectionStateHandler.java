/*
 * Bridges Netty channel events into the Connection's listener list. Each inbound packet,
 * activation, deactivation and exception is passed on in the pipeline and, unless the connection
 * is closed, broadcast to listeners. Activation also starts the handshake, and user events feed
 * Connection.handleEvent, which starts login after a successful handshake.
 */
package app.connect.callback;

import androidx.camera.camera2.internal.n0_2;

import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.error.ExceptionNotice;
import app.log.Logger;
import app.log.NetUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public final class ConnectionStateHandler extends SimpleChannelInboundHandler {

    public final Connection connection;

    public ConnectionStateHandler(Connection connection) {
        this.connection = connection;
    }

    /**
     * 将数据包分发
     */
    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
        // The cast relies on the upstream decoders having produced an InkeProtocolPacket. After
        // listeners see the packet, it is still fired to the next handler.
        final InkeProtocolPacket in = (InkeProtocolPacket) msg;
        if (!connection.isClosed()) {
            NetUtils.forEachListener(connection.listeners, new n0_2(connection, in, 21));
        }
        ctx.fireChannelRead(in);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        if (!connection.isClosed()) {
            // safeRun catches a listener's exception and reports it as an ExceptionNotice, so one
            // failing onConnected does not stop the rest.
            for (ConnectListener listener : connection.listeners) {
                connection.safeRun(new CallbackRunnable(listener, 0));
            }
        }
        Logger.logInfo("HandshakeConnection", "1. channelActive, start handshake");
        // The handshake is sent only after the listeners are notified, and this step runs whether
        // or not the connection is closed.
        connection.handshakeManager.sendHandshake();
    }

  @Override
  public void channelInactive(ChannelHandlerContext ctx) throws Exception {
    super.channelInactive(ctx);
    if (!connection.isClosed()) {
      synchronized (connection) {
        // Clearing gid makes ConnectionEventFilter.test accept messages of any gid until a new gid
        // is set.
        connection.gid = ""; // default gid
      }
      for (ConnectListener listener : connection.listeners) {
        connection.safeRun(new CallbackRunnable(listener, 1));
      }
    }
  }

  @Override
  public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
    super.exceptionCaught(ctx, cause);
    if (!connection.isClosed()) {
      NetUtils.forEachListener(connection.listeners, new ExceptionNotice(cause));
    }
  }

  @Override
  public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
    super.userEventTriggered(ctx, evt);
    // handleEvent broadcasts the event and, for a successful HandshakeResultEvent, starts login.
    connection.handleEvent(evt);
  }
}
