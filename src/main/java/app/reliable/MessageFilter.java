package app.reliable;

import android.text.TextUtils;

import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import chat.codec.ProtocolComponent;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Drops a frame whose "msg-id" header was seen before, e.g. one resent by the server or fetched
 * again by the HTTP backup. The newest CAPACITY ids are remembered.
 */
public final class MessageFilter extends SimpleChannelInboundHandler<InkeProtocolPacket>
        implements ProtocolComponent {

    public static final int CAPACITY = 2000;

    /** Seen ids, newest first; shared with MessageProcessor. */
    public final TreeSet<Long> receivedIds;

    public MessageFilter(TreeSet<Long> receivedIds) {
        super(InkeProtocolPacket.class);
        this.receivedIds = receivedIds;
    }

    public final boolean shouldSkip(InkeProtocolPacket packet) {
        if (TextUtils.isEmpty(packet.headerInJson)) {
            return false;
        }
        long msgId;
        try {
            msgId = new JSONObject(packet.headerInJson).optLong("msg-id", 0L);
        } catch (Exception e) {
            Logger.logVerbose("UniqueInboundHandler", "read msg-id");
            return false;
        }
        // Frames without an id are never dropped.
        if (msgId <= 0L) {
            return false;
        }
        synchronized (receivedIds) {
            if (!receivedIds.add(msgId)) {
                Logger.logWarning("UniqueInboundHandler", "repeated msg-id: " + msgId);
                return true;
            }
            if (receivedIds.size() > CAPACITY) {
                receivedIds.pollLast();
            }
        }
        return false;
    }

    @Override
    public final void channelRead0(ChannelHandlerContext context, InkeProtocolPacket packet) {
        if (!shouldSkip(packet)) {
            context.fireChannelRead(packet);
        }
    }
}
