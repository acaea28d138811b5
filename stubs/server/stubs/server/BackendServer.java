/*
 * Stands in for the app's HTTP backend: every endpoint that the app's Retrofit interfaces declare
 * on the hosts that NetCallHelper sets (BASE_HOST, UPLOAD_HOST, FINANCE_HOST, all served from one
 * port), the picture and voice upload paths of ImageUploadType and VoiceUploadType, and the node
 * list that the long connection fetches. Answers are BaseResponse JSON ({dm_error, error_msg,
 * data}) computed from the requests and the in-memory State; nothing is kept on disk.
 *
 * Adding an endpoint: one line in the table below (path → handler) and the handler, in the file of
 * its area, reading the request through Call and answering with data (State.map, a list, a Boolean)
 * or a Fail. Requests are read as plain JSON bodies and query parameters: the app's missing
 * EncodeInterceptor, which stands between the atom parameters and the wire, is not undone here.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Session expired: the app's LoginExpiredHandler logs out on this code. */
    static final int SESSION_EXPIRED = 604;
    static final int BAD_REQUEST = 1001, WRONG_CODE = 1002, FORBIDDEN = 1003, NOT_FOUND = 1004, CONFLICT = 1005;
    /** The room password is wrong: LoginRoomEnterRequest asks for it again on this code. */
    static final int WRONG_PASSWORD = 400;
    /** Too few coins: GiftRepository opens the recharge prompt on this code. */
    static final int NO_COINS = 20000;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers with BaseResponse data, a Plain body or Raw bytes; fails with a Fail. */
    interface Handler {
        Object handle(Call call);
    }

    /** Paths that answer without a session. */
    private static final Set<String> PUBLIC = Set.of(
            "/api/lularty/accound/send_phone_code", "/api/lularty/account/login/phone", "/api/lularty/acc/g_login",
            "/api/lularty/pub/country_list", "/api/lularty/pub/app_config", "/api/nodes",
            // the gift catalogue and the version check, which the app asks at each start, logged in or not
            "/api/lularty/gift/resources", "/api/lularty/app/check_update", "/api/lularty/app/test_net");

    private final Map<String, Handler> routes = new HashMap<>();
    final State state = new State();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        // LoginApi
        on("/api/lularty/accound/send_phone_code", Accounts::sendSmsCode);
        on("/api/lularty/account/login/phone", Accounts::loginWithPhone);
        on("/api/lularty/acc/g_login", Accounts::loginWithGoogle);
        on("/api/lularty/pub/country_list", Accounts::countryList);
        // UserApi
        on("/api/lularty/account/bindPhone", Accounts::bindPhone);
        on("/api/lularty/acc/authinfo", Accounts::thirdAccountBindStatus);
        on("/api/lularty/user_info/change", Accounts::updateUserInfo);
        on("/api/business/v1/invitation/bind", Accounts::bindInvitationCode);
        on("/client/user-profile/v1/check/blackTarget", Accounts::checkBlackTarget);
        on("/client/common/v1/user/setting/set", Accounts::setUserSetting);
        on("/api/lularty/account/getBindPhone", Accounts::getBindPhone);
        on("/api/lularty/keepalive/daily", Accounts::keepAlive);
        on("/client/common/v1/user/setting/query", Accounts::querySetting);
        on("/api/lularty/user_info/query", Accounts::userDetail);
        on("/api/lularty/delAlbum", Accounts::deleteAlbum);
        on("/client/user-account/unregister/account", Accounts::unregisterAccount);
        on("/api/lularty/ur/show", Accounts::showUserRelation);
        on("/client/user-profile/v1/update/seeMe", Accounts::updateSeeMe);
        on("/api/lularty/acc/g_bind", Accounts::bindGoogleAccount);
        on("/client/user-profile/get/wealthLevelInfo", Accounts::wealthLevelInfo);
        on("/api/lularty/ur/userList", Accounts::relationList);
        on("/api/lularty/ur/black", Accounts::blackOperate);
        on("/api/lularty/getAlbum", Accounts::getAlbum);
        on("/api/lularty/user_info/user_count", Accounts::userRelationCount);
        on("/api/lularty/ur/blackList", Accounts::blackList);
        on("/api/lularty/addAlbum", Accounts::addAlbum);
        on("/api/lularty/ur/follow", Accounts::follow);
        on("/api/lularty/user_info/update", Accounts::register);
        on("/api/lularty/user_info/status", Accounts::userInfoStatus);
        // OnlineUserApi
        on("/api/lularty/bz/online_users", Accounts::onlineUsers);
        // ChatApi
        on("/api/lularty/im/contact/list", Chats::contacts);
        on("/api/lularty/im/contact/clear_unread", Chats::clearUnread);
        on("/api/lularty/im/contact/clear_chat", Chats::clearChat);
        on("/api/lularty/im/msg/list", Chats::messages);
        on("/api/lularty/im/msg/send", Chats::send);
        on("/api/lularty/im/msg/read", Chats::read);
        // the three ChatroomApis, ChatroomBlockApi, SeatCountApi, ChatroomAdminListIService, SearchApi
        on("/api/lularty/pridedor/rooms_page", Rooms::roomsPage);
        on("/api/lularty/pridedor/room_info", Rooms::roomInfo);
        on("/api/lularty/pridedor/recent_rooms", Rooms::recentRooms);
        on("/api/lularty/pridedor/guide_room", Rooms::guideRoom);
        on("/api/lularty/pridedor/blacklist_page", Rooms::blacklistPage);
        on("/api/lularty/pridedor/unblacklist", Rooms::unblacklist);
        on("/api/lularty/pridedor/blacklist_user", Rooms::blacklistUser);
        on("/api/lularty/pridedor/seat_count_update", Rooms::seatCountUpdate);
        on("/api/lularty/pridedor/enter", Rooms::enter);
        on("/api/lularty/pridedor/exit", Rooms::exit);
        on("/api/lularty/pridedor/user_kick", Rooms::kick);
        on("/api/lularty/pridedor/pw_check", Rooms::passwordCheck);
        on("/api/lularty/pridedor/online", Rooms::online);
        on("/api/lularty/pridedor/set_mod", Rooms::setManager);
        on("/api/lularty/pridedor/unset_mod", Rooms::unsetManager);
        on("/api/lularty/pridedor/user_mute", Rooms::muteMessages);
        on("/api/lularty/pridedor/unmute", Rooms::unmuteMessages);
        on("/api/lularty/pridedor/seats", Rooms::seats);
        on("/api/lularty/pridedor/seat_enter", Rooms::seatEnter);
        on("/api/lularty/pridedor/seat_leave", Rooms::seatLeave);
        on("/api/lularty/pridedor/seat_kick", Rooms::seatKick);
        on("/api/lularty/pridedor/seat_lock", c -> Rooms.seatLock(c, true));
        on("/api/lularty/pridedor/seat_unlock", c -> Rooms.seatLock(c, false));
        on("/api/lularty/pridedor/seat_mute", c -> Rooms.seatMute(c, true));
        on("/api/lularty/pridedor/seat_unmute", c -> Rooms.seatMute(c, false));
        on("/api/lularty/pridedor/self_mute", c -> Rooms.selfMute(c, true));
        on("/api/lularty/pridedor/self_unmute", c -> Rooms.selfMute(c, false));
        on("/api/lularty/pridedor/seat_invite", Rooms::seatInvite);
        on("/api/lularty/pridedor/seat_invite_handle", Rooms::seatInviteHandle);
        on("/api/lularty/pridedor/apply_page", Rooms::applyPage);
        on("/api/lularty/pridedor/seat_audit", Rooms::seatAudit);
        on("/api/lularty/pridedor/room/sharelink", Rooms::shareRoom);
        on("/api/lularty/pridedor/room_exist", Rooms::roomExist);
        on("/api/lularty/pridedor/create", Rooms::create);
        on("/api/lularty/pridedor/detail", Rooms::detail);
        on("/api/lularty/pridedor/update", Rooms::update);
        on("/api/lularty/pridedor/role", Rooms::role);
        on("/api/lularty/pridedor/send_msg", Rooms::sendMessage);
        on("/api/lularty/pridedor/contribution", Rooms::contribution);
        on("/api/lularty/pridedor/admin_page", Rooms::adminPage);
        on("/api/lularty/pridedor/search", Rooms::search);
        on("/api/lularty/ur/follow_status", Rooms::followStatus);
        // XoLService: the room media session's heartbeats and tracked events
        on("/api/lularty/xol/heartbeat", Rooms::heartbeat);
        on("/api/lularty/xol/report_logs", Services::reportLogs);
        // AppConfigApi, GlobalActiveConfigApi, CharmRankApi, WealthRankApi, DecorationApi, GameService
        on("/api/lularty/pub/app_config", Services::appConfig);
        on("/api/sampleapp/actcfg/get", Services::activeConfig);
        for (String period : List.of("daily", "weekly", "monthly")) {
            on("/api/demoapp/demoroom/rank/" + period + "_charm", c -> Services.rank(c, period, true));
            on("/api/demoapp/demoroom/rank/" + period + "_wealth", c -> Services.rank(c, period, false));
        }
        on("/client/user-profile/v1/get/user_resource", Services::userResources);
        on("/client/user-profile/v1/use/user_resource", Services::useResource);
        on("/api/chatapp/sess/oa/code", Services::gameAuthCode);
        on("/api/chatapp/games/list", Services::gameList);
        // GiftApi
        on("/api/lularty/gift/wall", Gifts::wall);
        on("/api/lularty/gift/resources", Gifts::resources);
        on("/api/lularty/gift/activity", Gifts::activities);
        on("/api/lularty/gift/pay", Gifts::pay);
        // DiamondApiService (FINANCE_HOST)
        on("/api/finance/balance", Finance::balance);
        on("/api/finance/recharge/channels", Finance::rechargeChannels);
        on("/api/finance/recharge/products", Finance::rechargeProducts);
        on("/api/finance/recharge/order", Finance::createOrder);
        on("/api/finance/recharge/pay_callback", Finance::payCallback);
        on("/api/finance/exchange/config", Finance::exchangeConfig);
        on("/api/finance/exchange", Finance::exchange);
        on("/api/finance/prior_check", Finance::priorCheck);
        on("/api/finance/withdraw/gears", Finance::withdrawGears);
        on("/api/finance/withdraw", Finance::withdraw);
        on("/api/finance/payout/show_enter", Finance::payoutShowEnter);
        on("/api/finance/payout/entrance", Finance::payoutEntrance);
        on("/api/finance/payout/agents", Finance::payoutAgents);
        on("/api/finance/payout", Finance::payout);
        // the upload host (FileCall's names), the files it stores, and the long connection's nodes
        on("/upload/image", Services::upload);
        on("/upload/voice", Services::upload);
        on("/api/nodes", Services::nodes);
        // NetworkCall
        on("/api/lularty/app/check_update", Services::checkUpdate);
        on("/api/lularty/app/test_net", Services::testNet);
    }

    private void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        server.state.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    private static BackendServer shared;

    /**
     * One server for a test run, with a long-connection node that its pushes go through; started on
     * the first call, which points the app's hosts at it (calnonia.server). The app keeps the hosts
     * it met first, so a run's tests share this one.
     */
    public static synchronized BackendServer shared() throws Exception {
        if (shared == null) {
            shared = start(0);
            shared.conn = stubs.conn.ConnServer.start(0);
            shared.linkPushes(shared.conn);
            shared.addNode("127.0.0.1", shared.conn.port());
            System.setProperty("calnonia.server", shared.baseUrl());
        }
        return shared;
    }

    /** The long connection of the shared server. */
    public stubs.conn.ConnServer conn;

    /** The value for the calnonia.server system property, e.g. http://127.0.0.1:18080. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    /** The last SMS code sent to this phone (as the app sent it), as the user would read it. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsOutbox.get(phone);
        }
    }

    /** Sends the pushes that requests cause (private messages) through this long connection. */
    public void linkPushes(stubs.conn.ConnServer conn) {
        synchronized (state) {
            state.conn = conn;
        }
    }

    /** Credits coins to a user, as a recharge that the payment service confirmed would. */
    public void recharge(int uid, long coins) {
        synchronized (state) {
            state.user(uid).coins += coins;
        }
    }

    /** Makes a user a payout agent, as the operators would. */
    public void makeAgent(int uid) {
        synchronized (state) {
            state.user(uid).agent = true;
        }
    }

    /** Publishes a release of the app (its cv, e.g. LULARTY1.3.01_Android), as the operators would. */
    public void publishRelease(String version, boolean force, String description) {
        synchronized (state) {
            state.release = State.map("update_id", state.releases++ + 1, "version", version, "is_force", force ? 1 : 0,
                    "is_latest_version", false, "route", 0, "title", version, "desc", description,
                    "wording", description, "confirm_desc", "Update", "cancel_desc", "Later");
        }
    }

    /**
     * Publishes an event's entrance, as the operators would: type 1 shows on home's banner, 2 on a
     * room's banner, 3 among a room's games, 4 in a room's toolbox; a tap opens url. Returns its id.
     */
    public int publishEvent(int type, String name, String url, int priority) {
        return publishEvent(type, name, url, priority, 0);
    }

    /** The same, with gameId (from publishGame; 0 for none) the game that a tap opens in a room. */
    public int publishEvent(int type, String name, String url, int priority, long gameId) {
        synchronized (state) {
            int id = state.events.size() + 1;
            state.events.add(State.map("id", id, "type", type, "entrance_name", name, "entrance_pic", state.res("event_" + id),
                    "jmp_url", url, "priority", priority,
                    "game_config", gameId > 0 ? State.map("game_id", gameId, "game_provider", "baishun") : null));
            return id;
        }
    }

    /**
     * Publishes a game in the game list, as the operators would, with its package stored among the
     * files (where download_url points). Returns its game_id.
     */
    public long publishGame(String name, String version) {
        synchronized (state) {
            long id = 1001 + state.games.size();
            String file = "game_" + id + "_" + version + ".zip";
            state.files.put(file, new Raw(Services.gamePackage(name), "application/zip"));
            state.games.put(id, State.map("game_id", id, "name", name, "preview_url", state.res("game_" + id),
                    "game_version", version, "download_url", state.baseUrl + "/files/" + file, "game_orientation", 1,
                    "safe_height", 0));
            return id;
        }
    }

    /** Adds a long-connection node to the list that /api/nodes serves. */
    public void addNode(String host, int port) {
        synchronized (state) {
            state.nodes.add(State.map("host", host, "port", port));
        }
    }

    /** Usage: BackendServer [port] [long-connection host:port]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        if (args.length > 1) {
            String[] node = args[1].split(":");
            server.addNode(node[0], Integer.parseInt(node[1]));
        }
        System.out.println("Backend stand-in at " + server.baseUrl() + " (run the app with -Dcalnonia.server="
                + server.baseUrl() + ")");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try (exchange) {
            synchronized (state) {
                Object result;
                try {
                    Call call = new Call(state, exchange, path);
                    if (path.startsWith("/files/") || path.startsWith("/res/")) {
                        result = Services.file(call);
                    } else {
                        Handler handler = routes.get(path);
                        if (handler == null) {
                            throw new Fail(404, "No such path: " + path);
                        }
                        if (!PUBLIC.contains(path)) {
                            call.me();
                        }
                        result = handler.handle(call);
                    }
                } catch (Fail fail) {
                    status = fail.code == 404 ? 404 : 200;
                    result = new Plain(State.map("dm_error", fail.code, "error_msg", fail.getMessage()));
                    System.out.println("backend: " + exchange.getRequestURI() + " -> " + fail.code + " " + fail.getMessage());
                } catch (RuntimeException e) {
                    status = 500;
                    result = new Plain(State.map("dm_error", 500, "error_msg", String.valueOf(e)));
                    e.printStackTrace();
                }
                if (result instanceof Raw raw) {
                    out = raw.bytes;
                    type = raw.type;
                    // As a file server, a Range of bytes=from-[to] within the file gets that part.
                    Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
                    if (range.matches() && Integer.parseInt(range.group(1)) < out.length) {
                        int from = Integer.parseInt(range.group(1));
                        int to = range.group(2).isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(range.group(2)), out.length - 1);
                        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                        out = Arrays.copyOfRange(out, from, to + 1);
                        status = 206;
                    }
                } else {
                    // A Plain answer is already the whole body; anything else is BaseResponse data.
                    Object body = result instanceof Plain plain ? plain.body : State.map("dm_error", 0, "data", result);
                    out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            // A HEAD answer has no body, and its length only where set by hand (Java's server drops it).
            boolean head = exchange.getRequestMethod().equals("HEAD");
            if (head) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            }
            exchange.sendResponseHeaders(status, head ? -1 : out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(head ? new byte[0] : out);
            }
        }
    }

    /** A failed call: answered as {dm_error: code, error_msg: message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, not wrapped in a BaseResponse. */
    record Plain(Object body) {
    }

    /** Bytes sent with their content type. */
    record Raw(byte[] bytes, String type) {
    }

    /**
     * One request: its query (where the app's atom interceptor puts uid, sid, cv, uuid, lca_lang,
     * lca_coun), its JSON body, and the session's user.
     */
    static final class Call {
        final State state;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        final String contentType;
        final JsonObject body;
        private State.User me;

        Call(State state, HttpExchange exchange, String path) throws IOException {
            this.state = state;
            this.path = path;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            raw = exchange.getRequestBody().readAllBytes();
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonElement json = null;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            // Uploads send the file itself or a multipart body: those stay raw.
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException notJson) {
                    throw new Fail(BAD_REQUEST, "The body is not JSON");
                }
            }
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The session's user; an unknown or replaced session fails with 604. */
        State.User me() {
            if (me == null) {
                Integer uid = state.sessions.get(query.getOrDefault("sid", ""));
                State.User user = uid == null ? null : state.users.get(uid);
                if (user == null || user.deleted) {
                    throw new Fail(SESSION_EXPIRED, "Your session has expired, please log in again");
                }
                user.lastSeen = System.currentTimeMillis();
                me = user;
            }
            return me;
        }

        /** A field of the body, else of the query; null when absent. */
        String str(String name) {
            JsonElement value = body.get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return query.get(name);
        }

        String need(String name) {
            String value = str(name);
            if (value == null || value.isBlank()) {
                throw new Fail(BAD_REQUEST, "Missing " + name);
            }
            return value.trim();
        }

        int num(String name, int otherwise) {
            String value = str(name);
            try {
                return value == null || value.isBlank() ? otherwise : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail(BAD_REQUEST, "Not a number: " + name);
            }
        }

        int num(String name) {
            need(name);
            return num(name, 0);
        }

        boolean flag(String name) {
            return Boolean.parseBoolean(str(name)) || "1".equals(str(name));
        }

        List<Integer> nums(String name) {
            List<Integer> list = new ArrayList<>();
            JsonElement value = body.get(name);
            if (value != null && value.isJsonArray()) {
                value.getAsJsonArray().forEach(e -> list.add(e.getAsInt()));
            }
            return list;
        }

        List<String> strs(String name) {
            List<String> list = new ArrayList<>();
            JsonElement value = body.get(name);
            if (value != null && value.isJsonArray()) {
                value.getAsJsonArray().forEach(e -> list.add(e.isJsonNull() ? null : e.getAsString()));
            }
            return list;
        }

        JsonObject obj(String name) {
            JsonElement value = body.get(name);
            if (value == null || !value.isJsonObject()) {
                throw new Fail(BAD_REQUEST, "Missing " + name);
            }
            return value.getAsJsonObject();
        }
    }
}
