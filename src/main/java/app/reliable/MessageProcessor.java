package app.reliable;

import app.connect.listener.InkeProtocolPacket;
import chat.codec.ProtocolComponent;

import com.google.android.material.search.c_2;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import java.util.TreeSet;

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
        // c_2 puts it in the frame's JSON header: its accept does that for every kind but 3, 4 and
        // 24; no other caller takes 25.
        new c_2(packet, 25).accept(maxId);
    }

    @Override
    public final void write(ChannelHandlerContext context, Object message, ChannelPromise promise) throws Exception {
        if (message instanceof InkeProtocolPacket) {
            process((InkeProtocolPacket) message);
        }
        super.write(context, message, promise);
    }
}
