/*
 * The backend stand-in's voice rooms: the room list, room info, entering and leaving, the online
 * list, managers, message mutes and the room blacklist, seats (take, leave, lock, mute, kick,
 * invitations and requests), the seat count, creating and editing a room, its detail, roles,
 * messages, contribution list, managers and search (the three ChatroomApis, ChatroomBlockApi,
 * SeatCountApi, ChatroomAdminListIService, SearchApi), and the media session's heartbeat
 * (XoLService). Rooms are State.Room objects. Texts, entries, seats, roles and notices are pushed
 * to the room's topic (or to the one user concerned) over the long connection (push).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.State.Room;
import stubs.server.State.Seat;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.CONFLICT;
import static stubs.server.BackendServer.FORBIDDEN;
import static stubs.server.BackendServer.NOT_FOUND;
import static stubs.server.BackendServer.WRONG_PASSWORD;
import static stubs.server.State.map;
import static stubs.server.State.now;

final class Rooms {
    private static final int PAGE = 20;

    private Rooms() {
    }

    // ---- lists and info ----

    /** Heat: the people in the room and the value of today's gifts in it. */
    static long hot(State state, Room room) {
        return room.online.size() + state.giftSum(State.startOfToday(), g -> room.roomId.equals(g.roomId()));
    }

    /** ChatroomListItem, as the user sees the room. */
    static Map<String, Object> listItem(State state, Room room, User me) {
        User host = state.users.get(room.hostUid);
        List<String> portraits = room.online.keySet().stream().limit(3).map(uid -> state.portrait(state.users.get(uid))).toList();
        return map("cover", room.cover, "host_uid", room.hostUid, "notice", room.notice, "official", false,
                "owner", me.uid == room.hostUid, "hot", hot(state, room), "public", room.publicValue,
                "room_id", room.roomId, "title", room.title, "user_cnt", room.online.size(),
                "country_flag", host.country.isEmpty() ? null : state.res("flag_" + host.country),
                "labels", room.labels.stream().map(State.LABELS::get).toList(), "stream_id", room.streamId,
                "online_user_portraits", portraits,
                "user_info", map("host_uid", host.uid, "host_portrait", state.portrait(host), "gender", host.gender,
                        "nick", host.nick, "country_flag", host.country.isEmpty() ? null : state.res("flag_" + host.country),
                        "description", host.description, "relation", State.followStatus(me, host),
                        "fan_relation", map("count", state.fans(host).size(), "new_incr", 0)));
    }

    static Object roomsPage(Call c) {
        User me = c.me();
        int from = Math.max(0, c.num("lastIndex", 0));
        List<Room> all = c.state.rooms.values().stream()
                .sorted(Comparator.comparingLong((Room r) -> hot(c.state, r)).reversed()
                        .thenComparing(Comparator.comparingLong((Room r) -> r.created).reversed())).toList();
        List<Object> list = State.page(all, from, PAGE).stream().map(r -> (Object) listItem(c.state, r, me)).toList();
        return map("list", list, "next_index", from + list.size());
    }

    static Object recentRooms(Call c) {
        User me = c.me();
        List<Object> list = me.recentRooms.stream().filter(c.state.rooms::containsKey)
                .map(id -> (Object) listItem(c.state, c.state.rooms.get(id), me)).toList();
        return map("list", list, "next_index", list.size());
    }

    /** The newcomer's guide room: the liveliest room of someone else's. */
    static Object guideRoom(Call c) {
        User me = c.me();
        Room room = c.state.rooms.values().stream().filter(r -> r.hostUid != me.uid && !r.blacklist.containsKey(me.uid))
                .max(Comparator.comparingLong((Room r) -> hot(c.state, r))).orElse(null);
        return map("exist", room != null, "item", room == null ? null : listItem(c.state, room, me));
    }

    /**
     * Both ChatroomApis post here: one reads a ChatroomListItem, the other a RoomInfoResp, so the
     * answer carries the fields of both (they agree where they share a name).
     */
    static Object roomInfo(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        Map<String, Object> info = listItem(c.state, room, me);
        List<Object> all = new ArrayList<>();
        State.LABELS.forEach((key, name) -> all.add(map(key, name)));
        info.put("all_label", all);
        info.put("label", room.labels.stream().map(key -> (Object) map(key, State.LABELS.get(key))).toList());
        info.put("password", "common".equals(room.role(me.uid)) ? null : room.password);
        info.put("seat_count", room.seats.size());
        info.put("need_audit", room.needAudit);
        return info;
    }

    // ---- entering and leaving ----

    static Object passwordCheck(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        return map("result", room.locked() && "common".equals(room.role(me.uid)));
    }

    static Object enter(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        String role = room.role(me.uid);
        if (room.blacklist.containsKey(me.uid)) {
            throw new Fail(FORBIDDEN, "You have been blocked in this room");
        }
        if (room.locked() && "common".equals(role) && !room.password.equals(c.str("password"))) {
            throw new Fail(WRONG_PASSWORD, "Wrong password");
        }
        room.online.remove(me.uid);
        room.online.put(me.uid, now());
        me.recentRooms.remove(room.roomId);
        me.recentRooms.add(0, room.roomId);
        if (me.recentRooms.size() > 20) {
            me.recentRooms.remove(20);
        }
        push(c.state, room, "ipa_raw", "join_room", me.uid, 0, about(c.state, me));
        // Each member publishes a stream of their own, named by the room's and the member's.
        return map("stream_id", room.streamId + "_" + me.uid, "host_id", room.hostUid, "role", role, "uid", me.uid);
    }

    static Object exit(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        leaveSeatPush(c, room, me.uid);
        room.leave(me.uid);
        seatPush(c, room, "leave_room", me.uid, 0, 0);
        return true;
    }

    static Object kick(Call c) {
        Room room = managed(c);
        User target = c.state.user(c.num("kick_uid"));
        checkOver(room, c.me(), target.uid);
        leaveSeatPush(c, room, target.uid);
        room.leave(target.uid);
        seatPush(c, room, "kick", target.uid, 0, target.uid);
        return true;
    }

    static Object online(Call c) {
        c.me();
        Room room = c.state.room(c.need("room_id"));
        long today = State.startOfToday();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : room.online.keySet()) {
            User u = c.state.users.get(uid);
            list.add(map("room_id", room.roomId, "uid", uid, "nick", u.nick, "portrait", c.state.portrait(u),
                    "level", State.level(u.wealth), "gender", u.gender, "age", State.age(u), "role", room.role(uid),
                    "daily_gold", c.state.giftSum(today, g -> g.from() == uid && room.roomId.equals(g.roomId())),
                    "official_label", "", "head_frame", c.state.frame(u, State.HEAD_FRAME)));
        }
        // The host first, then managers, then by today's giving.
        List<String> order = List.of("host", "admin", "common");
        list.sort(Comparator.comparingInt((Map<String, Object> m) -> order.indexOf((String) m.get("role")))
                .thenComparing(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("daily_gold")).reversed()));
        return map("count", list.size(), "list", list);
    }

    // ---- managers, mutes, the room blacklist ----

    /** The room of the request, which the session's user must host or manage. */
    static Room managed(Call c) {
        Room room = c.state.room(c.need("room_id"));
        if ("common".equals(room.role(c.me().uid))) {
            throw new Fail(FORBIDDEN, "Only the host and managers can do this");
        }
        return room;
    }

    /** The host acts on anyone else, a manager on common users only. */
    static void checkOver(Room room, User actor, int target) {
        if (target == room.hostUid || target == actor.uid || (room.admins.contains(target) && actor.uid != room.hostUid)) {
            throw new Fail(FORBIDDEN, "You can't do this to this user");
        }
    }

    /** The room of the request, which the session's user must host. */
    static Room hosted(Call c) {
        Room room = c.state.room(c.need("room_id"));
        if (c.me().uid != room.hostUid) {
            throw new Fail(FORBIDDEN, "Only the host can choose managers");
        }
        return room;
    }

    static Object setManager(Call c) {
        Room room = hosted(c);
        User target = c.state.user(c.num("admin_uid"));
        if (target.uid == room.hostUid) {
            throw new Fail(BAD_REQUEST, "The host is not a manager");
        }
        room.admins.add(target.uid);
        room.adminSince.putIfAbsent(target.uid, now());
        push(c.state, room, "ipa_raw", "set_admin", c.me().uid, 0, about(c.state, target));
        return true;
    }

    static Object unsetManager(Call c) {
        Room room = hosted(c);
        room.admins.remove(c.num("admin_uid"));
        push(c.state, room, "ipa_raw", "cancel_admin", c.me().uid, 0, about(c.state, c.state.user(c.num("admin_uid"))));
        return true;
    }

    static Object muteMessages(Call c) {
        Room room = managed(c);
        int target = c.num("mute_uid");
        checkOver(room, c.me(), target);
        room.muted.add(target);
        seatPush(c, room, "mute", target, 0, 0);
        return true;
    }

    static Object unmuteMessages(Call c) {
        Room room = managed(c);
        room.muted.remove(c.num("mute_uid"));
        seatPush(c, room, "cancel_mute", c.num("mute_uid"), 0, 0);
        return true;
    }

    static Object blacklistUser(Call c) {
        Room room = managed(c);
        User target = c.state.user(c.num("black_uid"));
        checkOver(room, c.me(), target.uid);
        room.blacklist.putIfAbsent(target.uid, now());
        room.admins.remove(target.uid);
        leaveSeatPush(c, room, target.uid);
        room.leave(target.uid);
        seatPush(c, room, "black", target.uid, 0, target.uid);
        return true;
    }

    static Object unblacklist(Call c) {
        managed(c).blacklist.remove(c.num("black_uid"));
        return true;
    }

    /** Cursor paging: last_id is the offset of the next page. */
    static Object blacklistPage(Call c) {
        Room room = managed(c);
        int from = c.num("last_id", 0);
        List<Map.Entry<Integer, Long>> all = new ArrayList<>(room.blacklist.entrySet());
        all.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : State.page(all, from, c.num("size", 10))) {
            User u = c.state.users.get(entry.getKey());
            Map<String, Object> title = c.state.worn(u, State.TITLE);
            list.add(map("uid", u.uid, "age", State.age(u), "nick", u.nick, "portrait", c.state.portrait(u),
                    "gender", u.gender, "role", room.role(u.uid), "set_time", entry.getValue(),
                    "level", State.level(u.wealth), "level_label", "Lv." + State.level(u.wealth),
                    "title_plaque", title == null ? List.of() : List.of(title)));
        }
        return map("last_id", from + list.size(), "list", list);
    }

    // ---- seats ----

    static Map<String, Object> seatView(State state, Room room, int index) {
        Seat seat = room.seats.get(index);
        User u = seat.uid == 0 ? null : state.users.get(seat.uid);
        return map("seat_id", index + 1, "uid", seat.uid, "nick", u == null ? null : u.nick,
                "gender", u == null ? 0 : u.gender, "role", u == null ? null : room.role(u.uid),
                "online", u != null && room.online.containsKey(u.uid), "portrait", u == null ? "" : state.portrait(u),
                "head_frame", u == null ? null : state.frame(u, State.HEAD_FRAME),
                "sound_pattern", u == null ? null : state.frame(u, State.SOUND),
                "gift_value", u == null ? 0 : state.giftSum(seat.since, g -> g.to() == u.uid && room.roomId.equals(g.roomId())),
                "lock", seat.lock, "vip_level", 0, "mute", seat.mute, "mute_self", seat.muteSelf);
    }

    static Object seats(Call c) {
        c.me();
        Room room = c.state.room(c.need("room_id"));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < room.seats.size(); i++) {
            list.add(seatView(c.state, room, i));
        }
        return map("list", list);
    }

    /** Seats the user on seatId, or on the first free seat when it is -1. */
    static void takeSeat(Room room, int uid, int seatId) {
        if (seatId <= 0) {
            for (int i = 0; i < room.seats.size() && seatId <= 0; i++) {
                if (room.seats.get(i).uid == 0 && !room.seats.get(i).lock) {
                    seatId = i + 1;
                }
            }
            if (seatId <= 0) {
                throw new Fail(CONFLICT, "No seat is free");
            }
        }
        Seat seat = room.seat(seatId);
        if (seat.uid == uid) {
            return;
        }
        if (seat.lock || seat.uid != 0) {
            throw new Fail(CONFLICT, seat.lock ? "This seat is locked" : "This seat is taken");
        }
        room.leaveSeat(uid);
        seat.uid = uid;
        seat.since = now();
    }

    private static Room joined(Call c) {
        Room room = c.state.room(c.need("room_id"));
        if (!room.online.containsKey(c.me().uid)) {
            throw new Fail(FORBIDDEN, "Enter the room first");
        }
        return room;
    }

    /**
     * Takes a seat. Where the room wants requests, a common user's call files a request for the
     * host and managers instead, and answers false.
     */
    static Object seatEnter(Call c) {
        Room room = joined(c);
        User me = c.me();
        int seatId = c.num("seat_id", -1);
        if (room.needAudit && "common".equals(room.role(me.uid))) {
            room.applies.removeIf(apply -> apply.uid() == me.uid);
            room.applies.add(new State.Apply(c.state.nextRecord++, me.uid, seatId, now()));
            return false;
        }
        takeSeat(room, me.uid, seatId);
        seatPush(c, room, "join_seat", me.uid, room.seatOf(me.uid), 0);
        return true;
    }

    static Object seatLeave(Call c) {
        Room room = c.state.room(c.need("room_id"));
        leaveSeatPush(c, room, c.me().uid);
        room.leaveSeat(c.me().uid);
        return true;
    }

    /** Tells the room that uid leaves the seat they are on, if any. */
    static void leaveSeatPush(Call c, Room room, int uid) {
        if (room.seatOf(uid) > 0) {
            seatPush(c, room, "leave_seat", uid, room.seatOf(uid), 0);
        }
    }

    static Object seatKick(Call c) {
        Room room = managed(c);
        Seat seat = room.seat(c.num("seat_id"));
        if (seat.uid != 0) {
            checkOver(room, c.me(), seat.uid);
            seatPush(c, room, "kick_seat", seat.uid, c.num("seat_id"), 0);
            leaveSeatPush(c, room, seat.uid);
            room.leaveSeat(seat.uid);
        }
        return true;
    }

    static Object seatLock(Call c, boolean lock) {
        Room room = managed(c);
        Seat seat = room.seat(c.num("seat_id"));
        if (lock && seat.uid != 0) {
            throw new Fail(CONFLICT, "Someone is on this seat");
        }
        seat.lock = lock;
        seatPush(c, room, lock ? "lock_seat" : "unlock_seat", seat.uid, c.num("seat_id"), 0);
        return true;
    }

    static Object seatMute(Call c, boolean mute) {
        Room room = managed(c);
        Seat seat = room.seat(c.num("seat_id"));
        seat.mute = mute;
        seatPush(c, room, mute ? "mute_seat" : "cancel_mute_seat", seat.uid, c.num("seat_id"), 0);
        return true;
    }

    static Object selfMute(Call c, boolean mute) {
        Room room = c.state.room(c.need("room_id"));
        int seatId = room.seatOf(c.me().uid);
        if (seatId < 0) {
            throw new Fail(FORBIDDEN, "You are not on a seat");
        }
        room.seat(seatId).muteSelf = mute;
        seatPush(c, room, mute ? "self_mute_seat" : "cancel_self_mute_seat", c.me().uid, seatId, 0);
        return true;
    }

    static Object seatInvite(Call c) {
        Room room = managed(c);
        int invitee = c.num("invitee_uid");
        if (!room.online.containsKey(invitee) || room.seatOf(invitee) > 0) {
            throw new Fail(CONFLICT, "This user is not in the room or already on a seat");
        }
        room.invites.put(invitee, c.me().uid);
        seatPush(c, room, "invite_seat", c.me().uid, 0, invitee);
        return true;
    }

    static Object seatInviteHandle(Call c) {
        Room room = joined(c);
        User me = c.me();
        Integer inviter = room.invites.get(me.uid);
        if (inviter == null || inviter != c.num("invite_uid")) {
            throw new Fail(NOT_FOUND, "The invitation has expired");
        }
        room.invites.remove(me.uid);
        if (c.flag("agree")) {
            takeSeat(room, me.uid, c.num("seat_id", -1));
            seatPush(c, room, "join_seat", me.uid, room.seatOf(me.uid), 0);
        }
        return true;
    }

    /** The room's seat requests, each with its time in milliseconds, as the request list reads it. */
    static Object applyPage(Call c) {
        Room room = managed(c);
        int from = c.num("last_id", 0);
        List<Object> list = new ArrayList<>();
        for (State.Apply apply : State.page(room.applies, from, c.num("size", PAGE))) {
            User u = c.state.users.get(apply.uid());
            list.add(map("record_id", apply.recordId(), "room_id", room.roomId, "uid", u.uid, "seat_id", apply.seatId(),
                    "nick", u.nick, "portrait", c.state.portrait(u), "level", State.level(u.wealth), "gender", u.gender,
                    "apply_time", apply.time() * 1000));
        }
        return map("list", list, "last_id", from + list.size());
    }

    static Object seatAudit(Call c) {
        Room room = managed(c);
        int recordId = c.num("record_id");
        State.Apply apply = room.applies.stream().filter(a -> a.recordId() == recordId).findFirst()
                .orElseThrow(() -> new Fail(NOT_FOUND, "The request has been withdrawn"));
        room.applies.remove(apply);
        if (c.flag("agree")) {
            takeSeat(room, apply.uid(), apply.seatId());
            seatPush(c, room, "agree_apply", apply.uid(), room.seatOf(apply.uid()), apply.uid());
            seatPush(c, room, "join_seat", apply.uid(), room.seatOf(apply.uid()), 0);
        }
        return true;
    }

    /** Host and managers only; seats past the new count are vacated. */
    static Object seatCountUpdate(Call c) {
        Room room = managed(c);
        int count = c.num("seat_count");
        if (count != 6 && count != 9 && count != 12) {
            throw new Fail(BAD_REQUEST, "A room has 6, 9 or 12 seats");
        }
        room.resize(count);
        seatPush(c, room, "change_seat_count", c.me().uid, 0, 0);
        return true;
    }

    /** The room reaches each chosen user as a share message in their conversation with me (Chats). */
    static Object shareRoom(Call c) {
        Chats.shareRoom(c, c.state.room(c.need("room_id")), c.nums("peer_ids"));
        return map();
    }

    // ---- creating, editing, detail ----

    /** The label keys of a request: keys as they are, names turned back into their keys. */
    static List<String> labelKeys(Call c) {
        List<String> keys = new ArrayList<>();
        for (String label : c.strs("label")) {
            State.LABELS.forEach((key, name) -> {
                if ((key.equals(label) || name.equals(label)) && !keys.contains(key)) {
                    keys.add(key);
                }
            });
        }
        return keys;
    }

    static Room hostedBy(State state, int uid) {
        return state.rooms.values().stream().filter(r -> r.hostUid == uid).findFirst().orElse(null);
    }

    /** Whether the user hosts a room already, with the labels a room can take ({key: name} each). */
    static Object roomExist(Call c) {
        Room room = hostedBy(c.state, c.me().uid);
        List<Object> labels = new ArrayList<>();
        State.LABELS.forEach((key, name) -> labels.add(map(key, name)));
        return map("exist", room != null, "label_list", labels, "room_id", room == null ? null : room.roomId,
                "host_id", room == null ? 0 : room.hostUid);
    }

    /** Sets the fields that creating and editing share; a locked room needs a password. */
    static void edit(Call c, Room room) {
        room.title = c.str("title") == null ? room.title : c.str("title").trim();
        room.cover = c.str("cover") == null ? room.cover : c.str("cover");
        room.notice = c.str("notice") == null ? room.notice : c.str("notice");
        room.labels = c.body.has("label") ? labelKeys(c) : room.labels;
        room.needAudit = c.str("need_audit") == null ? room.needAudit : c.flag("need_audit");
        room.publicValue = c.num("public", room.publicValue);
        room.password = c.str("password") == null ? room.password : c.str("password");
        if (room.locked() && room.password.isBlank()) {
            throw new Fail(BAD_REQUEST, "A locked room needs a password");
        }
        if (room.title.isBlank()) {
            throw new Fail(BAD_REQUEST, "A room needs a name");
        }
    }

    /** One room a host; the host enters it as they create it. */
    static Object create(Call c) {
        User me = c.me();
        if (hostedBy(c.state, me.uid) != null) {
            throw new Fail(CONFLICT, "You have a room already");
        }
        int seats = c.num("seat_count", 9);
        if (seats != 6 && seats != 9 && seats != 12) {
            throw new Fail(BAD_REQUEST, "A room has 6, 9 or 12 seats");
        }
        Room room = new Room(String.valueOf(c.state.nextRoomId++), me.uid, "", c.need("cover"), seats);
        edit(c, room);
        c.state.rooms.put(room.roomId, room);
        return map("room_id", room.roomId, "stream_id", room.streamId);
    }

    static Object update(Call c) {
        Room room = managed(c);
        String notice = room.notice;
        edit(c, room);
        if (!room.notice.equals(notice)) {
            push(c.state, room, "ipa_raw", "notice_change", c.me().uid, 0, map("notice", room.notice));
        }
        return true;
    }

    /** ChatroomDetail: mute tells whether the session's user may not write in the room. */
    static Object detail(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        List<Object> top = new ArrayList<>();
        for (Map<String, Object> item : ranked(c.state, room)) {
            if (top.size() < 3) {
                User u = c.state.users.get((Integer) item.get("uid"));
                top.add(map("uid", u.uid, "portrait", c.state.portrait(u), "head_frame", c.state.worn(u, State.HEAD_FRAME)));
            }
        }
        User host = c.state.users.get(room.hostUid);
        Map<String, Object> background = c.state.worn(host, State.BACKGROUND);
        return map("room_id", room.roomId, "host_uid", room.hostUid, "cover", room.cover, "title", room.title,
                "seat_count", room.seats.size(), "notice", room.notice,
                "system_notice", "Welcome to " + room.title + ". Be kind to each other.",
                "background", background == null ? null : background.get("url"), "background_type", 1,
                "public", room.publicValue, "mute", room.muted.contains(me.uid),
                "label", room.labels.stream().map(State.LABELS::get).toList(), "need_audit", room.needAudit,
                "user_count", room.online.size(), "top_list", top);
    }

    /** The role of target_uid in the room, whether they may write and whether they are in it. */
    static Object role(Call c) {
        c.me();
        Room room = c.state.room(c.need("room_id"));
        int uid = c.num("target_uid");
        return map("uid", String.valueOf(uid), "role", room.role(uid), "mute_chat", room.muted.contains(uid),
                "in_room", room.online.containsKey(uid));
    }

    /** A text in the room: pushed to everyone in it (its topic is the room id), the sender too, with no tp. */
    static Object sendMessage(Call c) {
        Room room = joined(c);
        User me = c.me();
        if (room.muted.contains(me.uid)) {
            throw new Fail(FORBIDDEN, "You can't send messages in this room");
        }
        Map<String, Object> link = about(c.state, me);
        link.put("context", c.need("context"));
        push(c.state, room, "ipa.msg", "", me.uid, 0, link);
        return true;
    }

    // ---- pushes ----

    /** The user as a room message shows them. */
    static Map<String, Object> about(State state, User u) {
        return map("uid", u.uid, "nick", u.nick, "gender", u.gender, "portrait", state.portrait(u),
                "level", State.level(u.wealth), "level_label", "Lv." + State.level(u.wealth));
    }

    /**
     * Pushes a room event over the long connection, to the room's topic or (to > 0) to that user
     * alone, as the room's observers read it: the room as liveid, the actor as userid, a messageId,
     * and link_msg with tp, room_id and the rest (uid: the user it concerns).
     */
    static void push(State state, Room room, String ev, String tp, int actor, int to, Map<String, Object> link) {
        if (state.conn == null) {
            return;
        }
        link.put("room_id", room.roomId);
        com.google.gson.JsonObject message = stubs.conn.ConnServer.message(ev, tp,
                BackendServer.GSON.toJsonTree(link).getAsJsonObject());
        message.addProperty("liveid", room.roomId);
        message.addProperty("userid", actor);
        message.addProperty("messageId", String.valueOf(state.nextMessage++));
        if (to > 0) {
            state.conn.pushToUser(to, message);
        } else {
            state.conn.pushToTopic(room.roomId, message);
        }
    }

    /** A seat or member event (tp) about uid, on seatId, by the session's user: to the room, or to one user. */
    static void seatPush(Call c, Room room, String tp, int uid, int seatId, int to) {
        push(c.state, room, "ipa_raw", tp, c.me().uid, to, map("uid", uid, "seat_id", seatId,
                "receiver_uid", to > 0 ? List.of(to) : List.of(uid)));
    }

    // ---- lists and search ----

    /** Today's givers in the room, most first: ContributeItem without its rank fields. */
    static List<Map<String, Object>> ranked(State state, Room room) {
        long today = State.startOfToday();
        Map<Integer, Long> sums = new java.util.HashMap<>();
        for (State.Gift gift : state.gifts) {
            if (gift.time() >= today && room.roomId.equals(gift.roomId())) {
                sums.merge(gift.from(), (long) gift.value(), Long::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).forEach(entry -> {
            User u = state.users.get(entry.getKey());
            list.add(map("room_id", room.roomId, "uid", u.uid, "nick", u.nick, "age", State.age(u), "gender", u.gender,
                    "portrait", state.portrait(u), "role", room.role(u.uid), "level", State.level(u.wealth),
                    "level_label", "Lv." + State.level(u.wealth), "score", entry.getValue(),
                    "head_frame", state.worn(u, State.HEAD_FRAME)));
        });
        return list;
    }

    static Object contribution(Call c) {
        User me = c.me();
        Room room = c.state.room(c.need("room_id"));
        List<Map<String, Object>> list = ranked(c.state, room);
        Map<String, Object> self = null;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", i + 1);
            if ((Integer) list.get(i).get("uid") == me.uid) {
                self = list.get(i);
            }
        }
        for (Map<String, Object> item : list) {
            item.put("self_rank", self == null ? 0 : self.get("rank"));
        }
        return map("count", list.size(), "list", list, "self", self);
    }

    /** Cursor paging like the blacklist's, newest manager first. */
    static Object adminPage(Call c) {
        Room room = managed(c);
        int from = c.num("last_id", 0);
        List<Integer> all = new ArrayList<>(room.admins);
        all.sort(Comparator.comparingLong((Integer uid) -> room.adminSince.getOrDefault(uid, 0L)).reversed());
        List<Object> list = new ArrayList<>();
        for (int uid : State.page(all, from, c.num("size", 10))) {
            User u = c.state.users.get(uid);
            Map<String, Object> title = c.state.worn(u, State.TITLE);
            list.add(map("uid", u.uid, "age", State.age(u), "nick", u.nick, "portrait", c.state.portrait(u),
                    "gender", u.gender, "role", room.role(u.uid), "set_time", room.adminSince.getOrDefault(uid, 0L),
                    "level", State.level(u.wealth), "level_label", "Lv." + State.level(u.wealth),
                    "title_plaque", title == null ? List.of() : List.of(title), "head_frame", c.state.worn(u, State.HEAD_FRAME)));
        }
        return map("last_id", from + list.size(), "list", list);
    }

    /** A room by its id, or the room of the host with that uid. */
    static Object search(Call c) {
        User me = c.me();
        String id = c.need("search_id");
        Room room = c.state.rooms.get(id);
        if (room == null && id.matches("\\d+")) {
            room = hostedBy(c.state, Integer.parseInt(id));
        }
        if (room == null) {
            throw new Fail(NOT_FOUND, "No room found");
        }
        Map<String, Object> item = listItem(c.state, room, me);
        item.put("streamId", room.streamId);
        return item;
    }

    /** The media session's heartbeat: the user must be in the room. */
    static Object heartbeat(Call c) {
        User me = c.me();
        if (!c.state.room(c.need("room_id")).online.containsKey(me.uid)) {
            throw new Fail(NOT_FOUND, "You are not in this room");
        }
        return true;
    }

    static Object followStatus(Call c) {
        return map("is_follow", c.me().following.containsKey(c.state.user(c.num("target_uid")).uid));
    }
}
