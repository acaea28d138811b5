/*
 * The backend stand-in's accounts: SMS codes, phone and Google log-in, registration, user info,
 * settings, albums, follow, fans, friends, visitors, blacklist and online users (LoginApi, UserApi,
 * OnlineUserApi). A log-in ends the user's session before it, and says so over the long connection.
 *
 * The app sends the phone number through a helper of its own (c_2.C) and its hashes (ByteEncoder);
 * the server never decodes them: it keys accounts on the phone value exactly as sent.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.CONFLICT;
import static stubs.server.BackendServer.FORBIDDEN;
import static stubs.server.BackendServer.WRONG_CODE;
import static stubs.server.State.map;
import static stubs.server.State.now;

/**
 * Each handler takes a Call, reads and changes the shared State, and returns a map as the response
 * body; most first resolve the caller with c.me(), and errors are thrown as Fail with a status.
 * sendSmsCode keeps a four-digit code under a random hex request id, and checkCode accepts it
 * once, within ten minutes, for the same area and phone. Phone or Google log-in then finds or
 * creates the User and starts a session through newSession. Relations come from each user's
 * following, visitors and blacklist maps: relation() builds the dated lists that the count and
 * list handlers page through.
 */
final class Accounts {
    /** Setting keys that querySetting hands out and setUserSetting takes. */
    static final int FOLLOW_FAN_KEY = 1, LEVEL_KEY = 2;
    static final int FRIENDS = 1, FOLLOWING = 2, FANS = 3, VISITORS = 4;
    private static final long CODE_LIFETIME_MS = 10 * 60_000, ONLINE_MS = 5 * 60_000;

    private Accounts() {
    }

    static Object sendSmsCode(Call c) {
        String phone = c.need("phone");
        String code = String.format("%04d", c.state.random.nextInt(10_000));
        String requestId = Long.toHexString(c.state.random.nextLong());
        c.state.smsRequests.put(requestId, new State.Sms(c.str("phone_area") + " " + phone, code, System.currentTimeMillis()));
        c.state.smsOutbox.put(phone, code);
        System.out.println("backend: SMS to +" + c.str("phone_area") + " " + phone + ": your code is " + code);
        return map("request_id", requestId);
    }

    /** Takes the code that was sent for request_id to this phone; fails on any other. */
    private static String checkCode(Call c) {
        String phoneKey = c.str("phone_area") + " " + c.need("phone");
        State.Sms sms = c.state.smsRequests.get(c.need("request_id"));
        if (sms == null || !sms.phoneKey().equals(phoneKey) || !sms.code().equals(c.need("code"))
                || System.currentTimeMillis() - sms.sentAt() > CODE_LIFETIME_MS) {
            throw new Fail(WRONG_CODE, "The verification code is wrong or has expired");
        }
        c.state.smsRequests.remove(c.str("request_id"));
        return phoneKey;
    }

    /**
     * Logs the user in with a new session, which ends the one before: the devices still on the
     * long connection under that user are told the new sid ("login"), as SessionExpireHandler reads it.
     */
    private static String newSession(Call c, User user) {
        String sid = c.state.login(user);
        if (c.state.conn != null) {
            JsonObject link = new JsonObject();
            link.addProperty("uid", user.uid);
            link.addProperty("sid", sid);
            c.state.conn.pushToUser(user.uid, stubs.conn.ConnServer.message("login", "login", link));
        }
        return sid;
    }

    static Object loginWithPhone(Call c) {
        String phoneKey = checkCode(c);
        Integer uid = c.state.phones.get(phoneKey);
        User user = uid == null ? null : c.state.users.get(uid);
        if (user == null) {
            user = c.state.newUser();
            user.phone = c.str("phone");
            user.phoneArea = c.str("phone_area");
            user.phoneCountry = c.str("phone_country");
            user.country = firstNonBlank(c.str("phone_country"), c.str("sim_country"));
            c.state.phones.put(phoneKey, user.uid);
        }
        return map("uid", user.uid, "session", newSession(c, user), "first_login", !user.registered());
    }

    /** Google's token can't be checked here: the account is the Google user id as sent. */
    static Object loginWithGoogle(Call c) {
        String googleId = c.need("google_user_id");
        Integer uid = c.state.googleIds.get(googleId);
        User user = uid == null ? null : c.state.users.get(uid);
        if (user == null) {
            user = c.state.newUser();
            user.googleId = googleId;
            user.email = c.str("email");
            user.nick = firstNonBlank(c.str("name"), "");
            user.portrait = firstNonBlank(c.str("portrait"), "");
            user.country = firstNonBlank(c.str("sim_country"), "");
            c.state.googleIds.put(googleId, user.uid);
        }
        return map("uid", user.uid, "session", newSession(c, user), "first_login", !user.registered());
    }

