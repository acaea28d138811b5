/*
 * The backend stand-in's private messages (ChatApi): the contact list, a conversation's pages,
 * sending, read receipts, clearing. A conversation holds the messages between two users; each side
 * has its own read point and its own clear point. A sent message is pushed to the receiver over the
 * long connection ("im.peer" / "msg", the message under link_msg.info) when a ConnServer is linked.
 * A room shared with friends reaches each as a share message from the sharer.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.conn.ConnServer;
import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.FORBIDDEN;
import static stubs.server.BackendServer.NOT_FOUND;
import static stubs.server.State.map;

/**
 * Keeps private conversations between two users in state.conversations, each message numbered from
 * state.nextMessage, with a read point and a clear point per side, both stored as message ids.
 * Handlers that take a contact_id look that conversation up, and most fall back to the one shared
 * with peer_id. send and shareRoom both go through deliver, which starts the conversation on first
 * contact, moves the sender's read point and pushes the message to the receiver when a ConnServer
 * is linked. Contact and message lists come newest first, with the last item's time or id as
 * next_version_id, and rely on serve holding the state lock.
 */
final class Chats {
    static final int TEXT = 1, IMAGE = 2, AUDIO = 3, SHARE = 7;

    private Chats() {
    }

    static final class Msg {
        final long id, time, contact;
        final int type, from, to;
        final JsonElement content;
        boolean read;

        Msg(long id, int type, int from, int to, JsonElement content, long contact) {
            this.id = id;
            this.contact = contact;
            this.type = type;
            this.from = from;
            this.to = to;
            this.content = content;
            this.time = System.currentTimeMillis();
        }
    }

    static final class Conversation {
        final long id;
        final int a, b;
        final List<Msg> messages = new ArrayList<>();
        /** uid → the last message id that side has read, and the last one it cleared away. */
        final Map<Integer, Long> readUpTo = new HashMap<>(), clearedUpTo = new HashMap<>();
        long updated = System.currentTimeMillis();

        Conversation(long id, int a, int b) {
            this.id = id;
            this.a = a;
            this.b = b;
        }

        int peer(int uid) {
            return uid == a ? b : a;
        }

        boolean has(int uid) {
            return uid == a || uid == b;
        }

        /** The messages that uid still sees, oldest first. */
        List<Msg> visible(int uid) {
            long cleared = clearedUpTo.getOrDefault(uid, 0L);
            return messages.stream().filter(m -> m.id > cleared).toList();
        }

        int unread(int uid) {
            long read = readUpTo.getOrDefault(uid, 0L);
            return (int) visible(uid).stream().filter(m -> m.to == uid && m.id > read).count();
        }

        long lastId() {
            return messages.isEmpty() ? 0L : messages.get(messages.size() - 1).id;
        }
    }

    /** The conversation of the contact id, else the one between me and the peer; null if none. */
    private static Conversation find(State state, User me, long contactId, int peer) {
        Conversation byId = state.conversations.get(contactId);
        if (byId != null && byId.has(me.uid)) {
            return byId;
        }
        for (Conversation conversation : state.conversations.values()) {
            if (conversation.has(me.uid) && conversation.peer(me.uid) == peer) {
                return conversation;
            }
        }
        return null;
    }

    private static Map<String, Object> user(State state, User user) {
        return map("uid", user.uid, "nick", user.nick, "portrait", state.portrait(user),
                "headframe", state.worn(user, State.HEAD_FRAME));
    }

    /** Message, as the viewer sees it. */
    private static Map<String, Object> message(State state, Conversation conversation, Msg m, int viewer) {
        return map("msg_id", m.id, "msg_type", m.type, "contact_id", conversation.id, "sender_uid", m.from,
                "send_user", user(state, state.users.get(m.from)), "receiver_uid", m.to, "status", 0,
                "content", m.content, "read_status", m.read ? 1 : 0, "update_time", m.time / 1000,
                "update_time_ms", m.time, "create_time", m.time, "create_time_ms", m.time,
                "is_sender", m.from == viewer ? 1 : 0);
    }

    /** Contact, as uid sees it. */
    private static Map<String, Object> contact(State state, Conversation conversation, int uid) {
        List<Msg> visible = conversation.visible(uid);
        Msg last = visible.isEmpty() ? null : visible.get(visible.size() - 1);
        return map("contact_id", conversation.id, "chat_type", 1, "bus_type", 0, "is_official", false,
                "peer_user", user(state, state.users.get(conversation.peer(uid))),
                "update_time", conversation.updated / 1000, "update_time_ms", conversation.updated,
                "last_msg", last == null ? null : message(state, conversation, last, uid),
                "unread_count", conversation.unread(uid), "is_top", 0, "draft", null, "top_time", 0);
    }

    /** The contacts with something to show, the latest first, from version_id on (direction 0). */
    static Object contacts(Call c) {
        User me = c.me();
        int size = Math.max(1, c.num("size", 50));
        long before = c.num("direction", 1) == 1 ? Long.MAX_VALUE : Long.parseLong(c.need("version_id"));
        List<Conversation> mine = c.state.conversations.values().stream()
                .filter(conv -> conv.has(me.uid) && !conv.visible(me.uid).isEmpty() && conv.updated < before)
                .sorted(Comparator.comparingLong((Conversation conv) -> conv.updated).reversed()).toList();
        List<Conversation> page = State.page(mine, 0, size);
        List<Object> contacts = new ArrayList<>();
        page.forEach(conv -> contacts.add(contact(c.state, conv, me.uid)));
        long next = page.isEmpty() ? 0 : page.get(page.size() - 1).updated;
        return map("contacts", contacts, "next_version_id", next, "next_bus_type", 0,
                "has_more", mine.size() > page.size() ? 1 : 0);
    }

