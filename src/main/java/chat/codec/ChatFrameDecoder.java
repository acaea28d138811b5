/*
 * Splits an inbound byte stream into protocol packets for a Netty pipeline. decode delegates to
 * decodeFrame, which peeks at the mark byte and the big-endian length fields through
 * readLengthField to size one complete frame, returning null until enough bytes are buffered. Once
 * a frame fits, it is cut out as a retained slice and the input's reader index moves past it.
 * parseFrame then reads the fixed header, the body and, when the mark's high bit is set, a
 * length-prefixed extra header, after which the slice is released.
 */
package chat.codec;

import com.calnonia.conn.core.uint.UInt16;

import app.connect.listener.InkeProtocolPacket;
import config.ConfigManager;
import unsigned.UInt8;
import unsigned.UInt32;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;
import io.netty.handler.codec.DecoderException;
import io.netty.util.ReferenceCountUtil;

import java.nio.ByteOrder;
import java.util.List;

public final class ChatFrameDecoder extends ByteToMessageDecoder implements ProtocolComponent {
    /**
     * Bytes before the body-length field: mark 1, version 2, basic 1, cmd 2, seq 2, uid 4, session
     * 4 and rescode 2 add up to 18, matching the reads in parseFrame.
     */
    public final int headerLength;
    public final int lengthFieldSize;
    public final ByteOrder byteOrder;
    /**
     * Size of the extra header's length field, which follows the body when the mark's high bit is
     * set.
     */
    public final int extraLengthFieldSize;

    public ChatFrameDecoder() {
        byteOrder = ByteOrder.BIG_ENDIAN;
        headerLength = 18;
        lengthFieldSize = 2;
        extraLengthFieldSize = 4;
    }

    /**
     * Reads fields in wire order, so it assumes the buffer holds exactly one whole frame starting
     * at its reader index, as the slice from decodeFrame does; bodyLength decides how many bytes
     * become the body.
     */
    public static InkeProtocolPacket parseFrame(ByteBuf buffer) {
        InkeProtocolPacket packet = new InkeProtocolPacket();
        packet.mark = UInt8.valueOf(buffer.readUnsignedByte());
        packet.version = UInt16.fromInt(buffer.readUnsignedShort());
        packet.basic = UInt8.valueOf(buffer.readUnsignedByte());
        packet.cmd = UInt16.fromInt(buffer.readUnsignedShort());
        packet.seq = UInt16.fromInt(buffer.readUnsignedShort());
        packet.uid = UInt32.valueOf(buffer.readUnsignedInt());
        packet.session = UInt32.valueOf(buffer.readUnsignedInt());
        packet.rescode = UInt16.fromInt(buffer.readUnsignedShort());
        packet.bodyLength = UInt16.fromInt(buffer.readUnsignedShort());
        byte[] body = new byte[packet.bodyLength.toUnsignedInt()];
        buffer.readBytes(body);
        packet.body = body;
        // The high bit of the mark flags an extra header after the body.
        if ((1 & packet.mark.value >>> 7) == 1) {
            packet.headLen = UInt32.valueOf(buffer.readUnsignedInt());
            // The slice covers headLen bytes after the length field without moving the frame's
            // reader index; those bytes are copied out and also decoded as text with the packet
            // charset.
            ByteBuf headerBuffer = buffer.slice(buffer.readerIndex(), packet.headLen.value);
            byte[] headerBytes = new byte[headerBuffer.readableBytes()];
            headerBuffer.readBytes(headerBytes);
            packet.headerBytes = headerBytes;
            packet.headerInJson =
                    new String(headerBytes, InkeProtocolPacket.CHARSET);
        }
        return packet;
    }