    static Object countryList(Call c) {
        List<Object> list = new ArrayList<>();
        for (String[] country : State.COUNTRIES) {
            list.add(map("country_code", country[0], "country_flag", c.state.res("flag_" + country[0]),
                    "phone_area", country[1], "name", State.countryName(country[0])));
        }
        return map("country_list", list);
    }

    static Object bindPhone(Call c) {
        User me = c.me();
        String phoneKey = checkCode(c);
        Integer owner = c.state.phones.get(phoneKey);
        if (owner != null && owner != me.uid && !c.state.users.get(owner).deleted) {
            throw new Fail(CONFLICT, "This phone number is bound to another account");
        }
        c.state.phones.values().removeIf(uid -> uid == me.uid);
        c.state.phones.put(phoneKey, me.uid);
        me.phone = c.str("phone");
        me.phoneArea = c.str("phone_area");
        me.phoneCountry = c.str("phone_country");
        return map();
    }

    static Object getBindPhone(Call c) {
        User me = c.me();
        return map("phone", me.phone, "phone_area", me.phoneArea, "phone_country", me.phoneCountry);
    }

    static Object thirdAccountBindStatus(Call c) {
        User me = c.me();
        boolean google = "google".equals(c.str("platform"));
        return map("email", google ? me.email : null, "open_id", google ? me.googleId : null);
    }

    static Object bindGoogleAccount(Call c) {
        User me = c.me();
        String googleId = c.need("google_user_id");
        Integer owner = c.state.googleIds.get(googleId);
        if (owner != null && owner != me.uid && !c.state.users.get(owner).deleted) {
            throw new Fail(CONFLICT, "This Google account is bound to another account");
        }
        c.state.googleIds.values().removeIf(uid -> uid == me.uid);
        c.state.googleIds.put(googleId, me.uid);
        me.googleId = googleId;
        me.email = c.str("email");
        return map();
    }

    /** UserUpdateRequest: operateMode names the one field that changes. */
    static Object updateUserInfo(Call c) {
        User me = c.me();
        JsonObject info = c.obj("update_info");
        int mode = c.num("operateMode", 0);
        String nick = text(info, "nick"), description = text(info, "description"), birth = text(info, "birth"),
                portrait = text(info, "portrait");
        switch (mode) {
            case 1 -> me.nick = checkNick(nick);
            case 2 -> me.description = description == null ? "" : description;
            case 3 -> me.birth = checkBirth(birth);
            case 5 -> me.portrait = firstNonBlank(portrait, me.portrait);
            default -> throw new Fail(BAD_REQUEST, "Unknown operateMode " + mode);
        }
        return map("is_tips", false, "tips", "");
    }

    /** Sign-up: nick, birth, gender and portrait; the first one gives the newcomer's decorations. */
    static Object register(Call c) {
        User me = c.me();
        JsonObject info = c.obj("update_info");
        boolean first = !me.registered();
        me.nick = checkNick(text(info, "nick"));
        me.birth = checkBirth(text(info, "birth"));
        int gender = info.has("gender") ? info.get("gender").getAsInt() : 0;
        if (gender != 1 && gender != 2) {
            throw new Fail(BAD_REQUEST, "Choose a gender");
        }
        me.gender = gender;
        me.portrait = firstNonBlank(text(info, "portrait"), me.portrait);
        if (first) {
            long now = now();
            for (int resId : State.NEWCOMER_PACK) {
                me.owned.put(resId, new long[]{now, now + 7 * 86_400});
            }
        }
        return map();
    }

    static Object userInfoStatus(Call c) {
        // The launcher reads true as "the profile is complete" and opens home; false opens sign-up.
        return map("required_complete", c.me().registered());
    }

    static Object userDetail(Call c) {
        c.me();
        return c.state.detail(c.state.user(c.num("get_uid")));
    }

    static Object wealthLevelInfo(Call c) {
        return c.state.detail(c.me());
    }

    static Object keepAlive(Call c) {
        c.me();
        return map();
    }

    static Object unregisterAccount(Call c) {
        User me = c.me();
        if (c.num("uid") != me.uid) {
            throw new Fail(FORBIDDEN, "Only your own account can be cancelled");
        }
        me.deleted = true;
        c.state.sessions.values().removeIf(uid -> uid == me.uid);
        c.state.phones.values().removeIf(uid -> uid == me.uid);
        c.state.googleIds.values().removeIf(uid -> uid == me.uid);
        c.state.rooms.values().forEach(room -> room.leave(me.uid));
        return map();
    }

