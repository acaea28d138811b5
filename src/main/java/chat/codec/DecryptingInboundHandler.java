/*
 * Inbound pipeline stage that decrypts a packet's body with the supplied transform and stores the
 * result, decoded with the packet charset, in text. Empty bodies and the cmd types in
 * skipDecryptTypes pass through untouched. A failure is logged and sent to the connection as a
 * DecryptFailure. Each packet is forwarded exactly once on every path.
 */
package chat.codec;

import com.calnonia.conn.core.uint.UInt16;

import app.connect.callback.Connection;
import app.connect.callback.PayloadTransform;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import transform.ByteTransform;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Arrays;
import java.util.List;

import protocol.MessageType2;

public final class DecryptingInboundHandler
        extends SimpleChannelInboundHandler<InkeProtocolPacket>
        implements ProtocolComponent {

    /**
     * COMPRESSED is skipped here and is the only type DecompressingInboundHandler works on, so
     * between these two handlers such packets get text only from decompression.
     */
    public static final List<UInt16> skipDecryptTypes =
            Arrays.asList(MessageType2.UNENCRYPTED,
                    MessageType2.COMPRESSED,
                    MessageType2.UNENCRYPTED_EXTRA);
    public final Connection listener;
    /**
     * Declared as ByteTransform but assigned the PayloadTransform argument, so any
     * PayloadTransform passed in must also be a ByteTransform.
     */
    public final ByteTransform decryptor;

    public DecryptingInboundHandler(Connection listener,
                                    PayloadTransform decryptor) {
        super(InkeProtocolPacket.class);
        this.listener = listener;
        this.decryptor = decryptor;
    }

    @Override
    public final void channelRead0(final ChannelHandlerContext context,
                                   final InkeProtocolPacket message) {
        if (NetUtils.isEmpty(message.body)) {
            context.fireChannelRead(message);
            return;
        }
        UInt16 cmd = message.cmd;
        if (skipDecryptTypes.contains(cmd)) {
            context.fireChannelRead(message);
            return;
        }

        try {
            byte[] body = message.body;
            // The cast to byte[] sits inside the try, so a transform that returns another type is
            // reported as a DecryptFailure like any other decryption error.
            byte[] result = (byte[]) decryptor.apply(body);
            message.text =
                    new String(result,
                            InkeProtocolPacket.CHARSET);
        } catch (Exception e) {
            Logger.logVerbose("MsgDecrypt",
                    "decrypt failed");
            DecryptFailure failure =
                    new DecryptFailure(message, e);
            listener.handleEvent(failure);
        }

        context.fireChannelRead(message);
    }
}
