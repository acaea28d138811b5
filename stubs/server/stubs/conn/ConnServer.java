/*
 * Stands in for the app's long-connection server: the socket protocol that the app's own code
 * speaks (app/connect, chat/codec, handshake, login, push, app/subscribe), on a loopback port.
 *
 * Frames (big-endian): mark 1, version 2, basic 1, cmd 2, seq 2, uid 4, session 4, rescode 2,
 * body length 2, body; when the mark's high bit is set, a 4-byte length and a JSON header follow.
 * The handshake body is version 2, key id 1 and, under the server's RSA key, the signature (an MD5
 * of the uid and the code's salt) and the client's random key, each with a 2-byte length; the
 * reply carries {"key": session key} under RC4 with that random key. After it, bodies travel under
 * RC4 with the session key (heartbeats have none), and the server gzips what it sends before
 * ciphering it. Login takes {"uid", "bus_buf"} (the app's common parameters, with its sid);
 * subscribe takes action, key, secret, topic and subscribe id, each string with a 2-byte length.
 *
 * The app keeps the server's RSA public key in its "RSA-PREF" preferences (PUBLIC_KEY, PUBLIC_ID),
 * falling back to the key in its code, whose private half no stand-in has: whoever starts the app
 * against this server first stores publicKey() and publicKeyId() there.
 *
 * Pushes: pushToTopic (a room's subscribe id) and pushToUser (a logged-in uid) send a message in
 * the shape the app's observers read, {"b": {"ev"}, "ms": [{"tp", "link_msg": {"tp", ...}}]} (see
 * message).
 * A message with "needack": true and a "taskid" goes out as an ack push: the app publishes it
 * once its ack has been answered.
 */