    static Object bindInvitationCode(Call c) {
        User me = c.me();
        // A user's invitation code is the uid.
        User inviter;
        try {
            inviter = c.state.user(Integer.parseInt(c.need("invite_code")));
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "No such invitation code");
        }
        if (inviter == me || me.invitedBy != null) {
            throw new Fail(CONFLICT, inviter == me ? "That is your own code" : "An invitation code is already bound");
        }
        me.invitedBy = inviter.uid;
        return map();
    }

    // ---- settings ----

    static int setting(User user, int key) {
        return user.settings.getOrDefault(key, 1);
    }

    static Object querySetting(Call c) {
        User me = c.me();
        return map("app_switch_result", map(
                "follow_fan_obj", map("follow_fan_switch", setting(me, FOLLOW_FAN_KEY), "follow_fan_switch_key", FOLLOW_FAN_KEY),
                "level_switch_obj", map("level_key", LEVEL_KEY, "level_switch", setting(me, LEVEL_KEY))),
                "is_exit_data", true);
    }

    static Object setUserSetting(Call c) {
        User me = c.me();
        int key = c.num("key"), status = c.num("switch_status");
        if ((key != FOLLOW_FAN_KEY && key != LEVEL_KEY) || (status != 1 && status != 2)) {
            throw new Fail(BAD_REQUEST, "Unknown setting");
        }
        me.settings.put(key, status);
        return map();
    }

    // ---- albums ----

    static Object getAlbum(Call c) {
        c.me();
        User user = c.state.user(c.num("get_uid"));
        List<Object> albums = new ArrayList<>();
        for (int i = 0; i < user.albums.size(); i++) {
            albums.add(map("pic", user.albums.get(i), "id", i));
        }
        return map("albums", albums);
    }

    static Object addAlbum(Call c) {
        User me = c.me();
        c.strs("url").stream().filter(url -> url != null && !url.isBlank()).forEach(me.albums::add);
        return map();
    }

    static Object deleteAlbum(Call c) {
        User me = c.me();
        int pos = c.num("pos");
        if (pos < 0 || pos >= me.albums.size()) {
            throw new Fail(BAD_REQUEST, "No picture at " + pos);
        }
        me.albums.remove(pos);
        return map();
    }

    // ---- relations ----

    static Object follow(Call c) {
        User me = c.me();
        User target = c.state.user(c.num("target_uid"));
        int type = c.num("follow_type");
        if (target == me) {
            throw new Fail(BAD_REQUEST, "You can't follow yourself");
        }
        if (type == 1) {
            if (target.blacklist.containsKey(me.uid)) {
                throw new Fail(FORBIDDEN, "This user has blocked you");
            }
            me.following.putIfAbsent(target.uid, now());
        } else if (type == 2) {
            me.following.remove(target.uid);
        } else {
            throw new Fail(BAD_REQUEST, "Unknown follow_type " + type);
        }
        return map();
    }

    static Object updateSeeMe(Call c) {
        User me = c.me();
        User target = c.state.user(c.num("target_uid"));
        if (target != me) {
            target.visitors.remove(me.uid);
            target.visitors.put(me.uid, now());
        }
        return map();
    }

    static Object showUserRelation(Call c) {
        User me = c.me();
        User target = c.state.user(c.num("target_uid"));
        return map("fans_count", c.state.fans(target).size(), "follow_count", target.following.size(),
                "follow_switch", setting(target, FOLLOW_FAN_KEY), "is_follow", me.following.containsKey(target.uid),
                "see_me_count", target.visitors.size());
    }

    /** The users of a relation of the user's, with the time each began (seconds), newest first. */
    static List<Map.Entry<User, Long>> relation(Call c, User user, int type) {
        List<Map.Entry<User, Long>> list = new ArrayList<>();
        switch (type) {
            case FRIENDS -> user.following.forEach((uid, since) -> {
                Long back = c.state.users.get(uid).following.get(user.uid);
                if (back != null) {
                    list.add(Map.entry(c.state.users.get(uid), Math.max(since, back)));
                }
            });
            case FOLLOWING -> user.following.forEach((uid, since) -> list.add(Map.entry(c.state.users.get(uid), since)));
            case FANS -> c.state.fans(user).forEach(fan -> list.add(Map.entry(fan, fan.following.get(user.uid))));
            case VISITORS -> user.visitors.forEach((uid, since) -> list.add(Map.entry(c.state.users.get(uid), since)));
            default -> throw new Fail(BAD_REQUEST, "Unknown relation_type " + type);
        }
        list.removeIf(entry -> entry.getKey().deleted);
        list.sort(Map.Entry.<User, Long>comparingByValue().reversed());
        return list;
    }

    static Object userRelationCount(Call c) {
        User me = c.me();
        User user = c.state.user(c.num("uid"));
        String[] names = {null, "friend_relation", "follow_relation", "fan_relation", "see_me_relation"};
        Map<String, Object> counts = map();
        for (int type = FRIENDS; type <= VISITORS; type++) {
            List<Map.Entry<User, Long>> list = relation(c, user, type);
            long seen = user == me ? user.relationSeen.getOrDefault(type, 0L) : Long.MAX_VALUE;
            counts.put(names[type], map("count", list.size(),
                    "new_incr", list.stream().filter(entry -> entry.getValue() > seen).count()));
        }
        return counts;
    }

    /** Cursor paging: last_id is the offset of the next page. */
    static Object relationList(Call c) {
        User me = c.me();
        int type = c.num("relation_type"), offset = c.num("last_id", 0), count = c.num("count", 20);
        List<Map.Entry<User, Long>> all = relation(c, me, type);
        me.relationSeen.put(type, now());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<User, Long> entry : State.page(all, offset, count)) {
            User u = entry.getKey();
            list.add(map("uid", u.uid, "nick", u.nick, "portrait", c.state.portrait(u), "gender", u.gender,
                    "age", State.age(u), "follow_status", State.followStatus(me, u), "follow_time", entry.getValue(),
                    "wealth_level_info", map("level_label", "Lv." + State.level(u.wealth), "level", State.level(u.wealth)),
                    "charm_level_info", map("level_label", "Lv." + State.level(u.charm), "level", State.level(u.charm))));
        }
        return map("total", all.size(), "tab_type", type, "last_id", offset + list.size(), "relation_list", list);
    }

    /** user_black_opt_status 1 blocks the users, 2 unblocks them; blocking ends follows both ways. */
    static Object blackOperate(Call c) {
        User me = c.me();
        int op = c.num("user_black_opt_status");
        for (int uid : c.nums("target_uid_list")) {
            User target = c.state.user(uid);
            if (op == 1 && target != me) {
                me.blacklist.putIfAbsent(uid, now());
                me.following.remove(uid);
                target.following.remove(me.uid);
            } else if (op == 2) {
                me.blacklist.remove(uid);
            } else {
                throw new Fail(BAD_REQUEST, "Unknown user_black_opt_status " + op);
            }
        }
        return map();
    }

    static Object checkBlackTarget(Call c) {
        return map("is_black", c.me().blacklist.containsKey(c.num("target_uid")));
    }

    /** start is the page number from 0, count its size. */
    static Object blackList(Call c) {
        User me = c.me();
        int count = c.num("count", 20);
        List<Integer> uids = new ArrayList<>(me.blacklist.keySet());
        List<Object> list = new ArrayList<>();
        for (int uid : State.page(uids, c.num("start", 0) * count, count)) {
            User u = c.state.users.get(uid);
            Map<String, Object> frame = c.state.frame(u, State.HEAD_FRAME);
            if (frame != null) {
                State.Res res = State.DECORATIONS.get((Integer) frame.get("res_id"));
                frame.put("res_name", map("en", res.name(), "zh", res.name(), "ar", res.name(), "zh_tw", res.name()));
            }
            list.add(map("is_black", true, "nick", u.nick, "portrait", c.state.portrait(u), "uid", uid,
                    "head_frame_resource", frame));
        }
        return map("user_black_list", list);
    }

    /** Users active in the last five minutes, pages from 1. */
    static Object onlineUsers(Call c) {
        User me = c.me();
        int page = Math.max(1, c.num("page", 1)), size = Math.max(1, c.num("size", 20));
        long since = System.currentTimeMillis() - ONLINE_MS;
        List<User> online = c.state.users.values().stream()
                .filter(u -> u != me && !u.deleted && u.registered() && u.lastSeen >= since
                        && !me.blacklist.containsKey(u.uid) && !u.blacklist.containsKey(me.uid))
                .sorted(Comparator.comparingLong((User u) -> u.lastSeen).reversed()).toList();
        List<Object> list = new ArrayList<>();
        for (User u : State.page(online, (page - 1) * size, size)) {
            list.add(map("uid", u.uid, "nick", u.nick, "portrait", c.state.portrait(u), "age", State.age(u),
                    "gender", u.gender, "is_online", true,
                    "country_flag", u.country.isEmpty() ? null : c.state.res("flag_" + u.country),
                    "headFrame", c.state.worn(u, State.HEAD_FRAME)));
        }
        return map("total_page", (online.size() + size - 1) / size, "list", list);
    }

    // ---- helpers ----

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : null;
    }

    private static String firstNonBlank(String value, String otherwise) {
        return value == null || value.isBlank() ? otherwise : value.trim();
    }

    private static String checkNick(String nick) {
        if (nick == null || nick.isBlank() || nick.length() > 32) {
            throw new Fail(BAD_REQUEST, "Enter a nickname of 1 to 32 characters");
        }
        return nick;
    }

    private static String checkBirth(String birth) {
        try {
            if (birth != null && LocalDate.parse(birth).isBefore(LocalDate.now())) {
                return birth;
            }
        } catch (DateTimeParseException ignored) {
            // answered below
        }
        throw new Fail(BAD_REQUEST, "Enter the birthday as yyyy-MM-dd");
    }
}