    /**
     * Returns null whenever a whole frame is not yet buffered, leaving the reader index untouched
     * so the same bytes are examined again once more data arrives.
     */
    public final InkeProtocolPacket decodeFrame(ByteBuf buffer) {
        ByteBuf frame = null;
        if (buffer.readableBytes() >= 1) {
            byte mark = buffer.getByte(buffer.readerIndex());
            // Read with getByte, so the mark stays unconsumed; 0x80 is the same flag bit that
            // parseFrame tests.
            boolean extendFlag = (mark & 0x80) == 128;
            int aSize = buffer.readableBytes();
            int preAndLenSize = headerLength + lengthFieldSize;
            if (aSize >= preAndLenSize) {
                // Frame size without the extra header: the body length plus the 20 bytes up to and
                // including that field, so a body length of 10 gives 30.
                int aLen =
                        readLengthField(buffer,
                                buffer.readerIndex() + headerLength,
                                lengthFieldSize) + preAndLenSize;
                if (extendFlag) {
                    int bSize = buffer.readableBytes();
                    int preAndLenAndBLenSize = aLen + extraLengthFieldSize;
                    if (bSize >= preAndLenAndBLenSize) {
                        // Widened to long before adding so a huge extra length cannot overflow
                        // int; with aLen 30 and an extra length of 5, bLen is 5 + 34 = 39.
                        long bLen =
                                (long) readLengthField(buffer,
                                        buffer.readerIndex() + aLen,
                                        extraLengthFieldSize) + preAndLenAndBLenSize;
                        if (bLen > (long) Integer.MAX_VALUE) {
                            throw new CorruptedFrameException("too long len: " +
                                    bLen + ", exceed" +
                                    Integer.MAX_VALUE);
                        }
                        int magicLen = (int) bLen;
                        aLen = magicLen;
                    } else {
                        // The extra length field has not fully arrived yet.
                        return null;
                    }
                }
                // Even when both length fields are readable, the frame is cut only once all aLen
                // bytes are present.
                if (buffer.readableBytes() >= aLen) {
                    int startIndex = buffer.readerIndex();
                    int length = aLen;
                    // retainedSlice shares the input's memory and raises its reference count, so
                    // the frame stays valid after ByteToMessageDecoder discards read bytes; the
                    // release in the finally below balances it even if parseFrame throws.
                    frame = buffer.retainedSlice(startIndex, length);
                    // Consuming the frame before parsing means a frame that fails to parse is
                    // still dropped from the input rather than retried.
                    buffer.readerIndex(startIndex + length);
                }
            }
        }

        if (frame == null) {
            return null;
        }
        InkeProtocolPacket packet = null;
        try {
            packet = parseFrame(frame);
        } finally {
            ReferenceCountUtil.release(frame);
        }
        ConfigManager.checkState();
        return packet;
    }

    /**
     * Reads an unsigned length of j bytes at absolute index i without moving the reader index;
     * values above Integer.MAX_VALUE, possible for sizes 4 and 8, throw CorruptedFrameException.
     */
    public final int readLengthField(ByteBuf buffer, int i, int j) {
        long unadjustedFrameLength;
        // order returns a view in the decoder's byte order, which is big-endian here.
        buffer = buffer.order(byteOrder);
        switch (j) {
            case 1:
                unadjustedFrameLength = buffer.getUnsignedByte(i);
                break;
            case 2:
                unadjustedFrameLength = buffer.getUnsignedShort(i);
                break;
            case 3:
                unadjustedFrameLength = buffer.getUnsignedMedium(i);
                break;
            case 4:
                unadjustedFrameLength = buffer.getUnsignedInt(i);
                break;
            case 8:
                unadjustedFrameLength = buffer.getLong(i);
                break;
            default:
                throw new DecoderException(
                        "unsupported lengthFieldLength: "
                                + lengthFieldSize
                                + " (expected: 1, 2, 3, 4, or 8)");
        }
        if (unadjustedFrameLength > (long) Integer.MAX_VALUE) {
            throw new CorruptedFrameException("too long len: " +
                    unadjustedFrameLength + ", exceed" +
                    Integer.MAX_VALUE);
        }
        return (int) unadjustedFrameLength;
    }

    @Override
    public final void decode(final ChannelHandlerContext ctx,
                             final ByteBuf buffer,
                             final List<Object> out) {

        // Produces at most one frame per call, and nothing is added to out when decodeFrame
        // returns null.
        final InkeProtocolPacket frame = decodeFrame(buffer);

        if (frame != null) {
            out.add(frame);
        }
    }
}