package stubs.conn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.util.AttributeKey;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiPredicate;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ConnServer implements Closeable {

    // The protocol's numbers, as the app's protocol classes (protocol, rescode) have them.
    static final int MARK_JSON_HEADER = 0x80;
    static final int BASIC = 0;
    static final int ACK_BASIC = 1;
    static final int HANDSHAKE = 0x1001;
    static final int LOGIN = 0x1002;
    static final int HEARTBEAT = 0x1003;
    static final int SUBSCRIBE = 0x1004;
    static final int PUSH = 0x2001;
    static final int PUSH_ACK = 0x2002;
    static final int PUSH_ACK_RESPONSE = 0x2003;
    static final int SUCCESS = 0;
    static final int FAILED = 1;
    static final int RC4_EXPIRED = 602;
    static final int UNSUBSCRIBE_ACTION = 512;
    static final String SIGN_SALT = "::SIGN_SALT_PLACEHOLDER";

    private static final AttributeKey<Long> UID = AttributeKey.valueOf("uid");
    private static final AttributeKey<byte[]> KEY = AttributeKey.valueOf("key");

    private final KeyPair rsa;
    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel serverChannel;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong msgIds = new AtomicLong();
    /** The last session key agreed with each uid, for frames a new channel sends before its handshake. */
    private final Map<Long, byte[]> sessionKeys = new ConcurrentHashMap<>();
    private final Map<Long, Set<Channel>> users = new ConcurrentHashMap<>();
    /** subscribe id (a room) → the channels subscribed to it. */
    private final Map<String, Set<Channel>> topics = new ConcurrentHashMap<>();
    /** Whether a login's (uid, sid) holds; the HTTP stand-in can put its sessions here. */
    public volatile BiPredicate<Long, String> sessionCheck = (uid, sid) -> true;

    private ConnServer(int port) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        rsa = generator.generateKeyPair();
        serverChannel = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new FrameDecoder(), new FrameEncoder(), new Session());
                    }
                })
                .bind("127.0.0.1", port).sync().channel();
    }

    /** Starts on the loopback port given, or on a free one for 0. */
    public static ConnServer start(int port) throws Exception {
        return new ConnServer(port);
    }

    public int port() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /** The RSA public key (X.509, Base64) that the app must keep as PUBLIC_KEY. */
    public String publicKey() {
        return Base64.getMimeEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** The key id that goes with publicKey(), as PUBLIC_ID. */
    public int publicKeyId() {
        return 1;
    }

    /**
     * A message as the app's observers read it: event ev, one entry of type tp carrying linkMsg,
     * which holds the tp too (observers filter on link_msg's tp; an empty tp leaves it out).
     */
    public static JsonObject message(String ev, String tp, JsonObject linkMsg) {
        JsonObject b = new JsonObject();
        b.addProperty("ev", ev);
        JsonObject entry = new JsonObject();
        entry.addProperty("tp", tp);
        if (!tp.isEmpty()) {
            linkMsg.addProperty("tp", tp);
        }
        entry.add("link_msg", linkMsg);
        JsonArray ms = new JsonArray();
        ms.add(entry);
        JsonObject message = new JsonObject();
        message.add("b", b);
        message.add("ms", ms);
        return message;
    }

    /** Pushes to every channel subscribed to the subscribe id; returns how many there were. */
    public int pushToTopic(String subscribeId, JsonObject message) {
        return push(topics.get(subscribeId), message);
    }

    /** Pushes to every logged-in channel of the uid; returns how many there were. */
    public int pushToUser(long uid, JsonObject message) {
        return push(users.get(uid), message);
    }

    private int push(Set<Channel> channels, JsonObject message) {
        if (channels == null) {
            return 0;
        }
        boolean needAck = message.has("needack") && message.get("needack").getAsBoolean();
        int sent = 0;
        for (Channel channel : channels) {
            byte[] key = channel.attr(KEY).get();
            if (key == null || !channel.isActive()) {
                continue;
            }
            Frame frame = new Frame();
            frame.mark = MARK_JSON_HEADER;
            frame.cmd = PUSH;
            frame.basic = needAck ? ACK_BASIC : BASIC;
            frame.uid = channel.attr(UID).get();
            JsonObject header = new JsonObject();
            header.addProperty("msg-id", msgIds.incrementAndGet());
            frame.header = header.toString();
            frame.body = rc4(key, gzip(message.toString()));
            channel.writeAndFlush(frame);
            sent++;
        }
        return sent;
    }

    @Override
    public void close() {
        serverChannel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 0, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Runs the server on the port given (default 9443) until the process ends. */
    public static void main(String[] args) throws Exception {
        ConnServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9443);
        System.out.println("long connection stand-in on 127.0.0.1:" + server.port());
        System.out.println("PUBLIC_ID " + server.publicKeyId());
        System.out.println("PUBLIC_KEY " + server.publicKey().replace("\r\n", "\n"));
        server.serverChannel.closeFuture().sync();
    }

    /** One channel's conversation. */
    private final class Session extends SimpleChannelInboundHandler<Frame> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Frame frame) throws Exception {
            Channel channel = ctx.channel();
            if (frame.header != null && !frame.header.isEmpty()) {
                JsonObject header = JsonParser.parseString(frame.header).getAsJsonObject();
                if (header.has("long-uid")) {
                    channel.attr(UID).set(header.get("long-uid").getAsLong());
                }
            }
            Long uid = channel.attr(UID).get();
            if (frame.cmd == HANDSHAKE) {
                handshake(channel, uid, frame);
                return;
            }
            if (frame.cmd == HEARTBEAT) {
                channel.writeAndFlush(frame.reply(SUCCESS, new byte[0]));
                return;
            }
            // A channel that has not shaken hands yet may use the key its uid agreed before.
            byte[] key = channel.attr(KEY).get();
            if (key == null && uid != null) {
                key = sessionKeys.get(uid);
            }
            if (key == null) {
                channel.writeAndFlush(frame.reply(RC4_EXPIRED, new byte[0]));
                return;
            }
            byte[] body = frame.body.length == 0 ? frame.body : rc4(key, frame.body);
            switch (frame.cmd) {
                case LOGIN:
                    login(channel, uid, key, frame, new String(body, StandardCharsets.UTF_8));
                    break;
                case SUBSCRIBE:
                    subscribe(channel, frame, ByteBuffer.wrap(body));
                    break;
                case PUSH_ACK:
                    ack(channel, key, frame, new String(body, StandardCharsets.UTF_8));
                    break;
                default:
                    channel.writeAndFlush(frame.reply(FAILED, new byte[0]));
            }
        }

        private void handshake(Channel channel, Long uid, Frame frame) throws Exception {
            ByteBuffer body = ByteBuffer.wrap(frame.body);
            body.getShort();
            int keyId = body.get() & 0xFF;
            byte[] sealed = new byte[body.remaining()];
            body.get(sealed);
            if (uid == null || keyId != publicKeyId()) {
                channel.writeAndFlush(frame.reply(FAILED, new byte[0]));
                return;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            ByteBuffer open = ByteBuffer.wrap(cipher.doFinal(sealed));
            String signature = new String(readBytes(open), StandardCharsets.UTF_8);
            byte[] clientKey = readBytes(open);
            String expected = HexFormat.of().formatHex(
                    MessageDigest.getInstance("MD5").digest((uid + SIGN_SALT).getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(signature)) {
                channel.writeAndFlush(frame.reply(FAILED, new byte[0]));
                return;
            }
            StringBuilder sessionKey = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sessionKey.append((char) ('a' + random.nextInt(26)));
            }
            byte[] key = sessionKey.toString().getBytes(StandardCharsets.UTF_8);
            channel.attr(KEY).set(key);
            sessionKeys.put(uid, key);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", sessionKey.toString());
            channel.writeAndFlush(frame.reply(SUCCESS, rc4(clientKey, reply.toString().getBytes(StandardCharsets.UTF_8))));
        }

        private void login(Channel channel, Long uid, byte[] key, Frame frame, String text) {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            JsonElement params = request.get("bus_buf");
            String sid = params != null && params.isJsonObject() && params.getAsJsonObject().has("sid")
                    ? params.getAsJsonObject().get("sid").getAsString() : "";
            long requestUid = request.get("uid").getAsLong();
            JsonObject reply = new JsonObject();
            if (uid == null || requestUid != uid || !sessionCheck.test(uid, sid)) {
                reply.addProperty("retcode", FAILED);
                channel.writeAndFlush(frame.reply(FAILED, rc4(key, gzip(reply.toString()))));
                return;
            }
            users.computeIfAbsent(uid, u -> ConcurrentHashMap.newKeySet()).add(channel);
            channel.closeFuture().addListener(f -> users.get(uid).remove(channel));
            reply.addProperty("gid", "");
            reply.addProperty("retcode", SUCCESS);
            channel.writeAndFlush(frame.reply(SUCCESS, rc4(key, gzip(reply.toString()))));
        }

        private void subscribe(Channel channel, Frame frame, ByteBuffer body) {
            int action = body.getShort() & 0xFFFF;
            readBytes(body); // the app's key for the topic service
            readBytes(body); // its secret
            readBytes(body); // the topic, "topic_" and the id's last two characters
            String subscribeId = new String(readBytes(body), StandardCharsets.UTF_8);
            Set<Channel> channels = topics.computeIfAbsent(subscribeId, id -> ConcurrentHashMap.newKeySet());
            if (action == UNSUBSCRIBE_ACTION) {
                channels.remove(channel);
            } else if (channels.add(channel)) {
                channel.closeFuture().addListener(f -> channels.remove(channel));
            }
            channel.writeAndFlush(frame.reply(SUCCESS, new byte[0]));
        }

        private void ack(Channel channel, byte[] key, Frame frame, String text) {
            JsonArray acked = new JsonArray();
            for (JsonElement item : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("bus_buf")) {
                JsonObject entry = new JsonObject();
                entry.add("taskid", item.getAsJsonObject().get("taskid"));
                acked.add(entry);
            }
            JsonObject reply = new JsonObject();
            reply.add("bus_buf", acked);
            Frame answer = frame.reply(SUCCESS, rc4(key, gzip(reply.toString())));
            answer.cmd = PUSH_ACK_RESPONSE;
            answer.basic = ACK_BASIC;
            channel.writeAndFlush(answer);
        }
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return bytes;
    }

    static byte[] rc4(byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RC4");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "RC4"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] gzip(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One frame of the protocol. */
    static final class Frame {
        int mark;
        int version = 1;
        int basic;
        int cmd;
        int seq;
        long uid;
        long session;
        int rescode;
        byte[] body = new byte[0];
        String header;

        /** The answer to this request: same command, sequence, uid and session. */
        Frame reply(int rescode, byte[] body) {
            Frame reply = new Frame();
            reply.version = version;
            reply.basic = basic;
            reply.cmd = cmd;
            reply.seq = seq;
            reply.uid = uid;
            reply.session = session;
            reply.rescode = rescode;
            reply.body = body;
            return reply;
        }
    }

    static final class FrameDecoder extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            if (in.readableBytes() < 20) {
                return;
            }
            int start = in.readerIndex();
            int mark = in.getUnsignedByte(start);
            long length = 20L + in.getUnsignedShort(start + 18);
            if ((mark & MARK_JSON_HEADER) != 0) {
                if (in.readableBytes() < length + 4) {
                    return;
                }
                length += 4 + in.getUnsignedInt(start + (int) length);
            }
            if (in.readableBytes() < length) {
                return;
            }
            Frame frame = new Frame();
            frame.mark = in.readUnsignedByte();
            frame.version = in.readUnsignedShort();
            frame.basic = in.readUnsignedByte();
            frame.cmd = in.readUnsignedShort();
            frame.seq = in.readUnsignedShort();
            frame.uid = in.readUnsignedInt();
            frame.session = in.readUnsignedInt();
            frame.rescode = in.readUnsignedShort();
            frame.body = new byte[in.readUnsignedShort()];
            in.readBytes(frame.body);
            if ((frame.mark & MARK_JSON_HEADER) != 0) {
                byte[] header = new byte[(int) in.readUnsignedInt()];
                in.readBytes(header);
                frame.header = new String(header, StandardCharsets.UTF_8);
            }
            out.add(frame);
        }
    }

    static final class FrameEncoder extends MessageToByteEncoder<Frame> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Frame frame, ByteBuf out) {
            out.writeByte(frame.mark);
            out.writeShort(frame.version);
            out.writeByte(frame.basic);
            out.writeShort(frame.cmd);
            out.writeShort(frame.seq);
            out.writeInt((int) frame.uid);
            out.writeInt((int) frame.session);
            out.writeShort(frame.rescode);
            out.writeShort(frame.body.length);
            out.writeBytes(frame.body);
            if ((frame.mark & MARK_JSON_HEADER) != 0) {
                byte[] header = frame.header.getBytes(StandardCharsets.UTF_8);
                out.writeInt(header.length);
                out.writeBytes(header);
            }
        }
    }
}
