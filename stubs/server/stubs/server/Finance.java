/*
 * The backend stand-in's finance service (DiamondApiService, on FINANCE_HOST): balances, the
 * recharge channels, products and orders, exchanging diamonds for gold coins, withdrawing diamonds,
 * and gold-coin payouts by agents. Coins and diamonds are the users' own (State.User); gifts move
 * them (State.gift). Signed requests carry encrypt_data, the MD5 of their parameter string, which
 * is checked here.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.State.User;

import static stubs.server.BackendServer.BAD_REQUEST;
import static stubs.server.BackendServer.FORBIDDEN;
import static stubs.server.BackendServer.NOT_FOUND;
import static stubs.server.State.map;

final class Finance {
    /** The one recharge channel: Google Play billing. */
    static final int GOOGLE_PAY = 31;
    /** Diamonds to gold coins: 100 diamonds give 80 coins, 100 to 100000 diamonds at a time. */
    static final float EXCHANGE_RATE = 0.8f;
    static final int EXCHANGE_MIN = 100, EXCHANGE_MAX = 100_000;
    static final int DIAMONDS_PER_USD = 100;
    /** Too few diamonds or coins for the request. */
    static final int NOT_ENOUGH = 20001;

    /** A coin product of the Google Play channel: id, coins, bonus coins, price in US cents. */
    record Product(int id, int coins, int bonus, int cents) {
        String productId() {
            return "coins_" + coins;
        }
    }

    static final List<Product> PRODUCTS = List.of(new Product(1, 100, 0, 99), new Product(2, 600, 30, 499),
            new Product(3, 1300, 100, 999), new Product(4, 6800, 800, 4999));

    /** A withdrawal gear: id, diamonds, US dollars. */
    record Gear(int id, int points, int dollars) {
    }

    static final List<Gear> GEARS = List.of(new Gear(1, 1000, 10), new Gear(2, 5000, 50), new Gear(3, 10_000, 100));

    /** A recharge order: created unpaid; only a verified Google Play purchase would pay it. */
    record Order(String orderId, int uid, Product product, long created) {
    }

    private Finance() {
    }

    private static String money(long cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }

    static Object balance(Call c) {
        User me = c.me();
        Map<String, Object> coins = map("gold", me.coins, "point", me.diamonds, "silver", me.diamonds);
        long cents = me.diamonds * 100 / DIAMONDS_PER_USD;
        return map("uid", me.uid, "point_usd_money", cents / 100f, "point_usd_money_desc", money(cents),
                "coin_map", coins, "agg_coin_map", coins);
    }

    // ---- recharge ----

    static Object rechargeChannels(Call c) {
        c.me();
        return map("manner_list", List.of(map("manner_id", GOOGLE_PAY, "manner_name", "Google Pay",
                "icon", c.state.res("pay_google"), "sort", 1, "status", 1, "sub_channel", "google", "is_outside", false)));
    }

    /** A first charge until an order is paid; payCallback pays none here. */
    private static boolean firstCharge(State state, User me) {
        return true;
    }

    static Object rechargeProducts(Call c) {
        User me = c.me();
        if (c.num("manner_id") != GOOGLE_PAY) {
            throw new Fail(NOT_FOUND, "No such recharge channel");
        }
        List<Object> list = new ArrayList<>();
        for (Product p : PRODUCTS) {
            float usd = p.cents() / 100f;
            list.add(map("id", p.id(), "num", p.coins(), "usd_money", usd, "usd_money_desc", money(p.cents()),
                    "type", 1, "currency", "USD", "product_id", p.productId(), "desc", "", "sys_num", p.bonus(),
                    "origin_money", usd, "pay_money", usd, "is_charge_first", false));
        }
        return map("is_first_charge", firstCharge(c.state, me), "payments", list);
    }

    static Object createOrder(Call c) {
        User me = c.me();
        if (c.num("manner_id") != GOOGLE_PAY) {
            throw new Fail(NOT_FOUND, "No such recharge channel");
        }
        int chargeId = c.num("charge_id");
        Product product = PRODUCTS.stream().filter(p -> p.id() == chargeId).findFirst()
                .orElseThrow(() -> new Fail(NOT_FOUND, "No such product"));
        Order order = new Order("R" + (c.state.nextOrder++), me.uid, product, State.now());
        c.state.orders.put(order.orderId(), order);
        return map("order_id", order.orderId(), "product_id", product.productId(), "money", product.cents() / 100f,
                "price", product.cents(), "num", product.coins() + product.bonus(),
                "country_code", me.country, "is_first_charge", firstCharge(c.state, me), "href", "");
    }

    /**
     * Google Play's purchase for an order. The purchase must name the order and its product, and
     * its signature must verify with the app's Play licence key, which the stand-in does not hold:
     * no purchase verifies, so no order is ever paid.
     */
    static Object payCallback(Call c) {
        User me = c.me();
        Order order = c.state.orders.get(c.need("order_id"));
        if (order == null || order.uid() != me.uid) {
            throw new Fail(NOT_FOUND, "No such order");
        }
        JsonObject purchase;
        try {
            JsonElement json = JsonParser.parseString(c.need("inapp_purchase_data"));
            purchase = json.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(BAD_REQUEST, "The purchase data is not readable");
        }
        JsonElement productId = purchase.get("productId");
        if (productId == null || !order.product().productId().equals(productId.getAsString())) {
            throw new Fail(BAD_REQUEST, "The purchase is not for this order's product");
        }
        c.need("inapp_purchase_signature");
        throw new Fail(FORBIDDEN, "The purchase could not be verified");
    }

    // ---- exchange and withdraw ----

    static Object exchangeConfig(Call c) {
        c.me();
        return map("status", 1, "rate", EXCHANGE_RATE, "min_limit", EXCHANGE_MIN, "max_limit", EXCHANGE_MAX);
    }

    private static void checkExchange(User me, int points) {
        if (points < EXCHANGE_MIN || points > EXCHANGE_MAX) {
            throw new Fail(BAD_REQUEST, "Exchange between " + EXCHANGE_MIN + " and " + EXCHANGE_MAX + " diamonds");
        }
        if (me.diamonds < points) {
            throw new Fail(NOT_ENOUGH, "Not enough diamonds");
        }
    }

    private static Gear gear(int id) {
        return GEARS.stream().filter(g -> g.id() == id).findFirst().orElseThrow(() -> new Fail(NOT_FOUND, "No such gear"));
    }

    private static void checkWithdraw(User me, int gearId, String address) {
        Gear gear = gear(gearId);
        if (address == null || address.isBlank()) {
            throw new Fail(BAD_REQUEST, "Enter the address to pay to");
        }
        if (me.diamonds < gear.points()) {
            throw new Fail(NOT_ENOUGH, "Not enough diamonds");
        }
    }

    private static User checkPayout(Call c, User me, int toUid, int gold) {
        if (!me.agent) {
            throw new Fail(FORBIDDEN, "Only agents pay out coins");
        }
        User to = c.state.user(toUid);
        if (to.uid == me.uid) {
            throw new Fail(BAD_REQUEST, "You can't pay yourself");
        }
        if (gold <= 0) {
            throw new Fail(BAD_REQUEST, "Enter the coins to pay");
        }
        if (me.coins < gold) {
            throw new Fail(NOT_ENOUGH, "Not enough coins");
        }
        return to;
    }

    /** check_type 1 checks a withdrawal, 2 an exchange, 3 a payout, before it is made. */
    static Object priorCheck(Call c) {
        User me = c.me();
        int type = c.num("check_type");
        switch (type) {
            case 1 -> {
                JsonObject check = c.obj("withdraw_check");
                checkWithdraw(me, check.get("product_id").getAsInt(),
                        check.has("address") ? check.get("address").getAsString() : null);
            }
            case 2 -> checkExchange(me, c.obj("exchange_check").get("point_num").getAsInt());
            case 3 -> {
                JsonObject check = c.obj("gold_transfer_check");
                checkPayout(c, me, check.get("to_uid").getAsInt(), check.get("gold_num").getAsInt());
            }
            default -> throw new Fail(BAD_REQUEST, "Unknown check_type " + type);
        }
        return map("uid", String.valueOf(me.uid), "check_type", String.valueOf(type));
    }

    /** The MD5 that the app signs a request's parameter string with (salt is the request_id). */
    private static void checkSign(Call c, String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            if (!HexFormat.of().formatHex(digest).equals(c.need("encrypt_data"))) {
                throw new Fail(FORBIDDEN, "The request's signature does not match");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(Call c, String name) {
        String value = c.str(name);
        return value == null ? "" : value;
    }

    static Object exchange(Call c) {
        User me = c.me();
        int points = c.num("point_num");
        checkSign(c, "uid=" + me.uid + "&point_num=" + points + "&verify_code=" + str(c, "verify_code")
                + "&salt=" + str(c, "request_id"));
        checkExchange(me, points);
        long coins = (long) (points * EXCHANGE_RATE);
        me.diamonds -= points;
        me.coins += coins;
        return map("coins", me.coins, "diamonds", me.diamonds);
    }

    static Object withdrawGears(Call c) {
        User me = c.me();
        List<Object> list = new ArrayList<>();
        for (Gear g : GEARS) {
            list.add(map("id", g.id(), "points", g.points(), "money", (float) g.dollars(), "money_desc", money(g.dollars() * 100L),
                    "status", me.diamonds >= g.points() ? 1 : 0, "cover", c.state.res("gear_" + g.id()),
                    "description", g.points() + " diamonds", "sort", g.id()));
        }
        return map("product_vo_list", list);
    }

    static Object withdraw(Call c) {
        User me = c.me();
        int gearId = c.num("product_id");
        String address = str(c, "address");
        checkSign(c, "uid=" + me.uid + "&product_id=" + gearId + "&verify_code=" + str(c, "verify_code")
                + "&address=" + address + "&salt=" + str(c, "request_id"));
        checkWithdraw(me, gearId, address);
        me.diamonds -= gear(gearId).points();
        c.state.withdrawals.add(map("uid", me.uid, "product_id", gearId, "address", address, "time", State.now()));
        return map("diamonds", me.diamonds);
    }

    // ---- payouts ----

    static Object payoutShowEnter(Call c) {
        c.me();
        return map("is_show", c.state.users.values().stream().anyMatch(u -> u.agent && !u.deleted));
    }

    static Object payoutEntrance(Call c) {
        return map("result", c.me().agent);
    }

    /** The agents who pay out coins, start and page_size at a time; next is 0 after the last page. */
    static Object payoutAgents(Call c) {
        c.me();
        List<User> agents = c.state.users.values().stream().filter(u -> u.agent && !u.deleted).toList();
        int start = c.num("start", 0);
        List<User> page = State.page(agents, start, c.num("page_size", 20));
        List<Object> list = new ArrayList<>();
        for (User u : page) {
            list.add(map("uid", u.uid, "nick", u.nick, "portrait", c.state.portrait(u),
                    "country_name", u.country.isEmpty() ? "" : State.countryName(u.country),
                    "country_flag", u.country.isEmpty() ? "" : c.state.res("flag_" + u.country), "payment", "Gold coins"));
        }
        int next = start + page.size();
        return map("next", next < agents.size() ? next : 0, "currency_user_list", list);
    }

    static Object payout(Call c) {
        User me = c.me();
        int toUid = c.num("to_uid"), gold = c.num("gold_num");
        checkSign(c, "uid=" + me.uid + "&to_uid=" + toUid + "&gold_num=" + gold + "&verify_code=" + str(c, "verify_code")
                + "&salt=" + str(c, "request_id"));
        User to = checkPayout(c, me, toUid, gold);
        me.coins -= gold;
        to.coins += gold;
        return map("coins", me.coins);
    }
}
