/*
 * The backend stand-in's other services: the start-up config (AppConfigApi), entrance config
 * (GlobalActiveConfigApi), charm and wealth ranks from the gift ledger (CharmRankApi,
 * WealthRankApi), decorations owned and worn (DecorationApi), games (GameService), uploads and the
 * files they store, the pictures the server's own catalogs name, the long connection's nodes, and
 * the media layer's tracked events (XoLService).
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Plain;
import stubs.server.BackendServer.Raw;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.FORBIDDEN;
import static stubs.server.State.map;
import static stubs.server.State.now;

final class Services {
    private static final int RANK_SIZE = 50;

    private Services() {
    }

    static Object appConfig(Call c) {
        return map("jiabai", false,
                "default_portrait", map("male_portrait", c.state.res("portrait_male"), "female_portrait", c.state.res("portrait_female")),
                "live_data_entry_switch", false, "guild_entry_switch", false);
    }

    /** The newest published release, unless the app (its cv) runs it already or none was published. */
    static Object checkUpdate(Call c) {
        String version = c.query.getOrDefault("cv", "");
        Map<String, Object> release = c.state.release;
        if (release == null || release.get("version").equals(version)) {
            return map("is_latest_version", true, "version", version, "is_force", 0, "route", 0, "update_id", 0);
        }
        return release;
    }

    /** The entrances (banners, game shortcuts) of a type that the operators published, the highest priority first. */
    static Object activeConfig(Call c) {
        int type = c.num("type");
        return map("list", c.state.events.stream().filter(e -> (int) e.get("type") == type)
                .sorted(Comparator.comparingInt((Map<String, Object> e) -> (int) e.get("priority")).reversed()).toList());
    }

    // ---- ranks ----

    /** Charm counts gifts received, wealth gifts given, since the start of the day, week or month (UTC). */
    static Object rank(Call c, String period, boolean charm) {
        User me = c.me();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = switch (period) {
            case "weekly" -> today.with(DayOfWeek.MONDAY);
            case "monthly" -> today.withDayOfMonth(1);
            default -> today;
        };
        long since = start.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        Map<Integer, Long> scores = new HashMap<>();
        c.state.gifts.stream().filter(g -> g.time() >= since)
                .forEach(g -> scores.merge(charm ? g.to() : g.from(), (long) g.value(), Long::sum));
        List<Map.Entry<Integer, Long>> order = scores.entrySet().stream()
                .filter(e -> !c.state.users.get(e.getKey()).deleted)
                .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).limit(RANK_SIZE).toList();
        List<Object> list = new ArrayList<>();
        int myRank = 0;
        for (int i = 0; i < order.size(); i++) {
            list.add(rankUser(c.state, c.state.users.get(order.get(i).getKey()), i + 1, order.get(i).getValue()));
            myRank = order.get(i).getKey() == me.uid ? i + 1 : myRank;
        }
        long mine = scores.getOrDefault(me.uid, 0L);
        // On the rank: the gap to the one above; off it: what it takes to pass the last one.
        long diff = myRank > 1 ? order.get(myRank - 2).getValue() - mine
                : myRank == 1 ? 0 : order.size() < RANK_SIZE ? 1 : order.get(order.size() - 1).getValue() - mine + 1;
        Map<String, Object> self = rankUser(c.state, me, myRank, mine);
        self.put("diff_score", diff);
        self.put("on_rank", myRank > 0);
        return map("list", list, "zone_name", "UTC", "location_name", "UTC", "self", self);
    }

    private static Map<String, Object> rankUser(State state, User u, int rank, long score) {
        Map<String, Object> title = state.worn(u, State.TITLE);
        return map("rank", rank, "uid", u.uid, "portrait", state.portrait(u), "nick", u.nick, "gender", u.gender,
                "age", State.age(u), "score", score, "country_flag", u.country.isEmpty() ? null : state.res("flag_" + u.country),
                "head_frame", state.worn(u, State.HEAD_FRAME), "wealth_level", state.levelRes(u.wealth, "wealth"),
                "charm_level", state.levelRes(u.charm, "charm"), "title_plaque", title == null ? List.of() : List.of(title));
    }

    // ---- decorations ----

    private static Map<String, Object> resource(State state, User user, int resId) {
        State.Res res = State.DECORATIONS.get(resId);
        long[] span = user.owned.get(resId);
        return map("in_use", Integer.valueOf(resId).equals(user.worn.get(res.scene())) ? 1 : 0, "res_id", resId,
                "res_name_ext", map("en", res.name(), "zh", res.name(), "ar", res.name(), "zh_tw", res.name()),
                "res_preview_url", state.res("dec_preview_" + resId), "res_type", res.effectType(),
                "res_url", state.res("dec_" + resId), "start_at", span[0], "end_at", span[1]);
    }

    /** The user's (or peer_id's) unexpired resources of a scene; in_use -1 all, 1 worn, 0 not worn. */
    static Object userResources(Call c) {
        User me = c.me();
        int peer = c.num("peer_id", 0);
        User user = peer > 0 ? c.state.user(peer) : me;
        int scene = c.num("res_scenes"), inUse = c.num("in_use", -1), from = c.num("last_id", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        user.owned.forEach((resId, span) -> {
            Map<String, Object> item = resource(c.state, user, resId);
            if (State.DECORATIONS.get(resId).scene() == scene && span[1] >= now()
                    && (inUse < 0 || inUse == (Integer) item.get("in_use"))) {
                all.add(item);
            }
        });
        List<Map<String, Object>> list = State.page(all, from, c.num("size", 10));
        return map("last_id", from + list.size(), "is_end", from + list.size() >= all.size(), "user_resource_list", list);
    }

    /** action 1 wears the resource in its scene, 2 takes it off. */
    static Object useResource(Call c) {
        User me = c.me();
        int resId = c.num("res_id"), action = c.num("action");
        long[] span = me.owned.get(resId);
        if (span == null || span[1] < now()) {
            throw new Fail(FORBIDDEN, "You don't own this decoration");
        }
        int scene = State.DECORATIONS.get(resId).scene();
        if (action == 1) {
            me.worn.put(scene, resId);
        } else if (action == 2) {
            me.worn.remove(scene, resId);
        } else {
            throw new Fail(BAD_REQUEST, "Unknown action " + action);
        }
        return map("result", true, "resource", resource(c.state, me, resId));
    }

    // ---- games ----

    /** A one-time code that the game provider exchanges for the user. */
    static Object gameAuthCode(Call c) {
        String code = Long.toHexString(c.state.random.nextLong());
        c.state.gameCodes.put(code, c.me().uid);
        return map("app_channel", "calnonia", "app_id", 1L, "code", code);
    }

    /** The games that the operators published, in the order they were. */
    static Object gameList(Call c) {
        c.me();
        return map("list", List.copyOf(c.state.games.values()));
    }

    /**
     * A game's package as the downloader unpacks it: a zip whose web-mobile/index.html is the page.
     * The game itself is the game provider's; this page only asks the app for its config (the auth
     * code among it) through the bridge and says it has loaded.
     */
    static byte[] gamePackage(String name) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>" + name + "</h1><p id=\"player\"></p><script>"
                + "function onConfig(c){document.getElementById('player').textContent='Player '+c.userId+' in room '+c.roomId;"
                + "NativeBridge.gameLoaded('{}');}"
                + "NativeBridge.getConfig(JSON.stringify({jsCallback:'onConfig'}));</script></body></html>";
        return zip("web-mobile/index.html", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A zip of one entry. */
    static byte[] zip(String entry, byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(bytes);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The bytes' MD5, in hex. */
    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files ----

    /** Takes the file of a multipart body (the part that is not the "sufix" field), or the whole body. */
    static Object upload(Call c) {
        c.me();
        byte[] bytes = c.raw;
        int at = c.contentType.indexOf("boundary=");
        if (c.contentType.startsWith("multipart/") && at >= 0) {
            String boundary = c.contentType.substring(at + 9).split(";")[0].replace("\"", "");
            String text = new String(c.raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head >= 0 && !part.substring(0, head).toLowerCase(Locale.ROOT).contains("name=\"sufix\"")) {
                    bytes = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0))
                            .getBytes(StandardCharsets.ISO_8859_1);
                }
            }
        }
        if (bytes.length == 0) {
            return new Plain(map("dm_error", BAD_REQUEST, "error_msg", "The file is empty", "url", "", "etag", ""));
        }
        String type = sniff(bytes, c.path.endsWith("voice"));
        String name = Long.toHexString(c.state.random.nextLong()) + "." + type.substring(type.indexOf('/') + 1);
        c.state.files.put(name, new Raw(bytes, type));
        return new Plain(map("dm_error", 0, "error_msg", "", "url", c.state.baseUrl + "/files/" + name, "etag", md5(bytes)));
    }

    private static String sniff(byte[] b, boolean voice) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        return voice ? "audio/mpeg" : "application/octet-stream";
    }

    /** /files/ serves what was uploaded; /res/<name>.png draws a picture for the catalogs' names. */
    static Object file(Call c) {
        if (c.path.startsWith("/files/")) {
            Raw raw = c.state.files.get(c.path.substring("/files/".length()));
            if (raw == null) {
                throw new Fail(404, "No such file");
            }
            return raw;
        }
        Matcher name = Pattern.compile("/res/([\\w-]+)\\.png").matcher(c.path);
        if (!name.matches()) {
            throw new Fail(404, "No such picture");
        }
        int hash = name.group(1).hashCode();
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((hash & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.6f, 0.6f));
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Raw(out.toByteArray(), "image/png");
    }

    /** The media layer's tracked events (XoLService), kept as the app reported them. */
    static Object reportLogs(Call c) {
        User me = c.me();
        c.body.getAsJsonArray("data").forEach(item -> c.state.trackLogs.add(map("uid", me.uid, "event", item.toString())));
        return true;
    }

    /** The node list as ConnConfigResponse reads it: the whole body, nodes as "host:port". */
    static Object nodes(Call c) {
        return new Plain(map("dm_error", 0, "single_ips", c.state.nodes.stream().map(n -> n.get("host") + ":" + n.get("port")).toList()));
    }

    /** The reachability probe: the server's clock, in seconds. */
    static Object testNet(Call c) {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
