/*
 * The backend stand-in's in-memory state (users, sessions, SMS codes, rooms and their seats, the
 * gift ledger, stored files, the long connection's nodes), the server's own catalogs (countries,
 * room labels, decorations), and the JSON views of users that several endpoints share.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import stubs.server.BackendServer.Fail;

final class State {
    String baseUrl;
    final Random random = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** sid → uid; a new log-in replaces the user's earlier session. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** phone_area + " " + phone (the phone as the app sent it) → uid. */
    final Map<String, Integer> phones = new HashMap<>();
    final Map<String, Integer> googleIds = new HashMap<>();
    /** request_id → the code sent for it. */
    final Map<String, Sms> smsRequests = new HashMap<>();
    /** phone → the last code sent to it: the stand-in for the user's SMS inbox. */
    final Map<String, String> smsOutbox = new HashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    final Map<String, BackendServer.Raw> files = new HashMap<>();
    /** Game auth code → uid, for the game provider to exchange. */
    final Map<String, Integer> gameCodes = new HashMap<>();
    /** The games that the operators published, by game_id, as the game list serves them. */
    final Map<Long, Map<String, Object>> games = new LinkedHashMap<>();
    final List<Map<String, Object>> nodes = new ArrayList<>();
    /** The newest release of the app that the operators published (none at first), and how many there were. */
    Map<String, Object> release;
    int releases;
    /** The events (entrances: banners, game shortcuts) that the operators published. */
    final List<Map<String, Object>> events = new ArrayList<>();
    /** Recharge orders by order_id, and the diamonds withdrawn (who, which gear, where, when). */
    final Map<String, Finance.Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    int nextOrder = 1;
    /** Private conversations by contact id, and the ids the next ones get. */
    final Map<Long, Chats.Conversation> conversations = new LinkedHashMap<>();
    long nextContact = 1, nextMessage = 1;
    /** The media layer's tracked events, as the apps reported them. */
    final List<Map<String, Object>> trackLogs = new ArrayList<>();
    /** The long connection that pushes go through, when one is linked. */
    stubs.conn.ConnServer conn;
    private int nextUid = 100001;
    /** Room ids are numbers from here, as the search box takes them. */
    int nextRoomId = 600001;
    int nextRecord = 1;

    record Sms(String phoneKey, String code, long sentAt) {
    }

    record Gift(long time, int from, int to, String roomId, int value) {
    }

    /** Country code, phone area: the countries the log-in screen offers. Names come from Locale. */
    static final String[][] COUNTRIES = {
            {"AE", "971"}, {"SA", "966"}, {"EG", "20"}, {"KW", "965"}, {"QA", "974"}, {"BH", "973"}, {"OM", "968"},
            {"JO", "962"}, {"IQ", "964"}, {"LB", "961"}, {"MA", "212"}, {"DZ", "213"}, {"TN", "216"}, {"TR", "90"},
            {"PK", "92"}, {"IN", "91"}, {"SG", "65"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"}, {"CN", "86"},
            {"GB", "44"}, {"US", "1"}};

    /** Room label keys (as the room's label maps carry them) and their names. */
    static final Map<String, String> LABELS = new LinkedHashMap<>();

    /** Decoration scenes, in the order of the decoration screen's tabs, and UserDetail's field for each. */
    static final int HEAD_FRAME = 1, BACKGROUND = 2, TITLE = 3, VEHICLE = 4, SOUND = 5;

    /** The decoration catalog: resId → scene, English name, effect type (2 plays an animation). */
    record Res(int resId, int scene, String name, int effectType) {
    }

    static final Map<Integer, Res> DECORATIONS = new LinkedHashMap<>();

    static {
        LABELS.put("party_label_chat", "Chat");
        LABELS.put("party_label_party", "Party");
        LABELS.put("party_label_radio", "Radio");
        LABELS.put("party_label_song", "Song");
        for (Res res : List.of(new Res(1001, HEAD_FRAME, "Golden frame", 1), new Res(1002, HEAD_FRAME, "Star frame", 2),
                new Res(2001, BACKGROUND, "Night sky", 1), new Res(3001, TITLE, "Newcomer", 1),
                new Res(4001, VEHICLE, "Sports car", 2), new Res(5001, SOUND, "Ripple", 2))) {
            DECORATIONS.put(res.resId, res);
        }
    }

    /** Resources that a newly registered user owns, for a week. */
    static final List<Integer> NEWCOMER_PACK = List.of(1001, 2001, 3001, 4001, 5001);

    static final class User {
        final int uid;
        String nick = "", portrait = "", birth = "", description = "";
        int gender;
        String country = "", phone, phoneArea, phoneCountry, googleId, email;
        boolean deleted;
        long lastSeen;
        Integer invitedBy;
        long coins, diamonds, charm, wealth;
        /** An agent pays out gold coins to other users (the payout screens). */
        boolean agent;
        /** uid → since (seconds): whom this user follows, blocks, and who viewed this user. */
        final Map<Integer, Long> following = new LinkedHashMap<>(), blacklist = new LinkedHashMap<>(),
                visitors = new LinkedHashMap<>();
        final List<String> albums = new ArrayList<>();
        /** Setting key → 1 (public) or 2 (private). */
        final Map<Integer, Integer> settings = new HashMap<>();
        /** resId → [start, end] (seconds) of the decorations owned; scene → resId of those worn. */
        final Map<Integer, long[]> owned = new LinkedHashMap<>();
        final Map<Integer, Integer> worn = new HashMap<>();
        /** relation type → when the user last listed it (seconds), for the counts' new_incr. */
        final Map<Integer, Long> relationSeen = new HashMap<>();
        final List<String> recentRooms = new ArrayList<>();

        User(int uid) {
            this.uid = uid;
        }

        boolean registered() {
            return !nick.isBlank() && !birth.isBlank() && gender != 0;
        }
    }

    static final class Seat {
        int uid;
        boolean lock, mute, muteSelf;
        long since;
    }

    record Apply(int recordId, int uid, int seatId, long time) {
    }

    static final class Room {
        final String roomId, streamId;
        final int hostUid;
        String title, cover, notice = "", password = "";
        /** The app's "public": 1 for an open room, 0 for one that asks for its password. */
        int publicValue = 1;
        boolean needAudit;
        List<String> labels = new ArrayList<>();
        final List<Seat> seats = new ArrayList<>();
        /** uid → entered (seconds), in order of entry. */
        final Map<Integer, Long> online = new LinkedHashMap<>();

        boolean locked() {
            return publicValue == 0;
        }
        final Set<Integer> admins = new HashSet<>(), muted = new HashSet<>();
        final Map<Integer, Long> blacklist = new LinkedHashMap<>();
        /** manager uid → when the host made them one (seconds). */
        final Map<Integer, Long> adminSince = new HashMap<>();
        final List<Apply> applies = new ArrayList<>();
        /** invitee → inviter, for seat invitations not yet answered. */
        final Map<Integer, Integer> invites = new HashMap<>();
        final long created = now();

        Room(String roomId, int hostUid, String title, String cover, int seatCount) {
            this.roomId = roomId;
            this.hostUid = hostUid;
            this.title = title;
            this.cover = cover;
            this.streamId = "stream_" + roomId;
            resize(seatCount);
        }

        void resize(int count) {
            while (seats.size() < count) {
                seats.add(new Seat());
            }
            while (seats.size() > count) {
                seats.remove(seats.size() - 1);
            }
        }

        String role(int uid) {
            return uid == hostUid ? "host" : admins.contains(uid) ? "admin" : "common";
        }

        /** Seat ids run from 1. */
        Seat seat(int seatId) {
            if (seatId < 1 || seatId > seats.size()) {
                throw new Fail(BackendServer.BAD_REQUEST, "No seat " + seatId);
            }
            return seats.get(seatId - 1);
        }

        int seatOf(int uid) {
            for (int i = 0; i < seats.size(); i++) {
                if (seats.get(i).uid == uid) {
                    return i + 1;
                }
            }
            return -1;
        }

        void leaveSeat(int uid) {
            int seatId = seatOf(uid);
            if (seatId > 0) {
                Seat seat = seat(seatId);
                seat.uid = 0;
                seat.mute = seat.muteSelf = false;
            }
        }

        /** Leaves the room: its seat, its requests and invitations go with it. */
        void leave(int uid) {
            leaveSeat(uid);
            online.remove(uid);
            applies.removeIf(apply -> apply.uid == uid);
            invites.remove(uid);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    User newUser() {
        User user = new User(nextUid++);
        users.put(user.uid, user);
        return user;
    }

    /** A live user by uid, or a failure. */
    User user(int uid) {
        User user = users.get(uid);
        if (user == null || user.deleted) {
            throw new Fail(BackendServer.NOT_FOUND, "No such user");
        }
        return user;
    }

    Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new Fail(BackendServer.NOT_FOUND, "No such room");
        }
        return room;
    }

    /** A new session for the user; the earlier one expires. */
    String login(User user) {
        sessions.values().removeIf(uid -> uid == user.uid);
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(sid, user.uid);
        user.lastSeen = System.currentTimeMillis();
        return sid;
    }

    /**
     * Sends a gift: the sender pays its value in coins and gains wealth; the receiver gains charm
     * and diamonds. The ledger feeds the ranks, the seats' gift values and the rooms' heat.
     */
    void gift(User from, User to, String roomId, int value) {
        if (from.coins < value) {
            throw new Fail(BackendServer.NO_COINS, "Not enough coins");
        }
        from.coins -= value;
        from.wealth += value;
        to.charm += value;
        to.diamonds += value;
        gifts.add(new Gift(now(), from.uid, to.uid, roomId, value));
    }

    /** The value of the gifts matching the filter since the given time (seconds). */
    long giftSum(long since, Predicate<Gift> filter) {
        return gifts.stream().filter(g -> g.time >= since && filter.test(g)).mapToLong(Gift::value).sum();
    }

    static long startOfToday() {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    }

    // ---- views ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The items from offset on, at most count of them. */
    static <T> List<T> page(List<T> list, int offset, int count) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return list.subList(from, (int) Math.min(list.size(), (long) from + Math.max(0, count)));
    }

    String res(String name) {
        return baseUrl + "/res/" + name + ".png";
    }

    static String countryName(String code) {
        return new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    }

    static int age(User user) {
        try {
            return Period.between(LocalDate.parse(user.birth), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /** Level n needs 100·n² of wealth (coins given) or charm (gift value received). */
    static int level(long value) {
        return (int) Math.sqrt(value / 100.0);
    }

    Map<String, Object> levelRes(long value, String kind) {
        int level = level(value);
        List<Object> rules = new ArrayList<>();
        for (int n = 0; n <= 10; n++) {
            rules.add(map("level", n, "min", 100 * n * n, "max", 100 * (n + 1) * (n + 1) - 1, "level_label", n));
        }
        long max = 100L * (level + 1) * (level + 1);
        return map("level_background", res(kind + "_level_bg_" + level), "level_label", "Lv." + level,
                "level_icon", res(kind + "_level_" + level), "current_value", value, "level", level,
                "current_level_max", max, "distance_next", max - value, "rule_list", rules);
    }

    /** The decoration the user wears in a scene, as UserDataAttr; null when none is worn. */
    Map<String, Object> worn(User user, int scene) {
        Integer resId = user.worn.get(scene);
        long[] span = resId == null ? null : user.owned.get(resId);
        if (span == null || span[1] < now()) {
            return null;
        }
        Res res = DECORATIONS.get(resId);
        return map("res_id", res.resId, "name", res.name, "effect_type", res.effectType, "res_img_type", 1,
                "url", res("dec_" + res.resId));
    }

    String portrait(User user) {
        return user.portrait.isBlank() ? res(user.gender == 2 ? "portrait_female" : "portrait_male") : user.portrait;
    }

    /** UserDetail. */
    Map<String, Object> detail(User user) {
        Map<String, Object> title = worn(user, TITLE);
        return map("uid", user.uid, "nick", user.nick, "gender", user.gender, "portrait", portrait(user),
                "birth", user.birth, "description", user.description, "country_code", user.country,
                "country_flag", user.country.isEmpty() ? null : res("flag_" + user.country),
                "country_name", user.country.isEmpty() ? null : countryName(user.country), "age", age(user),
                "level", level(user.wealth), "head_frame", worn(user, HEAD_FRAME),
                "background_wall", worn(user, BACKGROUND), "vehicle", worn(user, VEHICLE),
                "sound_pattern", worn(user, SOUND), "title_plaque", title == null ? List.of() : List.of(title),
                "wealth_level", levelRes(user.wealth, "wealth"), "charm_level", levelRes(user.charm, "charm"),
                "is_official", false);
    }

    /** A worn decoration as the seat, online and blacklist beans carry it (SeatHeadFrame). */
    Map<String, Object> frame(User user, int scene) {
        Map<String, Object> attr = worn(user, scene);
        return attr == null ? null
                : map("url", attr.get("url"), "effect_type", attr.get("effect_type"), "name", attr.get("name"),
                "res_id", attr.get("res_id"));
    }

    /** 0 none, 1 viewer follows target, 2 target follows viewer, 3 both. */
    static int followStatus(User viewer, User target) {
        return (viewer.following.containsKey(target.uid) ? 1 : 0) + (target.following.containsKey(viewer.uid) ? 2 : 0);
    }

    List<User> fans(User user) {
        return users.values().stream().filter(u -> !u.deleted && u.following.containsKey(user.uid)).toList();
    }
}
