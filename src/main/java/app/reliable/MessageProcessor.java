package app.reliable;

import android.text.TextUtils;

import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import chat.codec.ProtocolComponent;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Tells the server the newest message id received so far: each outgoing frame's JSON header gets
 * "max-id", so the server can resend what came after it.
 */
public final class MessageProcessor extends ChannelOutboundHandlerAdapter implements ProtocolComponent {

    public final TreeSet<Long> receivedIds;

    public MessageProcessor(TreeSet<Long> receivedIds) {
        this.receivedIds = receivedIds;
    }

    public final void process(InkeProtocolPacket packet) {
        Long maxId;
        synchronized (receivedIds) {
            maxId = receivedIds.isEmpty() ? null : receivedIds.first();
        }
        try {
            String header = packet.headerInJson;
            // Other header keys are kept; only max-id is replaced.
            JSONObject json = TextUtils.isEmpty(header) ? new JSONObject() : new JSONObject(header);
            // A null maxId removes any earlier max-id.
            json.put("max-id", maxId);
            packet.headerInJson = json.toString();
        } catch (Exception e) {
            Logger.logVerbose("UniqueOutboundHandler", "添加max-id发生异常");
        }
    }

    @Override
    public final void write(ChannelHandlerContext context, Object message, ChannelPromise promise) throws Exception {
        if (message instanceof InkeProtocolPacket) {
            process((InkeProtocolPacket) message);
        }
        super.write(context, message, promise);
    }
}
