package chat.codec;

import android.text.TextUtils;

import com.calnonia.conn.core.uint.UInt16;

import app.connect.callback.Connection;
import app.connect.callback.PayloadTransform;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import app.ack.AckCallback;
import transform.ByteTransform;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import java.util.Arrays;
import java.util.List;

import protocol.MessageType2;

/**
 * Encrypts outbound packet bodies except for the listed commands. Non-packet messages are written
 * unchanged, so this must see packets before they are encoded to bytes.
 */
public final class EncryptingOutboundHandler
        extends ChannelOutboundHandlerAdapter implements ProtocolComponent {
    public final Connection listener;
    /**
     * Unlike the inbound list, COMPRESSED is absent here, so outgoing compressed bodies are
     * encrypted.
     */
    public static final List<UInt16> skipEncryptTypes = Arrays.asList(MessageType2.UNENCRYPTED,
            MessageType2.UNENCRYPTED_EXTRA,
            MessageType2.UNENCRYPTED_OUTGOING);
    public final ByteTransform encryptor;

    public EncryptingOutboundHandler(Connection listener,
                                     PayloadTransform encryptor) {
        this.listener = listener;
        this.encryptor = encryptor;
    }

    @Override
    public final void write(final ChannelHandlerContext context,
                            final Object message,
                            final ChannelPromise channelPromise) throws Exception {
        if (message instanceof InkeProtocolPacket) {
            InkeProtocolPacket packet = (InkeProtocolPacket) message;
            UInt16 cmd = packet.cmd;
            if (!skipEncryptTypes.contains(cmd)) {
                // text is turned into body first so it is covered by encryption. MessageEncoder
                // then finds a non-empty body and does not encode text again.
                if (NetUtils.isEmpty(packet.body) && !TextUtils.isEmpty(packet.text)) {
                    packet.body = packet.text.getBytes(InkeProtocolPacket.CHARSET);
                }
                if (!NetUtils.isEmpty(packet.body)) {
                    try {
                        byte[] body = (byte[]) encryptor.apply(packet.body);
                        packet.body = body;
                    } catch (Exception e) {
                        Logger.logVerbose("MsgEncrypt",
                                "encrypt");
                        AckCallback ackCb = new AckCallback(e, packet, 20);
                        listener.handleEvent(ackCb);
                    }
                }
            }
        }
        super.write(context, message, channelPromise);
    }
}
