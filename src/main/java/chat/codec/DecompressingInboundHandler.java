/*
 * Inbound pipeline stage that fills a packet's text from its body when its cmd is COMPRESSED,
 * passing the body to v_2.Q and decoding the result with the packet charset. Every other packet
 * passes through unchanged. A failure is logged and reported to the connection as a
 * DecompressFailure, and the packet still moves on without text from this handler.
 */
package chat.codec;

import androidx.core.widget.v_2;

import com.calnonia.conn.core.uint.UInt16;

import app.connect.callback.Connection;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Arrays;
import java.util.List;

import protocol.MessageType2;

public final class DecompressingInboundHandler
        extends SimpleChannelInboundHandler<InkeProtocolPacket>
        implements ProtocolComponent {
    /**
     * Matched with List.contains, so UInt16.equals decides membership.
     */
    public static final List<UInt16> decompressTypes = Arrays.asList(MessageType2.COMPRESSED);
    public final Connection listener;

    public DecompressingInboundHandler(Connection listener) {
        super(InkeProtocolPacket.class);
        this.listener = listener;
    }

    public final void decompress(InkeProtocolPacket packet) {
        if (NetUtils.isEmpty(packet.body)) {
            return;
        }

        UInt16 cmd = packet.cmd;
        if (!decompressTypes.contains(cmd)) {
            return;
        }
        // Catching here keeps the exception out of the pipeline's exceptionCaught path, and
        // channelRead0 forwards the packet either way.
        try {
            byte[] decomprsed = v_2.Q(packet.body);
            String plainText = new String(decomprsed, InkeProtocolPacket.CHARSET);
            packet.text = plainText;
        } catch (Exception e) {
            Logger.logVerbose("MsgBodyDecoder",
                    "\u89e3\u538b\u6d88\u606f\u4f53\u5931\u8d25: " + packet);
            DecompressFailure failure =
                    new DecompressFailure(e, packet);
            listener.handleEvent(failure);
        }
    }

    @Override
    public final void channelRead0(final ChannelHandlerContext context,
                                   final InkeProtocolPacket packet) {
        decompress(packet);

        // Forwarded on every path, including empty bodies, other cmd values and failures.
        context.fireChannelRead(packet);
    }
}