    static Object clearUnread(Call c) {
        User me = c.me();
        Conversation conversation = c.state.conversations.get(Long.parseLong(c.need("contact_id")));
        if (conversation == null || !conversation.has(me.uid)) {
            throw new Fail(NOT_FOUND, "No such contact");
        }
        conversation.readUpTo.put(me.uid, conversation.lastId());
        return map();
    }

    static Object clearChat(Call c) {
        User me = c.me();
        Conversation conversation = find(c.state, me, Long.parseLong(c.need("contact_id")), c.num("peer_id", 0));
        if (conversation != null) {
            conversation.clearedUpTo.put(me.uid, conversation.lastId());
        }
        return map();
    }

    /** A page of the conversation, the newest first: the latest (direction 1) or those before msg_id. */
    static Object messages(Call c) {
        User me = c.me();
        int size = Math.max(1, c.num("size", 20));
        Conversation conversation = find(c.state, me, Long.parseLong(c.need("contact_id")), c.num("peer_id", 0));
        if (conversation == null) {
            return map("list", List.of(), "next_version_id", 0, "has_more", 0);
        }
        long before = c.num("direction", 1) == 1 ? Long.MAX_VALUE : Long.parseLong(c.need("msg_id"));
        List<Msg> older = new ArrayList<>(conversation.visible(me.uid).stream().filter(m -> m.id < before).toList());
        java.util.Collections.reverse(older);
        List<Msg> page = State.page(older, 0, size);
        List<Object> list = new ArrayList<>();
        page.forEach(m -> list.add(message(c.state, conversation, m, me.uid)));
        long next = page.isEmpty() ? 0 : page.get(page.size() - 1).id;
        return map("list", list, "next_version_id", next, "has_more", older.size() > page.size() ? 1 : 0);
    }

    static Object send(Call c) {
        User me = c.me();
        if (c.num("sender_uid", me.uid) != me.uid) {
            throw new Fail(FORBIDDEN, "You can only send as yourself");
        }
        User to = c.state.user(c.num("receiver_uid"));
        if (to.uid == me.uid) {
            throw new Fail(BAD_REQUEST, "You can't message yourself");
        }
        if (to.blacklist.containsKey(me.uid)) {
            throw new Fail(FORBIDDEN, "This user doesn't take your messages");
        }
        int type = c.num("msg_type", TEXT);
        JsonObject content = c.obj("content");
        boolean empty = switch (type) {
            case TEXT -> !content.has("text_content") || content.getAsJsonObject("text_content").get("content") == null
                    || content.getAsJsonObject("text_content").get("content").getAsString().isBlank();
            case IMAGE -> !content.has("image_content");
            case AUDIO -> !content.has("audio_content");
            default -> throw new Fail(BAD_REQUEST, "Unknown message type " + type);
        };
        if (empty) {
            throw new Fail(BAD_REQUEST, "Empty message");
        }
        Msg m = deliver(c.state, me, to, Long.parseLong(c.str("contact_id") == null ? "0" : c.str("contact_id")), type, content);
        return map("msg_id", m.id, "msg_type", m.type, "contact_id", m.contact, "sender_uid", me.uid,
                "receiver_uid", to.uid, "content", content, "create_time", m.time);
    }

    /** Adds the message to the conversation of me and to (begun if there is none), and pushes it to them. */
    private static Msg deliver(State state, User me, User to, long contactId, int type, JsonObject content) {
        Conversation conversation = find(state, me, contactId, to.uid);
        if (conversation == null) {
            conversation = new Conversation(state.nextContact++, me.uid, to.uid);
            state.conversations.put(conversation.id, conversation);
        }
        Msg m = new Msg(state.nextMessage++, type, me.uid, to.uid, content, conversation.id);
        conversation.messages.add(m);
        conversation.updated = m.time;
        // What the sender has sent counts as read by the sender.
        conversation.readUpTo.put(me.uid, m.id);
        ConnServer conn = state.conn;
        if (conn != null) {
            JsonObject info = new JsonObject();
            info.add("info", BackendServer.GSON.toJsonTree(message(state, conversation, m, to.uid)));
            conn.pushToUser(to.uid, ConnServer.message("im.peer", "msg", info));
        }
        return m;
    }

    /** The room, shared by me with each peer: a share message in our conversation that opens it. */
    static void shareRoom(Call c, State.Room room, List<Integer> peers) {
        User me = c.me();
        for (int peer : peers) {
            User to = c.state.user(peer);
            if (to.uid == me.uid || to.blacklist.containsKey(me.uid)) {
                throw new Fail(FORBIDDEN, "You can't share with this user");
            }
            JsonObject content = new JsonObject();
            content.add("share_room_content", BackendServer.GSON.toJsonTree(map("room_id", room.roomId,
                    "title", room.title, "cover", room.cover, "name", me.nick, "button_content", "Join")));
            deliver(c.state, me, to, 0, SHARE, content);
        }
    }

    /** Marks the peer's messages up to msg_id read. */
    static Object read(Call c) {
        User me = c.me();
        Conversation conversation = find(c.state, me, Long.parseLong(c.need("contact_id")), c.num("peer_id", 0));
        if (conversation == null) {
            throw new Fail(NOT_FOUND, "No such contact");
        }
        long upTo = Long.parseLong(c.need("msg_id"));
        for (Msg m : conversation.messages) {
            if (m.to == me.uid && m.id <= upTo) {
                m.read = true;
            }
        }
        conversation.readUpTo.merge(me.uid, upTo, Math::max);
        return map();
    }
}
