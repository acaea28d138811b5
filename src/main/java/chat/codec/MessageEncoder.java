/*
 * Outbound pipeline stage that serializes each packet into one ByteBuf in the layout
 * ChatFrameDecoder reads: the 18-byte fixed header, a 2-byte body length and the body, then, when
 * the mark's high bit is set, a 4-byte length and the extra header bytes. It also writes back into
 * the packet: body and headerBytes are filled from their text forms when empty, and bodyLength and
 * headLen are reset to the real sizes.
 */
package chat.codec;

import android.text.TextUtils;

import com.calnonia.conn.core.uint.UInt16;

import app.connect.listener.InkeProtocolPacket;
import app.log.NetUtils;
import unsigned.UInt32;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

public final class MessageEncoder extends MessageToMessageEncoder<InkeProtocolPacket>
        implements ProtocolComponent {

    public MessageEncoder() {
        super(InkeProtocolPacket.class);
    }

    public static ByteBuf encodeMessage(InkeProtocolPacket packet) {
        // Initial capacity only: 24 covers the 18-byte header plus both length fields, added to
        // the packet's stored lengths, and the buffer grows if the recomputed body or header is
        // larger. A 10-byte body with no extra header encodes to 30 bytes.
        ByteBuf buffer = Unpooled.buffer(packet.bodyLength.toUnsignedInt() + 24 + packet.headLen.value);

        buffer.writeByte(packet.mark.value);
        buffer.writeShort(packet.version.value);
        buffer.writeByte(packet.basic.value);
        buffer.writeShort(packet.cmd.value);
        buffer.writeShort(packet.seq.value);
        buffer.writeInt(packet.uid.value);
        buffer.writeInt(packet.session.value);
        buffer.writeShort(packet.rescode.value);
        if (NetUtils.isEmpty(packet.body) && !TextUtils.isEmpty(packet.text)) {
            packet.body = packet.text
                    .getBytes(InkeProtocolPacket.CHARSET);
        }
        // bodyLength is recomputed from the actual body, overwriting any value set earlier, and
        // writeShort keeps only its low 16 bits.
        packet.bodyLength = UInt16.fromInt(packet.body.length);
        buffer.writeShort(packet.bodyLength.value);
        buffer.writeBytes(packet.body);
        boolean extendFlag = (1 & packet.mark.value >>> 7) == 1;
        if (extendFlag) {
            // Same fallback as for the body: headerInJson is encoded only when headerBytes is
            // empty.
            if (NetUtils.isEmpty(packet.headerBytes) && !TextUtils.isEmpty(packet.headerInJson)) {
                packet.headerBytes = packet.headerInJson.getBytes(InkeProtocolPacket.CHARSET);
            }
            packet.headLen = UInt32.valueOf(packet.headerBytes.length);
            buffer.writeInt(packet.headLen.value);
            buffer.writeBytes(packet.headerBytes);
        }
        return buffer;
    }

    @Override
    public final void encode(final ChannelHandlerContext context,
                             final InkeProtocolPacket message,
                             final List<Object> out) {
        ByteBuf frameBuffer = encodeMessage(message);
        out.add(frameBuffer);
    }
}
