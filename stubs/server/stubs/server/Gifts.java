/*
 * The backend stand-in's gifts (GiftApi): the gift wall's tabs, the animation resources, the gift
 * activities, and paying for gifts, which moves coins to wealth, charm and diamonds (State.gift); a
 * gift in a room is pushed to the room's topic. The effects' files are the stand-in's own: the
 * project's placeholder SVGA, and a one-second plain video (stubs/server/gifts/castle.mp4, made
 * from a solid colour) zipped as the app unpacks a video effect.
 */
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Raw;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.NO_COINS;
import static stubs.server.BackendServer.NOT_FOUND;
import static stubs.server.State.map;

final class Gifts {

    /**
     * A gift of the catalog: its tab, names, price in coins, whether sends of it combine, and its
     * effect's resource type (0 none, 2 an SVGA movie, 3 an alpha video in a zip).
     */
    record Gift(long id, String tab, String en, String zh, String ar, int price, boolean combo, int effect) {
    }

    static final Map<Long, Gift> CATALOG = new LinkedHashMap<>();

    static {
        for (Gift gift : List.of(new Gift(1, "Popular", "Rose", "玫瑰", "وردة", 1, true, 0),
                new Gift(2, "Popular", "Heart", "爱心", "قلب", 10, true, 0),
                new Gift(3, "Popular", "Teddy bear", "小熊", "دبدوب", 99, false, 0),
                new Gift(4, "Luxury", "Crown", "皇冠", "تاج", 520, false, 2),
                new Gift(5, "Luxury", "Castle", "城堡", "قلعة", 1314, false, 3))) {
            CATALOG.put(gift.id, gift);
        }
    }

    private Gifts() {
    }

    /** The Gift bean; a gift with an effect names its resource (res_id), which /gift/resources lists. */
    static Map<String, Object> gift(State state, Gift gift) {
        return map("gift_id", gift.id, "gift_name_i18n", map("en", gift.en, "zh", gift.zh, "ar", gift.ar, "zh_tw", gift.zh),
                "gift_attrs", List.of(), "gift_type", 0, "has_effect", gift.effect != 0, "icon_url", null, "price", gift.price,
                "res_id", gift.id, "res_type", gift.effect, "res_url", state.res("gift_" + gift.id),
                "send_gift_num_list", List.of(1, 10, 66, 99, 520), "wealth_exp", gift.price, "is_combo", gift.combo);
    }

    /** The tabs of the gift wall (GiftWallResponse), in catalog order. */
    static Object wall(Call c) {
        c.me();
        Map<String, List<Object>> tabs = new LinkedHashMap<>();
        CATALOG.values().forEach(g -> tabs.computeIfAbsent(g.tab, t -> new ArrayList<>()).add(gift(c.state, g)));
        List<Object> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, List<Object>> tab : tabs.entrySet()) {
            list.add(map("id", id++, "tab_name", tab.getKey(), "tab_type", 0, "gifts", tab.getValue()));
        }
        return map("tab_list", list);
    }

    /**
     * The effects' resources (GiftResourceResponse), each a stored file: the SVGA that the app
     * plays from its URL, the zipped video that it downloads and unpacks ahead.
     */
    static Object resources(Call c) {
        List<Object> list = new ArrayList<>();
        for (Gift gift : CATALOG.values()) {
            if (gift.effect == 0) {
                continue;
            }
            String name = "gift_effect_" + gift.id;
            String fileName = name + (gift.effect == 2 ? ".svga" : ".zip");
            Raw file = c.state.files.computeIfAbsent(fileName, f -> effectFile(gift.effect));
            list.add(map("id", gift.id, "name", name, "res_type", gift.effect, "pre_download", gift.effect == 3 ? 1 : 0,
                    "is_deleted", 0, "md5", Services.md5(file.bytes()), "url", c.state.baseUrl + "/files/" + fileName,
                    "gift_url_2x", null, "gift_url_3x", null, "message_url_2x", null, "message_url_3x", null));
        }
        return list;
    }

    /** An effect's file: the placeholder SVGA, or the plain video in a zip. */
    private static Raw effectFile(int effect) {
        try {
            if (effect == 2) {
                return new Raw(Files.readAllBytes(Path.of("src/main/res/raw/decoration_activity_bg.svga")), "application/octet-stream");
            }
            return new Raw(Services.zip("castle.mp4", Files.readAllBytes(Path.of("stubs/server/gifts/castle.mp4"))), "application/zip");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Gift activities are the operators' configuration: none is set up here. */
    static Object activities(Call c) {
        c.me();
        return map("list", List.of());
    }

    /**
     * Pays for num of a gift to each receiver (PayGiftOderRequest): from_type 2 in the room
     * room_id, 1 in a private chat. Nothing is sent unless the coins cover every receiver.
     */
    static Object pay(Call c) {
        User me = c.me();
        Gift gift = CATALOG.get((long) c.num("gift_id"));
        if (gift == null) {
            throw new Fail(NOT_FOUND, "No such gift");
        }
        int num = c.num("num");
        List<Integer> receivers = c.nums("receiver_uids");
        if (num < 1 || receivers.isEmpty()) {
            throw new Fail(BAD_REQUEST, "Choose a receiver and a count");
        }
        String roomId = c.num("from_type", 1) == 2 ? c.state.room(c.need("room_id")).roomId : null;
        List<User> to = receivers.stream().map(c.state::user).toList();
        if (me.coins < (long) gift.price * num * to.size()) {
            throw new Fail(NO_COINS, "Not enough coins");
        }
        to.forEach(user -> c.state.gift(me, user, roomId, gift.price * num));
        // In a room, each receiver's gift is pushed to the room, as its gift observer reads it.
        for (User user : roomId == null ? List.<User>of() : to) {
            String pic = c.state.res("gift_" + gift.id);
            Map<String, Object> link = Rooms.about(c.state, me);
            link.putAll(map("gift_id", gift.id, "gift_num", num, "gift_pic", pic, "gift_receiver_uid", user.uid,
                    "gift_receiver_nick", user.nick, "receiver_uid", List.of(user.uid),
                    "send_gift_event", map("gift_id", gift.id, "gift_pic", pic, "gift_num", num, "res_id", gift.id,
                            "gift_receivers", List.of(map("uid", user.uid, "nick", user.nick)))));
            Rooms.push(c.state, c.state.room(roomId), "ipa_raw", "send_gift", me.uid, 0, link);
        }
        return map("coins", me.coins);
    }
}
