/*
 * Stand-in for the mall's backend server, which can't be had here: a small HTTP JSON server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) with in-memory state. It answers the endpoints that
 * the app's Retrofit interfaces call with the app's ApiResponse shape {code, message, data,
 * timestamp}, code "0" on success, computed from the requests and its state: users and tokens
 * made by login, the SMS codes it sent, the logs it was given, its city list, the commands it
 * holds for each user (a new account's register gifts, handed out once after its first login), the
 * gifts themselves, their delivery addresses, their messages and which notices they read, their daily
 * sign-ins. The program's start and the tests
 * start it and point the app's HOST setting at baseUrl().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class MallServer {

    /** A request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;
        /** The body as sent (a stored object's bytes). */
        public final byte[] raw;

        Call(String method, Map<String, String> query, JsonObject body, String token, byte[] raw) {
            this.method = method;
            this.query = query;
            this.body = body;
            this.token = token;
            this.raw = raw;
        }

        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** An answer with a code other than "0". */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    static final class User {
        final String uid;
        String mobile;
        final String registerTime;
        String password;
        String nickName;
        /** The profile that the settings edit: sex 1 man / 2 woman, birthday yyyy-MM-dd, avatar url. */
        Integer sex;
        String birthday;
        String coverImage;
        /** Commands not yet fetched, each with the scene ("started", "logged") it waits for. */
        final List<String[]> commands = new ArrayList<>();
        /** What a new account was given: coins (giftType "1") and turntable draws ("2"). */
        final JsonArray registerGifts = new JsonArray();
        /** Delivery addresses, in the order they were added. */
        final List<JsonObject> addresses = new ArrayList<>();
        /** Sign-in times ("yyyy-MM-dd HH:mm:ss"), oldest first; the current streak; the coins they brought. */
        final List<String> signTimes = new ArrayList<>();
        int signStreak;
        int score;
        /** System (type 1) and order (type 2) messages sent to the user, oldest first; status 1 once read. */
        final List<JsonObject> messages = new ArrayList<>();
        /** Ids of the notices (the activity messages, type 3) that the user has read. */
        final java.util.Set<String> readNotices = ConcurrentHashMap.newKeySet();

        User(String uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
            this.registerTime = String.valueOf(System.currentTimeMillis());
            this.nickName = "user" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final List<JsonObject> flowLogs = new ArrayList<>();
    private final List<JsonObject> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<JsonObject> banners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<JsonObject> cities = new ArrayList<>();
    /** Orders by number: {orderNumber, uid, total, score, status (0 unpaid, 1 paid), payType}. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** The products on sale, in the order they were listed, and how often each keyword was searched. */
    private final List<JsonObject> products = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();
    /** Each shop's hot search words, in the order the editors added them. */
    private final List<JsonObject> hotWords = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Feedback received (with the uid of its sender), oldest first; when each mobile last cancelled its account. */
    private final List<JsonObject> feedbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, String> cancelTimes = new ConcurrentHashMap<>();
    /** The anti-fake codes printed on the goods, by code: how often and first when each was queried. */
    private final Map<String, JsonObject> securityCodes = new ConcurrentHashMap<>();
    /** The exchange keys handed out and not yet redeemed: each gives coins (type 0, name the amount) or a coupon. */
    private final Map<String, JsonObject> cdKeys = new ConcurrentHashMap<>();
    /** Each user's browse log (by uid), newest first: one entry per product, moved up when seen again. */
    private final Map<String, List<JsonObject>> browseLogs = new ConcurrentHashMap<>();
    /** The integral mall's products, and each user's coin records (by uid), oldest first. */
    private final List<JsonObject> scoreProducts = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> scoreLogs = new ConcurrentHashMap<>();
    /** Each user's yuanbao bills (by uid) other than the recorded distribution income, oldest first. */
    private final Map<String, List<JsonObject>> yuanbaoLogs = new ConcurrentHashMap<>();
    /** The images of the other carousels (indexImgs), each with its imgType (5: the mine tab's). */
    private final List<JsonObject> indexImages = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Set<String> distributors = ConcurrentHashMap.newKeySet();
    /** Invoices applied for, oldest first (each with the uid of its applicant); each user's invoice headers, by uid. */
    private final List<JsonObject> invoices = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> invoiceHeaders = new ConcurrentHashMap<>();
    private final String passwordKey;
    private final String ossKeyId = "local";
    private final String ossSecret = UUID.randomUUID().toString();
    private volatile Map<String, String> lastHeaders = new HashMap<>();
    private HttpServer server;

    /** passwordKey: the app's LOGIN_PASSWORD_AES_KEY; empty when passwords travel as typed. */
    public MallServer(String passwordKey) {
        this.passwordKey = passwordKey == null ? "" : passwordKey;
        route("GET user/verify/code", this::sendCode);
        route("GET user/verify/codeVerify", call -> {
            checkCode(call.param("mobile"), call.param("code"), false);
            // The app reads the answer's data as a non-null value: whether the code matched.
            return true;
        });
        route("POST user/login", this::login);
        route("PUT user/setpwd", this::setPassword);
        // Provinces under "0" (where the region picker starts), then cities, then districts.
        addCity("北京市", "110000", "0");
        addCity("北京市", "110100", "110000");
        addCity("东城区", "110101", "110100");
        addCity("朝阳区", "110105", "110100");
        addCity("浙江省", "330000", "0");
        addCity("杭州市", "330100", "330000");
        addCity("上城区", "330102", "330100");
        addCity("西湖区", "330106", "330100");
        addCity("宁波市", "330200", "330000");
        addCity("海曙区", "330203", "330200");
        addCity("广东省", "440000", "0");
        addCity("广州市", "440100", "440000");
        addCity("越秀区", "440104", "440100");
        addCity("天河区", "440106", "440100");
        addCity("深圳市", "440300", "440000");
        addCity("福田区", "440304", "440300");
        addCity("南山区", "440305", "440300");
        route("GET config/app", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("endpoint", baseUrl());
            // The city list's version changes whenever the list does.
            config.addProperty("areaVersion", Integer.toHexString(cities.toString().hashCode()));
            return config;
        });
        route("GET config/cities", call -> cities);
        // The app's extra settings (the global service's fetchConfig); the push client id comes along in a header.
        route("GET config/extra", call -> new JsonObject());
        route("GET actions", this::actions);
        route("GET gift/register", call -> requireUser(call).registerGifts);
        route("POST flowAnalysisLog", call -> {
            User user = call.token == null ? null : usersByToken.get(call.token);
            call.body.addProperty("uid", user == null ? null : user.uid);
            synchronized (flowLogs) {
                flowLogs.add(call.body);
            }
            return true;
        });
        homeRoutes();
        messageRoutes();
        payRoutes();
        searchRoutes();
        settingRoutes();
        mineRoutes();
        collectionRoutes();
        distributionRoutes();
        lotteryRoutes();
        mine2Routes();
        mine3Routes();
        distscreensRoutes();
        invoicesRoutes();
        shopRoutes();
        lottery2Routes();
        escortRoutes();
        collectRoutes();
        couponsRoutes();
        shoprestRoutes();
        shopprodRoutes();
        escort3Routes();
        pdetailRoutes();
        refundRoutes();
        corderRoutes();
        olistRoutes();
        integraldetailRoutes();
        acceptprizeRoutes();
        shoptabRoutes();
        paidRoutes();
        appUpdateRoutes();
        taskRoutes();
        endsRoutes();
        bindMobileRoutes();
    }

    /**
     * The escort game: each player's props (the user's coins are its gold), at most one cart on the road,
     * which moves one map stop per ESCORT_STEP_MILLIS from its start and delivers its rewards at the
     * last stop unless other players' attacks take its HP to 0 first. Attacks cost attack coupons,
     * finding a target a random stone; the attacked gets a revenge coupon and a log of the attack.
     */
    static final class EscortPlayer {
        final Map<String, Integer> props = new ConcurrentHashMap<>(Map.of("1", 3, "2", 1, "5", 5, "4", 3, "6", 1));
        JsonObject cart;
        JsonObject target;
        boolean online;
        boolean guideDone;
        int successCount;
        final List<JsonObject> history = new java.util.concurrent.CopyOnWriteArrayList<>();
        final List<JsonObject> attacked = new java.util.concurrent.CopyOnWriteArrayList<>();
        final List<JsonObject> mails = new java.util.concurrent.CopyOnWriteArrayList<>();
        final Map<String, Integer> boughtToday = new ConcurrentHashMap<>();
        /** The last change of the player's cart that the player has not been shown: type 1 success, 2 failure, 3 attacked. */
        JsonObject unseenProcess;
    }

    static final long ESCORT_STEP_MILLIS = 10 * 60 * 1000L;
    static final int ESCORT_STOPS = 9;
    static final String[] CART_LEVELS = {"low", "high", "special"};
    static final String[] CART_NAMES = {"低级镖车", "高级镖车", "特级镖车"};
    static final int[] CART_HP = {100, 200, 300};
    static final int[] CART_YUANBAO = {0, 20, 50};
    static final int[] CART_GOLD = {100, 300, 800};
    static final int[] CART_REWARD_YUANBAO = {5, 30, 80};
    static final int[] HURTS = {5, 10, 15, 20, 30, 50};
    static final String[] PROP_NAMES = {"镖令", "低级镖令", "高级镖令", "特级镖令", "随机石", "攻击券", "魔法盾", "报复券"};
    static final int[] PROP_PRICES = {0, 50, 150, 400, 20, 30, 100, 40};
    private final Map<String, EscortPlayer> escortPlayers = new ConcurrentHashMap<>();
    private long escortIds = 1;

    private EscortPlayer player(User user) {
        return escortPlayers.computeIfAbsent(user.uid, uid -> {
            EscortPlayer player = new EscortPlayer();
            JsonObject mail = new JsonObject();
            mail.addProperty("id", escortIds++);
            mail.addProperty("title", "欢迎来到镖局");
            mail.addProperty("content", "新镖师的见面礼：攻击券两张");
            mail.addProperty("receiveTime", now());
            mail.addProperty("canPick", true);
            mail.addProperty("statusName", "未领取");
            JsonArray prizes = new JsonArray();
            prizes.add(escortProp("5", 2));
            mail.add("prizes", prizes);
            player.mails.add(mail);
            return player;
        });
    }

    private JsonObject escortProp(String type, int count) {
        int index = Integer.parseInt(type);
        JsonObject prop = new JsonObject();
        prop.addProperty("type", type);
        prop.addProperty("name", index < 0 ? (index == -1 ? "元宝" : "金币") : PROP_NAMES[index]);
        prop.addProperty("count", count);
        prop.addProperty("desc", index < 0 ? "" : "单价" + PROP_PRICES[index] + "金币");
        return prop;
    }

    private static int take(EscortPlayer player, String type, int count) {
        return player.props.merge(type, -count, Integer::sum);
    }

    private static int held(EscortPlayer player, String type) {
        return player.props.getOrDefault(type, 0);
    }

    /** Moves the cart on by the time that passed and ends it at the last stop, paying its rewards. */
    private JsonObject advance(User owner, EscortPlayer player) {
        JsonObject cart = player.cart;
        if (cart == null || !"1".equals(cart.get("state").getAsString())) return cart;
        int level = cart.get("levelIndex").getAsInt();
        long start = cart.get("startTime").getAsLong();
        int position = (int) Math.min(ESCORT_STOPS - 1, (System.currentTimeMillis() - start) / ESCORT_STEP_MILLIS);
        cart.addProperty("nowPosition", position);
        int remain = ESCORT_STOPS - 1 - position;
        cart.addProperty("remainDistanceDesc", "剩余" + remain + "站");
        long shield = cart.get("shieldUntil").getAsLong() - System.currentTimeMillis();
        cart.addProperty("magicShieldRemainSeconds", Math.max(0, shield / 1000));
        if (remain == 0) {
            cart.addProperty("state", "0");
            changeScore(owner, CART_GOLD[level], "押镖奖励", null);
            changeYuanbao(owner, CART_REWARD_YUANBAO[level], "押镖奖励");
            player.successCount++;
            endEscort(player, cart, true, null);
        }
        return cart;
    }

    private void endEscort(EscortPlayer player, JsonObject cart, boolean success, String failReason) {
        int level = cart.get("levelIndex").getAsInt();
        JsonObject entry = new JsonObject();
        entry.addProperty("success", success);
        entry.addProperty("carriageLevelDesc", CART_NAMES[level]);
        entry.addProperty("carriageName", cart.get("carriageName").getAsString());
        entry.addProperty("overTime", now());
        entry.addProperty("failReason", failReason);
        JsonObject reward = new JsonObject();
        reward.addProperty("score", success ? CART_GOLD[level] : 0);
        reward.addProperty("yuanBaoCount", success ? CART_REWARD_YUANBAO[level] : 0);
        reward.addProperty("pieceCount", 0);
        entry.add("actualReward", reward);
        player.history.add(0, entry);
        JsonObject process = process(cart, success ? "1" : "2");
        process.add("actualReward", reward);
        player.unseenProcess = process;
    }

    private JsonObject process(JsonObject cart, String type) {
        int level = cart.get("levelIndex").getAsInt();
        JsonObject process = new JsonObject();
        process.addProperty("type", type);
        process.addProperty("carriageLevel", CART_LEVELS[level]);
        process.addProperty("nowPositionName", "第" + (cart.get("nowPosition").getAsInt() + 1) + "站");
        process.addProperty("allDistanceDesc", "全程" + (ESCORT_STOPS - 1) + "站");
        process.addProperty("remainDistanceDesc", cart.get("remainDistanceDesc").getAsString());
        process.addProperty("killerNickName", cart.has("killerNickName") ? cart.get("killerNickName").getAsString() : null);
        process.addProperty("nowHp", cart.get("nowHp").getAsInt());
        JsonObject attackedInfo = new JsonObject();
        attackedInfo.addProperty("magicShieldExpired", cart.get("shieldUntil").getAsLong() < System.currentTimeMillis());
        attackedInfo.add("beAttackedLogs", cart.get("attackLogs"));
        process.add("beAttachedInfo", attackedInfo);
        return process;
    }

    private JsonObject carriageJson(JsonObject cart) {
        JsonObject detail = cart.deepCopy();
        detail.remove("attackLogs");
        detail.addProperty("magicShieldUsed", cart.get("shieldUntil").getAsLong() > 0);
        return detail;
    }

    private JsonObject doing(User owner, EscortPlayer player) {
        JsonObject cart = advance(owner, player);
        JsonObject doing = new JsonObject();
        doing.addProperty("state", cart == null ? "0" : cart.get("state").getAsString());
        if (cart != null && !"0".equals(cart.get("state").getAsString())) {
            doing.add("carriageDetail", carriageJson(cart));
            doing.add("killerNickName", cart.get("killerNickName"));
        }
        return doing;
    }

    /** The owner and player of the cart with this id, or a 1003 failure when no such cart is on the road. */
    private Map.Entry<User, EscortPlayer> cartOwner(String id) {
        for (User user : usersByMobile.values()) {
            EscortPlayer player = escortPlayers.get(user.uid);
            if (player != null && player.cart != null && player.cart.get("id").getAsString().equals(id)) {
                advance(user, player);
                if ("1".equals(player.cart.get("state").getAsString())) return Map.entry(user, player);
            }
        }
        throw new Failure("1003", "镖车已经跑走啦");
    }

    private JsonObject hijackTarget(User owner, EscortPlayer self, EscortPlayer player) {
        JsonObject target = doing(owner, player);
        JsonObject info = new JsonObject();
        info.addProperty("nickName", owner.nickName);
        info.addProperty("userId", owner.uid);
        target.add("userSimpleInfo", info);
        target.addProperty("attackCount", held(self, "5"));
        target.addProperty("randomCount", held(self, "4"));
        JsonArray settings = new JsonArray();
        for (int hurt : HURTS) {
            JsonObject setting = new JsonObject();
            setting.addProperty("hurtHp", hurt);
            settings.add(setting);
        }
        target.add("attackSetting", settings);
        self.target = target;
        return target;
    }

    private JsonObject carriageOffer(int level) {
        JsonObject carriage = new JsonObject();
        carriage.addProperty("id", level + 1);
        JsonObject require = new JsonObject();
        require.addProperty("userPropType", String.valueOf(level + 1));
        require.addProperty("escortTokenCount", 1);
        require.addProperty("yuanBaoCount", CART_YUANBAO[level]);
        carriage.add("genRequire", require);
        JsonArray rewards = new JsonArray();
        JsonObject gold = new JsonObject();
        gold.addProperty("type", "-2");
        gold.addProperty("count", CART_GOLD[level]);
        gold.addProperty("displayDesc", "金币x" + CART_GOLD[level]);
        rewards.add(gold);
        JsonObject yuanbao = new JsonObject();
        yuanbao.addProperty("type", "-1");
        yuanbao.addProperty("count", CART_REWARD_YUANBAO[level]);
        yuanbao.addProperty("displayDesc", "元宝x" + CART_REWARD_YUANBAO[level]);
        rewards.add(yuanbao);
        carriage.add("rewards", rewards);
        return carriage;
    }

    private void escortRoutes() {
        route("PUT user/online/escort/*", call -> {
            User user = requireUser(call);
            player(user).online = "on".equals(call.param("*"));
            // The escort screen reads the answer's data as a non-null value.
            return true;
        });
        route("GET p/escort/userInfo", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            JsonObject info = new JsonObject();
            info.addProperty("nickName", user.nickName);
            info.addProperty("pic", user.coverImage);
            info.addProperty("userId", user.uid);
            info.addProperty("score", user.score);
            info.addProperty("yuanbaoBalance", yuanbao(user));
            info.addProperty("escortTitleDesc", player.successCount >= 10 ? "总镖头" : player.successCount >= 3 ? "镖师" : "趟子手");
            return info;
        });
        route("GET p/escort/carriages", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            JsonObject config = new JsonObject();
            config.addProperty("yuanbaoBalance", yuanbao(user));
            config.addProperty("escortLowTokenCount", held(player, "1"));
            config.addProperty("escortHighTokenCount", held(player, "2"));
            config.addProperty("escortSpecialTokenCount", held(player, "3"));
            config.add("lowCarriage", carriageOffer(0));
            config.add("highCarriage", carriageOffer(1));
            config.add("specialCarriage", carriageOffer(2));
            return config;
        });
        // A cart of level id (1 low, 2 high, 3 special) costs one token of its level and its yuanbao: 1001 short of tokens, 1002 of yuanbao.
        route("POST p/escort/createCarriage", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            int level = Integer.parseInt(call.param("id")) - 1;
            if (level < 0 || level > 2) throw new Failure("1009", "没有这种镖车");
            synchronized (user) {
                advance(user, player);
                if (player.cart != null && "1".equals(player.cart.get("state").getAsString())) throw new Failure("1004", "已有镖车在路上");
                String token = String.valueOf(level + 1);
                if (held(player, token) < 1) throw new Failure("1001", PROP_NAMES[level + 1] + "不足");
                if (yuanbao(user) < CART_YUANBAO[level]) throw new Failure("1002", "元宝不足");
                take(player, token, 1);
                if (CART_YUANBAO[level] > 0) changeYuanbao(user, -CART_YUANBAO[level], "押镖：" + CART_NAMES[level]);
                JsonObject cart = new JsonObject();
                cart.addProperty("id", escortIds++);
                cart.addProperty("levelIndex", level);
                cart.addProperty("carriageLevel", CART_LEVELS[level]);
                cart.addProperty("carriageName", user.nickName + "的" + CART_NAMES[level]);
                cart.addProperty("initHp", CART_HP[level]);
                cart.addProperty("nowHp", CART_HP[level]);
                cart.addProperty("attackedCount", 0);
                cart.addProperty("startTime", System.currentTimeMillis());
                cart.addProperty("shieldUntil", 0L);
                cart.addProperty("state", "1");
                cart.add("rewards", carriageOffer(level).get("rewards"));
                cart.add("attackLogs", new JsonArray());
                // What the cart took: one token of its level and its yuanbao (the cart's detail reads it).
                cart.add("genRequire", carriageOffer(level).get("genRequire"));
                player.cart = cart;
                advance(user, player);
            }
            // The select dialog reads the answer's data as a non-null value.
            return true;
        });
        route("GET p/escort/myCarriageInfo", call -> {
            User user = requireUser(call);
            return doing(user, player(user));
        });
        route("GET p/escort/carriageDetail", call -> {
            requireUser(call);
            for (User user : usersByMobile.values()) {
                EscortPlayer player = escortPlayers.get(user.uid);
                if (player != null && player.cart != null && player.cart.get("id").getAsString().equals(call.param("id"))) {
                    JsonObject detail = new JsonObject();
                    advance(user, player);
                    detail.add("carriageDetail", carriageJson(player.cart));
                    detail.add("state", player.cart.get("state"));
                    return detail;
                }
            }
            throw new Failure("1003", "镖车不存在");
        });
        route("GET p/escort/selfInterruptEscort", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            synchronized (user) {
                JsonObject cart = advance(user, player);
                if (cart == null || !"1".equals(cart.get("state").getAsString()) || !cart.get("id").getAsString().equals(call.param("id"))) {
                    throw new Failure("1003", "镖车不在路上");
                }
                cart.addProperty("state", "0");
                endEscort(player, cart, false, "主动放弃护送");
            }
            return true;
        });
        route("GET p/escort/tryUseMagicShieldState", call -> {
            EscortPlayer player = player(requireUser(call));
            JsonObject state = new JsonObject();
            state.addProperty("consumeMagicShieldCount", 1);
            state.addProperty("magicShieldCount", held(player, "6"));
            state.addProperty("magicShieldCanUseCount", held(player, "6"));
            return state;
        });
        // A shield keeps the cart from attacks for 6 hours; 1001 without one.
        route("POST p/escort/useMagicShield", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            synchronized (user) {
                JsonObject cart = advance(user, player);
                if (cart == null || !"1".equals(cart.get("state").getAsString()) || !cart.get("id").getAsString().equals(call.param("id"))) {
                    throw new Failure("1003", "镖车不在路上");
                }
                if (held(player, "6") < 1) throw new Failure("1001", "魔法盾不足");
                take(player, "6", 1);
                cart.addProperty("shieldUntil", System.currentTimeMillis() + 6 * 60 * 60 * 1000L);
                advance(user, player);
            }
            return true;
        });
        route("GET p/escort/availableRandomCount", call -> escortProp("4", held(player(requireUser(call)), "4")));
        // A random stone finds another player's cart on the road that no shield guards: 1001 without a stone, 1002 with no such cart.
        route("GET p/escort/randomNext", call -> {
            User user = requireUser(call);
            EscortPlayer self = player(user);
            synchronized (user) {
                if (held(self, "4") < 1) throw new Failure("1001", "随机石不足");
                List<User> owners = new ArrayList<>();
                for (User other : usersByMobile.values()) {
                    EscortPlayer player = escortPlayers.get(other.uid);
                    if (other == user || player == null || player.cart == null) continue;
                    JsonObject cart = advance(other, player);
                    if ("1".equals(cart.get("state").getAsString()) && cart.get("shieldUntil").getAsLong() < System.currentTimeMillis()) owners.add(other);
                }
                if (owners.isEmpty()) throw new Failure("1002", "当前没有可劫的镖车");
                take(self, "4", 1);
                User owner = owners.get(random.nextInt(owners.size()));
                return hijackTarget(owner, self, escortPlayers.get(owner.uid));
            }
        });
        // A revenge coupon finds the cart of the player who attacked (the attack record's id): 1003 without a coupon.
        route("GET p/escort/findUserByRevengeCoupon", call -> {
            User user = requireUser(call);
            EscortPlayer self = player(user);
            synchronized (user) {
                if (held(self, "7") < 1) throw new Failure("1003", "报复券不足");
                for (JsonObject item : self.attacked) {
                    if (item.get("id").getAsString().equals(call.param("id"))) {
                        EscortPlayer attacker = escortPlayers.get(item.get("attackerUid").getAsString());
                        User owner = null;
                        for (User other : usersByMobile.values()) if (other.uid.equals(item.get("attackerUid").getAsString())) owner = other;
                        JsonObject cart = attacker == null ? null : advance(owner, attacker);
                        if (cart == null || !"1".equals(cart.get("state").getAsString())) throw new Failure("1002", "对方没有在路上的镖车");
                        take(self, "7", 1);
                        return hijackTarget(owner, self, attacker);
                    }
                }
            }
            throw new Failure("1009", "记录不存在");
        });
        // One attack coupon a hit; the wheel picks one of the six hurts; a hit that takes the HP to 0 takes the cart and half its gold.
        route("POST p/escort/attack", call -> {
            User user = requireUser(call);
            EscortPlayer self = player(user);
            Map.Entry<User, EscortPlayer> owner = cartOwner(call.param("id"));
            if (owner.getKey() == user) throw new Failure("1009", "不能劫自己的镖车");
            synchronized (user) {
                if (held(self, "5") < 1) throw new Failure("1001", "攻击券不足");
                JsonObject cart = owner.getValue().cart;
                synchronized (cart) {
                    if (cart.get("shieldUntil").getAsLong() > System.currentTimeMillis()) throw new Failure("1005", "镖车有魔法盾保护");
                    take(self, "5", 1);
                    int index = random.nextInt(HURTS.length);
                    int before = cart.get("nowHp").getAsInt();
                    int after = Math.max(0, before - HURTS[index]);
                    cart.addProperty("nowHp", after);
                    cart.addProperty("attackedCount", cart.get("attackedCount").getAsInt() + 1);
                    JsonObject log = new JsonObject();
                    log.addProperty("attackerName", user.nickName);
                    log.addProperty("attackedHp", before - after);
                    cart.getAsJsonArray("attackLogs").add(log);
                    EscortPlayer victim = owner.getValue();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", escortIds++);
                    item.addProperty("attackerUid", user.uid);
                    item.addProperty("attackerNickName", user.nickName);
                    item.addProperty("attackerPic", user.coverImage);
                    item.addProperty("positionName", "第" + (cart.get("nowPosition").getAsInt() + 1) + "站");
                    item.addProperty("attackedHp", before - after);
                    item.addProperty("afterAttackHp", after);
                    item.addProperty("createTime", now());
                    victim.attacked.add(0, item);
                    victim.props.merge("7", 1, Integer::sum);
                    if (after == 0) {
                        cart.addProperty("state", "2");
                        cart.addProperty("killerNickName", user.nickName);
                        changeScore(user, CART_GOLD[cart.get("levelIndex").getAsInt()] / 2, "劫镖奖励", null);
                        endEscort(victim, cart, false, "被" + user.nickName + "劫走");
                    } else {
                        victim.unseenProcess = process(cart, "3");
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("lastHit", after == 0);
                    result.addProperty("attackSettingIndex", index);
                    result.addProperty("beforeAttackHp", before);
                    result.addProperty("afterAttackHp", after);
                    result.addProperty("attackedHp", before - after);
                    return result;
                }
            }
        });
        route("GET p/escort/attackedHistory", call -> {
            EscortPlayer player = player(requireUser(call));
            JsonObject history = new JsonObject();
            history.addProperty("revengeCouponCount", held(player, "7"));
            history.add("attackedItems", gson.toJsonTree(player.attacked));
            return history;
        });
        route("GET p/escort/history", call -> player(requireUser(call)).history);
        // The latest change of the player's cart pops up once: success, failure, or attacks while it travels.
        route("GET p/escort/latestCarriageProcess", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            JsonObject cart = advance(user, player);
            JsonObject now = new JsonObject();
            JsonObject process = player.unseenProcess;
            player.unseenProcess = null;
            now.addProperty("showPop", process != null);
            if (process == null && cart != null && "1".equals(cart.get("state").getAsString())) process = process(cart, "0");
            now.add("carriageProcess", process);
            return now;
        });
        route("GET p/escort/rank", call -> {
            requireUser(call);
            List<JsonObject> rank = new ArrayList<>();
            for (User user : usersByMobile.values()) {
                EscortPlayer player = escortPlayers.get(user.uid);
                if (player == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("nickName", user.nickName);
                row.addProperty("pic", user.coverImage);
                row.addProperty("successEscortCount", player.successCount);
                row.addProperty("escortTokenCount", held(player, "1") + held(player, "2") + held(player, "3"));
                rank.add(row);
            }
            rank.sort((a, b) -> b.get("successEscortCount").getAsInt() - a.get("successEscortCount").getAsInt());
            return rank;
        });
        route("GET p/escort/boost/props", call -> {
            JsonObject boost = new JsonObject();
            boost.addProperty("remainTimes", held(player(requireUser(call)), "5"));
            return boost;
        });
        route("GET p/escort/backpack/props", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            List<JsonObject> props = new ArrayList<>();
            props.add(escortProp("-1", yuanbao(user)));
            props.add(escortProp("-2", user.score));
            for (int type = 1; type < PROP_NAMES.length; type++) {
                if (held(player, String.valueOf(type)) > 0) props.add(escortProp(String.valueOf(type), held(player, String.valueOf(type))));
            }
            return props;
        });
        // Props cost the user's coins; at most 10 of a kind a day (buyLimitCount is what is left today).
        route("GET p/escort/shop/prop/*", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            int type = Integer.parseInt(call.param("*"));
            JsonObject shop = new JsonObject();
            shop.addProperty("name", PROP_NAMES[type]);
            shop.addProperty("type", String.valueOf(type));
            shop.addProperty("buyLimitCount", 10 - player.boughtToday.getOrDefault(String.valueOf(type), 0));
            shop.addProperty("meberLevel", 0);
            shop.addProperty("scorePrice", PROP_PRICES[type]);
            shop.addProperty("userRemainScore", user.score);
            return shop;
        });
        route("POST p/escort/shop/prop", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            String type = call.param("propType");
            int count = Integer.parseInt(call.param("count"));
            int index = Integer.parseInt(type);
            synchronized (user) {
                if (count < 1 || player.boughtToday.getOrDefault(type, 0) + count > 10) throw new Failure("1008", "超过今日兑换上限");
                if (user.score < PROP_PRICES[index] * count) throw new Failure("1006", "金币不足");
                changeScore(user, -PROP_PRICES[index] * count, "兑换道具：" + PROP_NAMES[index] + "x" + count, null);
                player.boughtToday.merge(type, count, Integer::sum);
                player.props.merge(type, count, Integer::sum);
            }
            return true;
        });
        route("GET p/escort/mail/list", call -> messagePage(call, player(requireUser(call)).mails).get("pageList"));
        route("PUT p/escort/mail/*/prize/pick", call -> {
            User user = requireUser(call);
            EscortPlayer player = player(user);
            for (JsonObject mail : player.mails) {
                if (!mail.get("id").getAsString().equals(call.param("*"))) continue;
                synchronized (mail) {
                    if (!mail.get("canPick").getAsBoolean()) throw new Failure("1008", "奖励已领取");
                    for (JsonElement prize : mail.getAsJsonArray("prizes")) {
                        player.props.merge(prize.getAsJsonObject().get("type").getAsString(), prize.getAsJsonObject().get("count").getAsInt(), Integer::sum);
                    }
                    mail.addProperty("canPick", false);
                    mail.addProperty("statusName", "已领取");
                }
                return true;
            }
            throw new Failure("1009", "邮件不存在");
        });
        route("POST p/escort/markCompleteNewerHelp", call -> {
            player(requireUser(call)).guideDone = true;
            return true;
        });
        route("GET p/escort/escortRules", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("paramValue", "<p>消耗对应等级的镖令" + "和元宝押送镖车，镖车每" + ESCORT_STEP_MILLIS / 60000 + "分钟前进一站，共"
                    + (ESCORT_STOPS - 1) + "站，到达终点获得金币和元宝。</p><p>镖车血量被劫为0时押镖失败。魔法盾可保护镖车6小时。</p>");
            return rule;
        });
        route("GET p/escort/ruleDesc", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("html", "<p>随机石可寻找一辆路上的镖车，每次攻击消耗一张攻击券，伤害由转盘决定。</p><p>最后一击劫走镖车并获得一半金币奖励，被攻击者获得报复券。</p>");
            return rule;
        });
    }

    private void homeRoutes() {
        publishNotice("新人专享", "注册即送新人礼包。", "/image/notice/newcomer.png");
        publishNotice("每日精选上新", "每天十点更新精选好物。", "/image/notice/daily.png");
        addBanner("/image/banner/home_1.png", 1);
        addBanner("/image/banner/home_2.png", 2);
        // Signs an OSS request's canonical string for the signed-in user: "OSS <access key id>:<HMAC-SHA1>".
        route("GET sign", call -> {
            requireUser(call);
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
                mac.init(new javax.crypto.spec.SecretKeySpec(ossSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                JsonObject sign = new JsonObject();
                sign.addProperty("contentSign", "OSS " + ossKeyId + ":" + java.util.Base64.getEncoder()
                        .encodeToString(mac.doFinal(String.valueOf(call.param("content")).getBytes(StandardCharsets.UTF_8))));
                return sign;
            } catch (java.security.GeneralSecurityException e) {
                throw new Failure("500", e.getMessage());
            }
        });
        route("GET p/address/list", call -> {
            User user = requireUser(call);
            synchronized (user.addresses) {
                return new ArrayList<>(user.addresses);
            }
        });
        route("POST p/address/addOrUpdateAddr", this::saveAddress);
        route("POST p/address/deleteAddr/*", call -> {
            User user = requireUser(call);
            synchronized (user.addresses) {
                if (!user.addresses.removeIf(a -> a.get("addrId").getAsString().equals(call.param("*")))) {
                    throw new Failure("1007", "地址不存在");
                }
            }
            return true;
        });
        // Daily sign-in: once a day, the coins grow with the streak (10 a day, +5 for each day before it, at most 7 days).
        route("GET p/score/score", call -> {
            User user = requireUser(call);
            synchronized (user.signTimes) {
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                if (!user.signTimes.isEmpty() && user.signTimes.get(user.signTimes.size() - 1).startsWith(today)) {
                    throw new Failure("1008", "今日已签到");
                }
                String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd")
                        .format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
                boolean continued = !user.signTimes.isEmpty() && user.signTimes.get(user.signTimes.size() - 1).startsWith(yesterday);
                user.signStreak = continued ? user.signStreak + 1 : 1;
                user.signTimes.add(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                int coins = 10 + 5 * (Math.min(user.signStreak, 7) - 1);
                synchronized (user) {
                    changeScore(user, coins, "签到", null);
                }
                JsonObject reward = new JsonObject();
                reward.addProperty("count", String.valueOf(coins));
                reward.addProperty("name", "金币");
                JsonArray rewards = new JsonArray();
                rewards.add(reward);
                JsonObject score = new JsonObject();
                score.add("rewards", rewards);
                return score;
            }
        });
        // The sign times of the month that selectMonth ("yyyy-M-dd") falls in.
        route("GET p/prize/monthRecords", call -> {
            User user = requireUser(call);
            String[] parts = String.valueOf(call.param("selectMonth")).split("-");
            if (parts.length < 2) throw new Failure("400", "selectMonth");
            String month = String.format("%s-%02d-", parts[0], Integer.parseInt(parts[1]));
            List<String> times = new ArrayList<>();
            synchronized (user.signTimes) {
                for (String time : user.signTimes) if (time.startsWith(month)) times.add(time);
            }
            return times;
        });
        route("GET index/rules", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("id", 1);
            rule.addProperty("paramKey", "signRule");
            rule.addProperty("paramValue", "每日可签到一次，首日得10金币，连续签到每天多得5金币，7天封顶；中断后从第1天重新计算。");
            return rule;
        });
        route("GET index/banners", call -> {
            List<JsonObject> sorted = new ArrayList<>(banners);
            sorted.sort((a, b) -> Integer.compare(a.get("seq").getAsInt(), b.get("seq").getAsInt()));
            return sorted;
        });
        route("GET index/homeData", call -> {
            JsonObject data = new JsonObject();
            com.google.gson.JsonArray latest = new com.google.gson.JsonArray();
            com.google.gson.JsonArray daily = new com.google.gson.JsonArray();
            for (int i = notices.size() - 1; i >= 0; i--) {
                latest.add(notices.get(i));
                JsonObject entry = new JsonObject();
                entry.addProperty("type", "NOTICE");
                entry.add("notice", notices.get(i));
                daily.add(entry);
            }
            data.add("notice", latest);
            data.add("selectedDailyList", daily);
            data.add("hotList", new com.google.gson.JsonArray());
            data.add("windowList", new com.google.gson.JsonArray());
            data.add("secKillProdList", new com.google.gson.JsonArray());
            return data;
        });
        route("GET index/info", call -> {
            for (JsonObject notice : notices) {
                if (notice.get("id").getAsString().equals(call.param("id"))) {
                    JsonObject info = new JsonObject();
                    info.addProperty("id", notice.get("id").getAsInt());
                    info.add("title", notice.get("title"));
                    info.add("content", notice.get("content"));
                    info.add("publishTime", notice.get("publishTime"));
                    info.addProperty("shopId", 0);
                    return info;
                }
            }
            throw new Failure("1006", "资讯不存在");
        });
    }

    private void messageRoutes() {
        route("GET p/message/list", call -> {
            User user = requireUser(call);
            int type = Integer.parseInt(call.param("type"));
            List<JsonObject> list = new ArrayList<>();
            synchronized (user.messages) {
                for (int i = user.messages.size() - 1; i >= 0; i--) {
                    if (user.messages.get(i).get("remindType").getAsInt() == type) list.add(user.messages.get(i));
                }
            }
            return messagePage(call, list);
        });
        route("GET p/message/active", call -> {
            User user = requireUser(call);
            List<JsonObject> list = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                JsonObject notice = notices.get(i).deepCopy();
                notice.addProperty("introduceActivity", notice.get("content").getAsString());
                notice.addProperty("readType", user.readNotices.contains(notice.get("id").getAsString()) ? 1 : 0);
                list.add(notice);
            }
            return messagePage(call, list);
        });
        route("POST p/message/read", call -> {
            User user = requireUser(call);
            String noticeId = call.param("noticeId");
            if (noticeId != null) {
                if (notices.stream().noneMatch(n -> n.get("id").getAsString().equals(noticeId))) {
                    throw new Failure("1008", "消息不存在");
                }
                user.readNotices.add(noticeId);
                return true;
            }
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (message.get("logId").getAsString().equals(call.param("logId"))) {
                        message.addProperty("status", 1);
                        return true;
                    }
                }
            }
            throw new Failure("1008", "消息不存在");
        });
        route("POST p/message/readAll", call -> {
            User user = requireUser(call);
            int type = Integer.parseInt(call.param("type"));
            if (type == 3) {
                notices.forEach(n -> user.readNotices.add(n.get("id").getAsString()));
            }
            synchronized (user.messages) {
                for (JsonObject message : user.messages) {
                    if (message.get("remindType").getAsInt() == type) message.addProperty("status", 1);
                }
            }
            return true;
        });
        route("GET p/message/unreadCount", call -> {
            User user = requireUser(call);
            long unread = notices.stream().filter(n -> !user.readNotices.contains(n.get("id").getAsString())).count();
            synchronized (user.messages) {
                unread += user.messages.stream().filter(m -> m.get("status").getAsInt() == 0).count();
            }
            return unread;
        });
    }

    /**
     * Payment (PayApi): an Alipay app payment answers the order string that Alipay signs, an H5
     * payment the page to load; the mall's own order and blind-box payments answer the Alipay
     * order string, or pay with the user's coins (payType 3). Alipay itself tells the app its
     * result and this server its notice (the order string's notify_url, paidRoutes).
     */
    private void payRoutes() {
        route("POST unify-pay/pay/*/alipay-app", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("orderString", alipayOrderString(unpaidOrder(call.param("*"), null)));
            return data;
        });
        route("POST unify-pay/pay/*/alipay-h5", call -> {
            JsonObject order = unpaidOrder(call.param("*"), null);
            JsonObject data = new JsonObject();
            data.addProperty("payUrl", baseUrl() + "unify-pay/h5?" + alipayOrderString(order));
            return data;
        });
        route("POST p/order/pay", call -> {
            JsonObject order = unpaidOrder(call.param("orderNumbers"), requireUser(call));
            if (!"1".equals(call.param("payType"))) throw new Failure("1104", "不支持的支付方式");
            JsonObject data = new JsonObject();
            data.addProperty("aliPayInfo", alipayOrderString(order));
            return data;
        });
        route("POST p/blindBoxOrder/blindBoxPay", call -> {
            User user = requireUser(call);
            JsonObject order = unpaidOrder(call.param("orderNumbers"), user);
            JsonObject data = new JsonObject();
            if ("3".equals(call.param("payType"))) {
                int price = order.get("score").getAsInt();
                synchronized (user) {
                    if (user.score < price) throw new Failure("1103", "金币不足");
                    changeScore(user, -price, "支付订单", order.get("orderNumber").getAsString());
                }
                order.addProperty("status", 1);
                order.addProperty("payType", 3);
                order.addProperty("payTime", now());
            } else {
                data.addProperty("aliPayInfo", alipayOrderString(order));
            }
            return data;
        });
    }

    /** An order placed by a user: its price in money and in coins. */
    public void placeOrder(String mobile, String orderNumber, String total, int score) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("uid", usersByMobile.containsKey(mobile) ? usersByMobile.get(mobile).uid : null);
        order.addProperty("total", total);
        order.addProperty("score", score);
        order.addProperty("status", 0);
        orders.put(orderNumber, order);
    }

    /** The order of that number, as the mall's back office shows it. */
    public JsonObject order(String orderNumber) {
        return orders.get(orderNumber);
    }

    /** A user's coins, as the back office shows them. */
    public int score(String mobile) {
        return usersByMobile.get(mobile).score;
    }

    /** Adds coins to a user's account, as an editor's grant does. */
    public void grantScore(String mobile, int score) {
        User user = usersByMobile.get(mobile);
        synchronized (user) {
            changeScore(user, score, "金币奖励", null);
        }
    }

    /** Adds yuanbao to a user's ledger, as an editor's grant does. */
    public void grantYuanbao(String mobile, int yuanbao) {
        changeYuanbao(usersByMobile.get(mobile), yuanbao, "元宝奖励");
    }

    private JsonObject unpaidOrder(String orderNumber, User user) {
        JsonObject order = orderNumber == null ? null : orders.get(orderNumber);
        if (order == null || (user != null && !user.uid.equals(order.get("uid").isJsonNull() ? null : order.get("uid").getAsString()))) {
            throw new Failure("1101", "订单不存在");
        }
        if (order.get("status").getAsInt() != 0) throw new Failure("1102", "订单已支付");
        return order;
    }

    /**
     * An Alipay app-pay order string carries app_id, method, charset, sign_type, timestamp,
     * version and a biz_content that holds out_trade_no, total_amount and subject, and it is
     * signed; this one has only these four fields at the top level and no sign.
     */
    private String alipayOrderString(JsonObject order) {
        return "out_trade_no=" + order.get("orderNumber").getAsString() + "&total_amount=" + order.get("total").getAsString()
                + "&subject=" + URLEncoder.encode("订单" + order.get("orderNumber").getAsString(), StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(baseUrl() + "unify-pay/alipay/notify", StandardCharsets.UTF_8);
    }

    /**
     * Search: a shop's hot words (the editors' words, the most searched first) and the product
     * list by keyword, paged, by price when priceSort is given (false rising, true falling).
     */
    private void searchRoutes() {
        route("GET search/hotSearch", call -> {
            String shopId = String.valueOf(call.param("shopId"));
            int number = Integer.parseInt(String.valueOf(call.param("number")));
            List<JsonObject> words = new ArrayList<>();
            hotWords.stream().filter(w -> shopId.equals(w.get("shopId").getAsString())).forEach(words::add);
            words.sort((a, b) -> searchCounts.getOrDefault(b.get("title").getAsString(), 0)
                    - searchCounts.getOrDefault(a.get("title").getAsString(), 0));
            return words.subList(0, Math.min(number, words.size()));
        });
        route("GET prod/pageProd", call -> {
            String keyword = call.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : products) {
                if (keyword == null || product.get("prodName").getAsString().contains(keyword)) found.add(product);
            }
            if (keyword != null && !keyword.isEmpty()) searchCounts.merge(keyword, 1, Integer::sum);
            String priceSort = call.param("priceSort");
            if (priceSort != null) {
                java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingDouble(p -> p.get("price").getAsDouble());
                found.sort(Boolean.parseBoolean(priceSort) ? byPrice.reversed() : byPrice);
            }
            return messagePage(call, found).get("pageList");
        });
    }

    /** The seckill sessions' products: {seckillId, seckillName, startTimeStamp, endTimeStamp, prodId, seckillPrice}. */
    private final List<JsonObject> secKills = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Puts a listed product into a seckill session (start and end in epoch milliseconds) at the given price. */
    public void addSecKill(String seckillId, String seckillName, long start, long end, String prodId, double seckillPrice) {
        product(prodId);
        JsonObject entry = new JsonObject();
        entry.addProperty("seckillId", seckillId);
        entry.addProperty("seckillName", seckillName);
        entry.addProperty("startTimeStamp", start);
        entry.addProperty("endTimeStamp", end);
        entry.addProperty("prodId", prodId);
        entry.addProperty("seckillPrice", seckillPrice);
        secKills.add(entry);
    }

    /**
     * The seckill list: its products with their session, sessions by start time (a session's
     * products together), paged; isTrue tells a signed-in user who has paid an order before (an
     * old user, for whom the new-user seckill is closed).
     */
    private void shopprodRoutes() {
        route("GET seckill/secKillProd", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject entry : secKills) {
                JsonObject product = product(entry.get("prodId").getAsString());
                JsonObject prod = entry.deepCopy();
                prod.addProperty("prodName", product.get("prodName").getAsString());
                prod.addProperty("pic", product.get("pic").getAsString());
                prod.addProperty("price", product.get("price").getAsDouble());
                prod.addProperty("oriPrice", product.get("price").getAsDouble());
                prod.addProperty("totalStocks", productDetail(product).get("totalStocks").getAsInt());
                list.add(prod);
            }
            list.sort(java.util.Comparator.comparingLong((JsonObject e) -> e.get("startTimeStamp").getAsLong())
                    .thenComparing(e -> e.get("seckillId").getAsString()));
            int current = Integer.parseInt(call.param("current")), size = Integer.parseInt(call.param("size"));
            JsonObject page = new JsonObject();
            JsonArray records = new JsonArray();
            list.stream().skip((long) (current - 1) * size).limit(size).forEach(records::add);
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("total", list.size());
            page.addProperty("pages", (list.size() + (long) size - 1) / size);
            User user = call.token == null ? null : usersByToken.get(call.token);
            boolean old = user != null && orders.values().stream()
                    .anyMatch(o -> !o.get("uid").isJsonNull() && user.uid.equals(o.get("uid").getAsString()) && o.get("status").getAsInt() == 1);
            JsonObject result = new JsonObject();
            result.add("seckillProductSimpleVo", page);
            result.addProperty("isTrue", old);
            return result;
        });
    }

    /** Lists a product for sale. */
    public void addProduct(String prodId, String prodName, double price, String pic) {
        JsonObject product = new JsonObject();
        product.addProperty("prodId", prodId);
        product.addProperty("prodName", prodName);
        product.addProperty("price", price);
        product.addProperty("pic", pic);
        product.addProperty("status", 1);
        products.add(product);
    }

    /** Adds a hot search word to a shop's list. */
    public void addHotWord(int shopId, String title) {
        JsonObject word = new JsonObject();
        word.addProperty("hotSearchId", hotWords.size() + 1);
        word.addProperty("shopId", String.valueOf(shopId));
        word.addProperty("title", title);
        word.addProperty("content", title);
        hotWords.add(word);
    }

    /** Each user's cart (by uid): {basketId, shopId, prodId, prodName, pic, price, prodCount, skuId, skuName, stocks, status, isEmpty, isSell}. */
    private final Map<String, List<JsonObject>> carts = new ConcurrentHashMap<>();
    /** What each user (by uid) last confirmed: the items and the total that a submit turns into an order. */
    private final Map<String, JsonObject> confirmed = new ConcurrentHashMap<>();
    /** Each user's favourite products (by uid), in the order they were added; the comments given, oldest first. */
    private final Map<String, java.util.Set<String>> collections = new ConcurrentHashMap<>();
    private final List<JsonObject> comments = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The refunds applied for, oldest first. */
    private final List<JsonObject> refunds = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger nextId = new java.util.concurrent.atomic.AtomicInteger(1000);

    /**
     * The mall: product detail and SKUs (one SKU per product unless more are added, 100 in stock),
     * the cart (a change adds count to an item, or to a new one; an item at 0 goes), the order
     * confirm (from basket ids or one product) and submit (stock taken, the cart items gone), and
     * the user's orders by status (1 unpaid, 2 paid, 3 shipped, 5 done, 6 cancelled), cancel and receipt.
     * A change answers true: the app reads every answer's data as non-null.
     */
    private void shopRoutes() {
        route("GET prod/prodInfo", call -> productDetail(product(call.param("prodId"))));
        route("GET prod/skuList", call -> skusOf(product(call.param("prodId"))));
        route("POST p/shopCart/info", call -> {
            List<JsonObject> cart = cartOf(requireUser(call));
            JsonArray result = new JsonArray();
            synchronized (cart) {
                if (cart.isEmpty()) return result;
                JsonObject shop = new JsonObject();
                shop.addProperty("shopId", "1");
                shop.add("shopCartItemDiscounts", discounts(cart));
                result.add(shop);
            }
            return result;
        });
        route("POST p/shopCart/changeItem", call -> {
            User user = requireUser(call);
            int count = Integer.parseInt(call.param("count"));
            int skuId = Integer.parseInt(call.param("skuId"));
            JsonObject product = product(call.param("prodId"));
            JsonObject sku = sku(product, skuId);
            List<JsonObject> cart = cartOf(user);
            synchronized (cart) {
                String basketId = call.param("basketId");
                JsonObject item = null;
                for (JsonObject it : cart) {
                    boolean same = basketId != null && !"0".equals(basketId) ? it.get("basketId").getAsString().equals(basketId)
                            : it.get("skuId").getAsInt() == skuId;
                    if (same) item = it;
                }
                if (item == null) {
                    if (count <= 0) throw new Failure("1201", "购物车中没有该商品");
                    item = new JsonObject();
                    item.addProperty("basketId", nextId.incrementAndGet());
                    item.addProperty("prodCount", 0);
                    cart.add(0, item);
                }
                int newCount = item.get("prodCount").getAsInt() + count;
                if (newCount > sku.get("stocks").getAsInt()) throw new Failure("02000", "商品库存不足");
                if (newCount <= 0) {
                    cart.remove(item);
                    return true;
                }
                item.addProperty("shopId", "1");
                item.addProperty("prodId", product.get("prodId").getAsString());
                item.addProperty("prodName", product.get("prodName").getAsString());
                item.addProperty("pic", product.get("pic").getAsString());
                item.addProperty("price", sku.get("price").getAsDouble());
                item.addProperty("skuId", skuId);
                item.addProperty("skuName", sku.get("skuName").getAsString());
                item.addProperty("stocks", sku.get("stocks").getAsInt());
                item.addProperty("prodCount", newCount);
                item.addProperty("status", product.get("status").getAsInt());
                item.addProperty("isEmpty", false);
                item.addProperty("isSell", true);
            }
            return true;
        });
        route("PUT p/shopCart/deleteItem", call -> {
            List<JsonObject> cart = cartOf(requireUser(call));
            java.util.Set<String> ids = new java.util.HashSet<>();
            call.body.getAsJsonArray("basketIds").forEach(id -> ids.add(id.getAsString()));
            synchronized (cart) {
                cart.removeIf(it -> ids.contains(it.get("basketId").getAsString()));
            }
            return true;
        });
        route("POST p/shopCart/checkSku", call -> {
            for (JsonElement e : call.body.getAsJsonArray("skuList")) {
                JsonObject wanted = e.getAsJsonObject();
                JsonObject sku = skuById(wanted.get("skuId").getAsInt());
                if (sku.get("stocks").getAsInt() < wanted.get("count").getAsInt()) throw new Failure("02000", "商品库存不足");
            }
            return true;
        });
        route("POST p/order/confirm", call -> {
            User user = requireUser(call);
            List<JsonObject> items = new ArrayList<>();
            JsonObject orderItem = call.body.has("orderItem") && call.body.get("orderItem").isJsonObject() ? call.body.getAsJsonObject("orderItem") : null;
            if (orderItem != null) {
                JsonObject product = product(orderItem.get("prodId").getAsString());
                JsonObject sku = sku(product, orderItem.get("skuId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("prodId", product.get("prodId").getAsString());
                item.addProperty("prodName", product.get("prodName").getAsString());
                item.addProperty("pic", product.get("pic").getAsString());
                item.addProperty("price", sku.get("price").getAsDouble());
                item.addProperty("skuId", sku.get("skuId").getAsInt());
                item.addProperty("skuName", sku.get("skuName").getAsString());
                item.addProperty("prodCount", orderItem.get("prodCount").getAsInt());
                items.add(item);
            } else {
                java.util.Set<String> ids = new java.util.HashSet<>();
                if (call.body.has("basketIds")) call.body.getAsJsonArray("basketIds").forEach(id -> ids.add(id.getAsString()));
                List<JsonObject> cart = cartOf(user);
                synchronized (cart) {
                    for (JsonObject it : cart) if (ids.contains(it.get("basketId").getAsString())) items.add(it.deepCopy());
                }
            }
            if (items.isEmpty()) throw new Failure("1202", "请选择商品");
            JsonObject order = new JsonObject();
            JsonArray discounts = discounts(items);
            double total = discounts.get(0).getAsJsonObject().get("totalAmount").getAsDouble();
            int count = 0;
            for (JsonObject it : items) count += it.get("prodCount").getAsInt();
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", "1");
            shop.addProperty("totalCount", count);
            shop.addProperty("total", total);
            shop.add("shopCartItemDiscounts", discounts);
            JsonArray shops = new JsonArray();
            shops.add(shop);
            order.addProperty("shopId", "1");
            order.addProperty("total", total);
            order.addProperty("actualTotal", total);
            order.addProperty("totalTransfee", 0.0);
            order.addProperty("maxUsableScore", 0);
            order.add("shopCartOrders", shops);
            synchronized (user.addresses) {
                for (JsonObject address : user.addresses) {
                    if (!order.has("userAddr") || address.has("commonAddr") && address.get("commonAddr").getAsInt() == 1) order.add("userAddr", address);
                }
            }
            JsonObject pending = order.deepCopy();
            pending.add("items", gson.toJsonTree(items));
            pending.addProperty("fromCart", orderItem == null);
            confirmed.put(user.uid, pending);
            return order;
        });
        route("POST p/order/submit", call -> {
            User user = requireUser(call);
            JsonObject pending = confirmed.remove(user.uid);
            if (pending == null) throw new Failure("1203", "订单已过期，请重新下单");
            JsonArray items = pending.getAsJsonArray("items");
            synchronized (products) {
                for (JsonElement e : items) {
                    JsonObject sku = skuById(e.getAsJsonObject().get("skuId").getAsInt());
                    if (sku.get("stocks").getAsInt() < e.getAsJsonObject().get("prodCount").getAsInt()) throw new Failure("02000", "商品库存不足");
                }
                for (JsonElement e : items) {
                    JsonObject sku = skuById(e.getAsJsonObject().get("skuId").getAsInt());
                    sku.addProperty("stocks", sku.get("stocks").getAsInt() - e.getAsJsonObject().get("prodCount").getAsInt());
                }
            }
            if (pending.get("fromCart").getAsBoolean()) {
                java.util.Set<String> ids = new java.util.HashSet<>();
                items.forEach(e -> ids.add(e.getAsJsonObject().get("basketId").getAsString()));
                List<JsonObject> cart = cartOf(user);
                synchronized (cart) {
                    cart.removeIf(it -> ids.contains(it.get("basketId").getAsString()));
                }
            }
            String orderNumber = String.valueOf(System.currentTimeMillis()) + nextId.incrementAndGet();
            for (JsonElement e : items) e.getAsJsonObject().addProperty("orderItemId", String.valueOf(nextId.incrementAndGet()));
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", orderNumber);
            order.addProperty("uid", user.uid);
            order.addProperty("total", String.valueOf(pending.get("actualTotal").getAsDouble()));
            order.addProperty("score", 0);
            order.addProperty("status", 0);
            order.addProperty("orderStatus", 1);
            order.addProperty("createTime", now());
            JsonArray remarks = call.body.getAsJsonArray("orderShopParam");
            order.addProperty("remarks", remarks == null || remarks.isEmpty() ? "" : remarks.get(0).getAsJsonObject().get("remarks").getAsString());
            order.add("items", items);
            if (pending.has("userAddr")) order.add("userAddr", pending.get("userAddr"));
            orders.put(orderNumber, order);
            JsonObject data = new JsonObject();
            data.addProperty("orderNumbers", orderNumber);
            data.addProperty("duplicateError", 0);
            return data;
        });
        route("GET p/myOrder/myOrder", call -> {
            User user = requireUser(call);
            int status = Integer.parseInt(String.valueOf(call.param("status")));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (!order.has("orderStatus") || !user.uid.equals(order.get("uid").getAsString())) continue;
                JsonObject info = orderInfo(order);
                if (status == 0 || info.get("status").getAsInt() == status) mine.add(info);
            }
            mine.sort((a, b) -> b.get("orderNumber").getAsString().compareTo(a.get("orderNumber").getAsString()));
            return messagePage(call, mine).get("pageList");
        });
        route("GET p/myOrder/orderDetail", call -> orderInfo(ownOrder(call, call.param("orderNumber"))));
        route("PUT p/myOrder/cancel/*", call -> {
            JsonObject order = ownOrder(call, call.param("*"));
            synchronized (order) {
                if (orderInfo(order).get("status").getAsInt() != 1) throw new Failure("1204", "订单不能取消");
                order.addProperty("orderStatus", 6);
                order.addProperty("status", -1);
                synchronized (products) {
                    for (JsonElement e : order.getAsJsonArray("items")) {
                        JsonObject sku = skuById(e.getAsJsonObject().get("skuId").getAsInt());
                        sku.addProperty("stocks", sku.get("stocks").getAsInt() + e.getAsJsonObject().get("prodCount").getAsInt());
                    }
                }
            }
            return true;
        });
        route("PUT p/myOrder/receipt/*", call -> {
            JsonObject order = ownOrder(call, call.param("*"));
            synchronized (order) {
                if (orderInfo(order).get("status").getAsInt() != 3) throw new Failure("1205", "订单未发货");
                order.addProperty("orderStatus", 5);
            }
            return true;
        });
        // Favourites: each user's collected product ids, newest last; moving cart items there takes them out of the cart.
        route("POST p/user/collection/addOrCancel", call -> {
            java.util.Set<String> saved = collectionOf(requireUser(call));
            String prodId = product(call.param("prodId")).get("prodId").getAsString();
            synchronized (saved) {
                if (!saved.remove(prodId)) saved.add(prodId);
            }
            return true;
        });
        route("GET p/user/collection/isCollection", call -> collectionOf(requireUser(call)).contains(call.param("prodId")));
        route("GET p/user/collection/prods", call -> {
            List<JsonObject> list = new ArrayList<>();
            java.util.Set<String> saved = collectionOf(requireUser(call));
            synchronized (saved) {
                for (String prodId : saved) list.add(0, product(prodId));
            }
            return messagePage(call, list).get("pageList");
        });
        route("POST p/user/collection/orderProdCollectionAll", call -> {
            User user = requireUser(call);
            java.util.Set<String> saved = collectionOf(user);
            synchronized (saved) {
                for (String prodId : call.param("prodIds").split(",")) if (!prodId.isEmpty()) saved.add(product(prodId).get("prodId").getAsString());
            }
            List<String> ids = List.of(String.valueOf(call.param("basketIds")).split(","));
            List<JsonObject> cart = cartOf(user);
            synchronized (cart) {
                cart.removeIf(it -> ids.contains(it.get("basketId").getAsString()));
            }
            return true;
        });
        // Paying: an order's amount and the end of its 30 minutes to pay.
        route("GET p/order/getOrderPayInfoByOrderNumber", call -> {
            JsonObject order = ownOrder(call, call.param("orderNumbers"));
            JsonObject info = new JsonObject();
            info.addProperty("totalFee", Double.parseDouble(order.get("total").getAsString()));
            info.addProperty("totalScore", order.get("score").getAsInt());
            info.addProperty("status", orderInfo(order).get("status").getAsInt());
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                info.addProperty("endTime", format.format(new java.util.Date(format.parse(order.get("createTime").getAsString()).getTime() + 30 * 60_000L)));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            return info;
        });
        // Comments: a received order's items can be commented once each; a product's comments by score (evaluate 0 good, 1 fair, 2 bad).
        route("POST p/prodComm", call -> {
            User user = requireUser(call);
            String itemId = call.param("orderItemId");
            JsonObject order = null;
            for (JsonObject o : orders.values()) {
                if (!o.has("orderStatus") || !user.uid.equals(o.get("uid").getAsString())) continue;
                for (JsonElement e : o.getAsJsonArray("items")) if (itemId.equals(e.getAsJsonObject().get("orderItemId").getAsString())) order = o;
            }
            if (order == null) throw new Failure("1101", "订单不存在");
            if (orderInfo(order).get("status").getAsInt() != 5) throw new Failure("1206", "确认收货后才能评价");
            synchronized (order) {
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!itemId.equals(item.get("orderItemId").getAsString())) continue;
                    if (item.has("commented")) throw new Failure("1207", "已评价");
                    item.addProperty("commented", true);
                    JsonObject comment = new JsonObject();
                    comment.addProperty("prodCommId", String.valueOf(nextId.incrementAndGet()));
                    comment.addProperty("uid", user.uid);
                    for (String key : new String[]{"prodId", "prodName", "skuName"}) comment.add(key, item.get(key));
                    comment.add("prodPic", item.get("pic"));
                    for (String key : new String[]{"content", "pics", "video", "videoCover"}) comment.addProperty(key, call.param(key));
                    comment.addProperty("score", Integer.parseInt(call.param("score")));
                    comment.addProperty("isAnonymous", Integer.parseInt(call.param("isAnonymous")));
                    comment.addProperty("nickName", "1".equals(call.param("isAnonymous")) ? "匿名用户" : user.nickName);
                    comment.addProperty("recTime", now());
                    comments.add(comment);
                    return true;
                }
            }
            throw new Failure("1101", "订单不存在");
        });
        route("GET prod/prodCommPageByProd", call -> {
            int evaluate = Integer.parseInt(call.param("evaluate"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : comments) {
                int score = comment.get("score").getAsInt();
                int grade = score >= 4 ? 0 : score == 3 ? 1 : 2;
                if (comment.get("prodId").getAsString().equals(call.param("prodId")) && (evaluate < 0 || evaluate == grade)) list.add(0, comment);
            }
            return messagePage(call, list).get("pageList");
        });
        route("GET p/prodComm/prodCommPageByUser", call -> {
            String uid = requireUser(call).uid;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : comments) if (uid.equals(comment.get("uid").getAsString())) list.add(0, comment);
            return messagePage(call, list).get("pageList");
        });
        route("GET p/myOrder/myOrderComment", call -> {
            String uid = requireUser(call).uid;
            boolean commented = "1".equals(call.param("commStatus"));
            String only = call.param("orderNumber");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (!order.has("orderStatus") || !uid.equals(order.get("uid").getAsString()) || orderInfo(order).get("status").getAsInt() != 5) continue;
                if (only != null && !only.isEmpty() && !only.equals(order.get("orderNumber").getAsString())) continue;
                JsonArray dtos = new JsonArray();
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("commented") != commented) continue;
                    JsonObject dto = new JsonObject();
                    for (String key : new String[]{"prodId", "pic", "prodName", "skuId", "skuName"}) dto.add(key, item.get(key));
                    dto.add("orderItemId", item.get("orderItemId"));
                    dtos.add(dto);
                }
                if (dtos.isEmpty()) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("orderNumber", order.get("orderNumber").getAsString());
                entry.add("orderItemDtos", dtos);
                list.add(entry);
            }
            list.sort((a, b) -> b.get("orderNumber").getAsString().compareTo(a.get("orderNumber").getAsString()));
            return messagePage(call, list).get("pageList");
        });
        // Refunds: a paid order's items that are not under refund can be refunded (refundType 1 the whole order, 2 the
        // items given); the amount is the items' price; an applied refund (returnMoneySts 1) can be cancelled (-1).
        route("GET p/orderRefund/refunds/prodInfo", call -> {
            JsonObject order = ownOrder(call, call.param("orderNumber"));
            int status = orderInfo(order).get("status").getAsInt();
            if (status < 2 || status > 5) throw new Failure("1208", "订单不能退款");
            JsonArray items = new JsonArray();
            for (JsonElement e : orderInfo(order).getAsJsonArray("orderItemDtos")) {
                String itemId = e.getAsJsonObject().get("orderItemId").getAsString();
                String only = call.param("orderItemId");
                if ((only == null || only.isEmpty() || only.equals(itemId)) && !refunding(itemId)) items.add(e);
            }
            JsonObject info = new JsonObject();
            info.add("orderItem", items);
            return info;
        });
        route("POST p/orderRefund/apply", call -> {
            User user = requireUser(call);
            JsonObject order = ownOrder(call, call.param("orderNumber"));
            java.util.Set<String> wanted = new java.util.HashSet<>();
            if ("2".equals(call.param("refundType")) && call.body.has("orderItemRefund")) {
                call.body.getAsJsonArray("orderItemRefund").forEach(e -> wanted.add(e.getAsJsonObject().get("orderItemId").getAsString()));
            }
            JsonArray items = new JsonArray();
            double amount = 0;
            for (JsonElement e : orderInfo(order).getAsJsonArray("orderItemDtos")) {
                JsonObject dto = e.getAsJsonObject();
                String itemId = dto.get("orderItemId").getAsString();
                if (!wanted.isEmpty() && !wanted.contains(itemId)) continue;
                if (refunding(itemId)) throw new Failure("1209", "商品已在退款中");
                double total = dto.get("price").getAsDouble() * dto.get("prodCount").getAsInt();
                dto.addProperty("actualTotal", total);
                amount += total;
                items.add(dto);
            }
            if (items.isEmpty()) throw new Failure("1208", "订单不能退款");
            JsonObject refund = new JsonObject();
            refund.addProperty("refundSn", "R" + System.currentTimeMillis() + nextId.incrementAndGet());
            refund.addProperty("uid", user.uid);
            refund.addProperty("orderNumber", order.get("orderNumber").getAsString());
            for (String key : new String[]{"applyType", "refundType"}) refund.addProperty(key, call.param(key) == null ? 1 : (int) Double.parseDouble(call.param(key)));
            for (String key : new String[]{"buyerReason", "buyerDesc", "photoFiles"}) refund.addProperty(key, call.param(key));
            refund.addProperty("refundAmount", Math.round(amount * 100) / 100.0);
            int goodsNum = 0;
            for (JsonElement e : items) goodsNum += e.getAsJsonObject().get("prodCount").getAsInt();
            refund.addProperty("goodsNum", goodsNum);
            refund.addProperty("orderAmount", Double.parseDouble(order.get("total").getAsString()));
            refund.addProperty("returnMoneySts", 1);
            refund.addProperty("isCancel", false);
            refund.addProperty("applyTime", now());
            refund.add("orderItems", items);
            refunds.add(refund);
            return true;
        });
        route("GET p/orderRefund/list", call -> {
            String uid = requireUser(call).uid;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject refund : refunds) if (uid.equals(refund.get("uid").getAsString())) list.add(0, refund);
            return messagePage(call, list).get("pageList");
        });
        route("GET p/orderRefund/info", call -> ownRefund(call, call.param("refundSn")));
        route("PUT p/orderRefund/cancel", call -> {
            JsonObject refund = ownRefund(call, call.param("refundSn"));
            synchronized (refund) {
                if (refund.get("returnMoneySts").getAsInt() != 1) throw new Failure("1210", "退款不能撤销");
                refund.addProperty("returnMoneySts", -1);
                refund.addProperty("isCancel", true);
            }
            return true;
        });
    }

    /**
     * The integral mall and the coin and yuanbao bills: the score products (produceType 0 real, 1 virtual) paid
     * in coins; each change of a user's coins as a record (ioType 1 in, 0 out) listed by month; the coin orders
     * as exchange records; the yuanbao balance and bills (the user's ledger); a refund's amount.
     */
    private void shoprestRoutes() {
        route("GET p/score/prodScorePage", call -> {
            String type = call.param("produceType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject product : scoreProducts) {
                if (type == null || type.isEmpty() || product.get("produceType").getAsString().equals(type)) list.add(product);
            }
            return messagePage(call, list).get("pageList");
        });
        route("GET score/prod/prodInfo", call -> scoreProduct(call.param("prodId")));
        route("GET p/score/page", call -> {
            User user = requireUser(call);
            String ioType = call.param("ioType");
            String month = call.param("selectMonth");
            List<JsonObject> list = new ArrayList<>();
            synchronized (user) {
                for (JsonObject record : scoreLogOf(user)) {
                    if (ioType != null && !ioType.isEmpty() && !record.get("ioType").getAsString().equals(ioType)) continue;
                    if (month != null && month.length() >= 7 && !record.get("createTime").getAsString().startsWith(month.substring(0, 7))) continue;
                    list.add(0, record);
                }
            }
            JsonObject data = new JsonObject();
            data.add("pageList", messagePage(call, list).get("pageList"));
            data.addProperty("userRegTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(user.registerTime))));
            return data;
        });
        route("GET p/score/getScoreExplain", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("paramKey", "SCORE_EXPLAIN");
            rule.addProperty("remark", "金币规则");
            rule.addProperty("paramValue", "签到、任务和奖励可得金币，金币可在金币商城兑换商品。");
            return rule;
        });
        route("GET p/score/getPageScoreRecord", call -> {
            String uid = requireUser(call).uid;
            String month = call.param("selectMonth");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (!order.has("scoreItems") || !uid.equals(order.get("uid").getAsString())) continue;
                if (month != null && month.length() >= 7 && !order.get("createTime").getAsString().startsWith(month.substring(0, 7))) continue;
                JsonObject record = new JsonObject();
                record.add("orderItems", order.get("scoreItems"));
                list.add(record);
            }
            list.sort((a, b) -> b.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("orderNumber").getAsString()
                    .compareTo(a.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("orderNumber").getAsString()));
            return messagePage(call, list).get("pageList");
        });
        route("GET user/yuanbao/info", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("balance", yuanbao(requireUser(call)));
            info.addProperty("usageRule", "元宝来自分销收益、押镖奖励和盲盒奖品回收，可用于押镖、抽盲盒和抵扣购物金额。");
            return info;
        });
        route("GET user/yuanbao/bills", call -> {
            String direction = call.param("direction");
            String month = call.param("endTime");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bill : yuanbaoBills(requireUser(call))) {
                if (direction != null && !bill.get("direction").getAsString().equals(direction)) continue;
                if (month != null && !month.isEmpty() && !bill.get("createTime").getAsString().startsWith(month)) continue;
                list.add(0, bill);
            }
            return messagePage(call, list).get("pageList");
        });
        route("POST p/orderRefund/refunds/amount", call -> {
            String uid = requireUser(call).uid;
            double amount = 0;
            for (JsonElement e : call.body.getAsJsonArray("list")) {
                String itemId = e.getAsJsonObject().get("orderItemId").getAsString();
                int count = e.getAsJsonObject().get("goodsNum").getAsInt();
                JsonObject item = null;
                for (JsonObject order : orders.values()) {
                    if (!order.has("orderStatus") || !uid.equals(order.get("uid").getAsString())) continue;
                    for (JsonElement it : order.getAsJsonArray("items")) if (it.getAsJsonObject().get("orderItemId").getAsString().equals(itemId)) item = it.getAsJsonObject();
                }
                if (item == null) throw new Failure("1101", "订单不存在");
                if (count > item.get("prodCount").getAsInt()) throw new Failure("1212", "退款数量超过购买数量");
                amount += item.get("price").getAsDouble() * count;
            }
            return Math.round(amount * 100) / 100.0;
        });
    }

    /** Lists a product in the integral mall: its price in coins, produceType 0 real or 1 virtual, the stock. */
    public void addScoreProduct(String prodId, String prodName, int scorePrice, int produceType, int stocks) {
        JsonObject product = new JsonObject();
        product.addProperty("prodId", prodId);
        product.addProperty("prodName", prodName);
        product.addProperty("pic", "");
        product.addProperty("price", 0.0);
        product.addProperty("scorePrice", scorePrice);
        product.addProperty("produceType", produceType);
        product.addProperty("totalStocks", stocks);
        product.addProperty("meberLevel", 0);
        scoreProducts.add(product);
    }

    /** A user's exchange of a score product, as the mall's coin order does: the coins paid, a paid order; answers its number. */
    public String exchange(String mobile, String prodId) {
        User user = usersByMobile.get(mobile);
        JsonObject product = scoreProduct(prodId);
        String orderNumber = String.valueOf(System.currentTimeMillis()) + nextId.incrementAndGet();
        synchronized (user) {
            int price = product.get("scorePrice").getAsInt();
            synchronized (product) {
                if (product.get("totalStocks").getAsInt() <= 0) throw new Failure("02000", "商品库存不足");
                if (user.score < price) throw new Failure("1103", "金币不足");
                product.addProperty("totalStocks", product.get("totalStocks").getAsInt() - 1);
            }
            changeScore(user, -price, "兑换商品", orderNumber);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"prodId", "prodName", "pic"}) item.add(key, product.get(key));
            item.addProperty("orderNumber", orderNumber);
            item.addProperty("orderItemId", String.valueOf(nextId.incrementAndGet()));
            item.addProperty("prodCount", 1);
            item.addProperty("useScore", price);
            item.addProperty("recTime", now());
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", orderNumber);
            order.addProperty("uid", user.uid);
            order.addProperty("total", "0");
            order.addProperty("score", price);
            order.addProperty("status", 1);
            order.addProperty("payType", 3);
            order.addProperty("createTime", now());
            order.add("scoreItems", items);
            orders.put(orderNumber, order);
        }
        return orderNumber;
    }

    private JsonObject scoreProduct(String prodId) {
        for (JsonObject product : scoreProducts) if (product.get("prodId").getAsString().equals(prodId)) return product;
        throw new Failure("01000", "商品已下架");
    }

    /** Changes a user's coins and records it (what for, and the order it belongs to, if any). */
    private void changeScore(User user, int amount, String sourceDesc, String orderNumber) {
        synchronized (user) {
            user.score += amount;
            JsonObject record = new JsonObject();
            record.addProperty("score", Math.abs(amount));
            record.addProperty("ioType", amount >= 0 ? 1 : 0);
            record.addProperty("sourceDesc", sourceDesc);
            record.addProperty("orderNumber", orderNumber);
            record.addProperty("createTime", now());
            scoreLogOf(user).add(record);
        }
    }

    private List<JsonObject> scoreLogOf(User user) {
        return scoreLogs.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    /**
     * A user's yuanbao ledger (direction 1 income, 0 spent), oldest first: the recorded distribution flows and the
     * user's other yuanbao changes (escort, blind box, grants).
     */
    private List<JsonObject> yuanbaoBills(User user) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject flow : distFlows.getOrDefault(user.uid, List.of())) {
            if (flow.get("billingType").getAsInt() != 1) continue;
            JsonObject bill = new JsonObject();
            bill.addProperty("amount", flow.get("yuanbaoNum").getAsInt());
            bill.addProperty("direction", flow.get("referenceType").getAsInt() == 1 ? 1 : 0);
            bill.addProperty("subject", flow.get("referenceType").getAsInt() == 1 ? "分销收益：" + flow.get("prodName").getAsString() : "元宝抵扣");
            bill.addProperty("createTime", flow.get("createTime").getAsString());
            bills.add(bill);
        }
        for (JsonObject bill : yuanbaoLogs.getOrDefault(user.uid, List.of())) bills.add(bill.deepCopy());
        bills.sort(java.util.Comparator.comparing(bill -> bill.get("createTime").getAsString()));
        for (int i = 0; i < bills.size(); i++) bills.get(i).addProperty("id", String.valueOf(i + 1));
        return bills;
    }

    /** A user's yuanbao: the sum of the ledger's bills. */
    private int yuanbao(User user) {
        int balance = 0;
        for (JsonObject bill : yuanbaoBills(user)) balance += bill.get("amount").getAsInt() * (bill.get("direction").getAsInt() == 1 ? 1 : -1);
        return balance;
    }

    /** Changes a user's yuanbao by a bill in their ledger (what for). */
    private void changeYuanbao(User user, int amount, String subject) {
        synchronized (user) {
            JsonObject bill = new JsonObject();
            bill.addProperty("amount", Math.abs(amount));
            bill.addProperty("direction", amount >= 0 ? 1 : 0);
            bill.addProperty("subject", subject);
            bill.addProperty("createTime", now());
            yuanbaoLogs.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(bill);
        }
    }

    /** Ships a paid order, as the mall's warehouse does. */
    public void shipOrder(String orderNumber) {
        JsonObject order = orders.get(orderNumber);
        if (order.get("status").getAsInt() == 1) order.addProperty("orderStatus", 3);
    }

    /** Whether an order item is under a refund that was not cancelled. */
    private boolean refunding(String orderItemId) {
        for (JsonObject refund : refunds) {
            if (refund.get("returnMoneySts").getAsInt() < 0) continue;
            for (JsonElement item : refund.getAsJsonArray("orderItems")) {
                if (item.getAsJsonObject().get("orderItemId").getAsString().equals(orderItemId)) return true;
            }
        }
        return false;
    }

    private JsonObject ownRefund(Call call, String refundSn) {
        String uid = requireUser(call).uid;
        for (JsonObject refund : refunds) {
            if (refund.get("refundSn").getAsString().equals(refundSn) && uid.equals(refund.get("uid").getAsString())) return refund;
        }
        throw new Failure("1211", "退款记录不存在");
    }

    private java.util.Set<String> collectionOf(User user) {
        return collections.computeIfAbsent(user.uid, k -> new java.util.LinkedHashSet<>());
    }

    private List<JsonObject> cartOf(User user) {
        return carts.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    private JsonObject product(String prodId) {
        for (JsonObject product : products) if (product.get("prodId").getAsString().equals(prodId)) return product;
        throw new Failure("01000", "商品已下架");
    }

    private JsonArray skusOf(JsonObject product) {
        synchronized (products) {
            if (!product.has("skuList")) {
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", nextId.incrementAndGet());
                sku.addProperty("skuName", "默认");
                sku.addProperty("properties", "");
                sku.addProperty("price", product.get("price").getAsDouble());
                sku.addProperty("stocks", 100);
                JsonArray skus = new JsonArray();
                skus.add(sku);
                product.add("skuList", skus);
            }
            return product.getAsJsonArray("skuList");
        }
    }

    private JsonObject sku(JsonObject product, int skuId) {
        for (JsonElement sku : skusOf(product)) if (sku.getAsJsonObject().get("skuId").getAsInt() == skuId) return sku.getAsJsonObject();
        throw new Failure("02001", "商品规格不存在");
    }

    private JsonObject skuById(int skuId) {
        for (JsonObject product : products) {
            for (JsonElement sku : skusOf(product)) if (sku.getAsJsonObject().get("skuId").getAsInt() == skuId) return sku.getAsJsonObject();
        }
        throw new Failure("02001", "商品规格不存在");
    }

    /** Sets a product's stock (of its first SKU), as an editor does; answers that SKU's id. */
    public int setStock(String prodId, int stocks) {
        JsonObject sku = skusOf(product(prodId)).get(0).getAsJsonObject();
        sku.addProperty("stocks", stocks);
        return sku.get("skuId").getAsInt();
    }

    private JsonObject productDetail(JsonObject product) {
        JsonObject detail = product.deepCopy();
        int stocks = 0;
        for (JsonElement sku : skusOf(product)) stocks += sku.getAsJsonObject().get("stocks").getAsInt();
        detail.add("skuList", skusOf(product).deepCopy());
        detail.addProperty("shopId", "1");
        detail.addProperty("totalStocks", stocks);
        detail.addProperty("isSell", true);
        return detail;
    }

    private static JsonArray discounts(List<JsonObject> items) {
        double total = 0;
        JsonArray list = new JsonArray();
        for (JsonObject it : items) {
            total += it.get("price").getAsDouble() * it.get("prodCount").getAsInt();
            list.add(it);
        }
        JsonObject discount = new JsonObject();
        discount.addProperty("totalAmount", Math.round(total * 100) / 100.0);
        discount.add("shopCartItems", list);
        JsonArray discounts = new JsonArray();
        discounts.add(discount);
        return discounts;
    }

    private JsonObject ownOrder(Call call, String orderNumber) {
        JsonObject order = orderNumber == null ? null : orders.get(orderNumber);
        if (order == null || !order.has("orderStatus") || !requireUser(call).uid.equals(order.get("uid").getAsString())) {
            throw new Failure("1101", "订单不存在");
        }
        return order;
    }

    /** An order as the app reads it: a paid order waits for shipping (2) until it is shipped. */
    private static JsonObject orderInfo(JsonObject order) {
        JsonObject info = new JsonObject();
        int status = order.get("orderStatus").getAsInt();
        if (status == 1 && order.get("status").getAsInt() == 1) status = 2;
        info.addProperty("orderNumber", order.get("orderNumber").getAsString());
        info.addProperty("status", status);
        info.addProperty("actualTotal", Double.parseDouble(order.get("total").getAsString()));
        info.addProperty("meetTotal", Double.parseDouble(order.get("total").getAsString()));
        if (order.has("payTime")) info.add("payTime", order.get("payTime"));
        info.addProperty("createTime", order.get("createTime").getAsString());
        info.addProperty("remarks", order.get("remarks").getAsString());
        info.addProperty("shopId", 1);
        int count = 0;
        JsonArray dtos = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            count += item.get("prodCount").getAsInt();
            JsonObject dto = new JsonObject();
            dto.addProperty("orderNumber", order.get("orderNumber").getAsString());
            dto.add("orderItemId", item.get("orderItemId"));
            for (String key : new String[]{"prodId", "prodName", "pic", "price", "prodCount", "skuId", "skuName"}) dto.add(key, item.get(key));
            dtos.add(dto);
        }
        info.addProperty("productNums", count);
        info.add("orderItemDtos", dtos);
        if (order.has("userAddr")) info.add("userAddrDto", order.get("userAddr"));
        return info;
    }

    /** The mine tab: the user's centre (its tools and order counters), profile, coins and carousel. */
    /** The member levels 0..5 and the growth each one needs. */
    private static JsonArray userLevels() {
        JsonArray levels = new JsonArray();
        String[] names = {"普通会员", "白银会员", "黄金会员", "铂金会员", "钻石会员", "黑卡会员"};
        for (int i = 0; i < names.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("id", i + 1);
            level.addProperty("level", i);
            level.addProperty("levelName", names[i]);
            level.addProperty("needGrowth", i * 100);
            levels.add(level);
        }
        return levels;
    }

    /** Growth rules: 1 growth per 10 yuan paid, 5 per finished order. */
    private static JsonObject growthRules() {
        JsonObject rules = new JsonObject();
        rules.addProperty("buyPrice", 10.0);
        rules.addProperty("buyOrder", 5.0);
        rules.addProperty("shopGrowthSwitch", true);
        return rules;
    }

    private void mine3Routes() {
        // The rights of the member levels, one section per right.
        route("GET p/user/rights", call -> {
            requireUser(call);
            JsonObject rights = new JsonObject();
            String[][] sections = {{"upGradationGift", "升级即送金币"}, {"birthdayGift", "生日当天领取生日礼"},
                    {"freightCoupon", "每月发放免邮券"}, {"customerService", "一对一专属客服"}, {"giftBox", "春节寄送定制礼盒"}};
            for (String[] section : sections) {
                JsonObject item = new JsonObject();
                item.addProperty("message", section[1]);
                item.addProperty("pic", "/image/rights/" + section[0] + ".png");
                rights.add(section[0], item);
            }
            return rights;
        });
    }

    /** The card decks: cards collected by scanning the physical cards, and the piece (NFT) a full deck claims. */
    private final List<JsonObject> decks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The cards each user holds (by uid): skuId to how many. */
    private final Map<String, Map<Integer, Integer>> cardsByUid = new ConcurrentHashMap<>();
    /** The users whose claimed piece has arrived and who have not been told yet. */
    private final java.util.Set<String> airDropsToTell = ConcurrentHashMap.newKeySet();

    /** Adds a deck of cards whose full set claims one of stock pieces; prodIds are the goods that come with its cards. */
    public int addCardDeck(String name, List<String> cardNames, int stock, String... prodIds) {
        int deckId = decks.size() + 1;
        JsonObject deck = new JsonObject();
        deck.addProperty("deckId", deckId);
        deck.addProperty("deckName", name);
        deck.addProperty("deckImg", "/image/deck/" + deckId + ".png");
        JsonArray cards = new JsonArray();
        for (String cardName : cardNames) {
            JsonObject card = new JsonObject();
            card.addProperty("skuId", deckId * 100 + cards.size() + 1);
            card.addProperty("cardName", cardName);
            card.addProperty("cardImg", "/image/card/" + card.get("skuId") + ".png");
            card.addProperty("shadowCardImg", "/image/card/" + card.get("skuId") + "_shadow.png");
            card.addProperty("enable", 1);
            cards.add(card);
        }
        deck.add("cards", cards);
        JsonObject contract = new JsonObject();
        contract.addProperty("id", "c" + deckId);
        contract.addProperty("name", name + "数字藏品");
        contract.addProperty("imageUrl", "/image/deck/" + deckId + "_nft.png");
        contract.addProperty("remainStock", stock);
        deck.add("dcContract", contract);
        deck.add("prodIds", gson.toJsonTree(prodIds));
        decks.add(deck);
        return deckId;
    }

    /** A user scans one physical card of a deck, which unlocks it in the app. */
    public void giveCard(String mobile, int deckId, String cardName) {
        User user = usersByMobile.get(mobile);
        for (JsonElement card : deck(deckId).getAsJsonArray("cards")) {
            if (user != null && card.getAsJsonObject().get("cardName").getAsString().equals(cardName)) {
                cardsByUid.computeIfAbsent(user.uid, k -> new ConcurrentHashMap<>()).merge(card.getAsJsonObject().get("skuId").getAsInt(), 1, Integer::sum);
            }
        }
    }

    private JsonObject deck(int deckId) {
        return decks.stream().filter(d -> d.get("deckId").getAsInt() == deckId).findFirst()
                .orElseThrow(() -> new Failure("1002", "卡册不存在"));
    }

    private JsonObject deckOfContract(String contractId) {
        return decks.stream().filter(d -> d.getAsJsonObject("dcContract").get("id").getAsString().equals(contractId)).findFirst()
                .orElseThrow(() -> new Failure("1002", "数藏不存在"));
    }

    /** The deck's cards with how many of each the user holds. */
    private JsonArray cardsOf(User user, JsonObject deck) {
        Map<Integer, Integer> held = cardsByUid.getOrDefault(user.uid, Map.of());
        JsonArray cards = new JsonArray();
        for (JsonElement element : deck.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject().deepCopy();
            card.addProperty("haveCardNum", held.getOrDefault(card.get("skuId").getAsInt(), 0));
            cards.add(card);
        }
        return cards;
    }

    /** The user's piece claimed with this deck, or null. */
    private JsonObject deckNft(User user, int deckId) {
        return nftsOf(user).stream().filter(n -> n.has("cardDeckId") && n.get("cardDeckId").getAsInt() == deckId).findFirst().orElse(null);
    }

    private JsonObject userNft(Call call) {
        String id = call.param("id");
        return nftsOf(requireUser(call)).stream().filter(n -> n.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Failure("1002", "藏品不存在"));
    }

    private void collectRoutes() {
        route("GET p/collectCard/getDeckList", call -> {
            User user = requireUser(call);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject deck : decks) {
                JsonObject record = new JsonObject();
                for (String key : new String[] {"deckId", "deckName", "deckImg", "dcContract"}) record.add(key, deck.get(key));
                JsonArray cards = cardsOf(user, deck);
                int have = 0;
                for (JsonElement card : cards) if (card.getAsJsonObject().get("haveCardNum").getAsInt() > 0) have++;
                record.addProperty("haveCardNum", have);
                record.addProperty("cardNum", cards.size());
                record.addProperty("nftReceived", deckNft(user, deck.get("deckId").getAsInt()) != null);
                records.add(record);
            }
            return messagePage(call, records).get("pageList");
        });
        route("GET p/collectCard/getCardList", call -> cardsOf(requireUser(call), deck(Integer.parseInt(call.param("deckId")))));
        route("GET p/collectCard/userNftDetailFromDeck", call -> {
            User user = requireUser(call);
            JsonObject deck = deck(Integer.parseInt(call.param("deckId")));
            JsonObject detail = new JsonObject();
            detail.add("dcContract", deck.get("dcContract"));
            detail.add("dcUserNft", deckNft(user, deck.get("deckId").getAsInt()));
            return detail;
        });
        route("GET p/collectCard/prodsOfCardDeck", call -> {
            requireUser(call);
            JsonArray ids = deck(Integer.parseInt(call.param("deckId"))).getAsJsonArray("prodIds");
            return products.stream().filter(p -> ids.contains(p.get("prodId")) && p.get("status").getAsInt() == 1).collect(java.util.stream.Collectors.toList());
        });
        // Claims the deck's piece: only with every card, while stock lasts, once per user; it arrives as an air drop.
        route("GET p/dc/nftReceiveUrl", call -> {
            User user = requireUser(call);
            JsonObject deck = deckOfContract(call.param("id"));
            JsonObject contract = deck.getAsJsonObject("dcContract");
            JsonObject url = new JsonObject();
            synchronized (deck) {
                int deckId = deck.get("deckId").getAsInt();
                if (deckNft(user, deckId) != null) throw new Failure("600005", "该数藏已发放");
                if (contract.get("remainStock").getAsInt() <= 0) throw new Failure("600002", "数藏库存不足");
                for (JsonElement card : cardsOf(user, deck)) {
                    if (card.getAsJsonObject().get("haveCardNum").getAsInt() <= 0) {
                        url.addProperty("toThird", false);
                        url.addProperty("msg", "卡片暂未集齐");
                        return url;
                    }
                }
                contract.addProperty("remainStock", contract.get("remainStock").getAsInt() - 1);
                String id = airDropNft(user.mobile, contract.get("name").getAsString(), "A");
                nftsOf(user).stream().filter(n -> n.get("id").getAsString().equals(id)).forEach(n -> n.addProperty("cardDeckId", deckId));
                airDropsToTell.add(user.uid);
            }
            url.addProperty("toThird", true);
            url.addProperty("url", "https://m.store.example/nft/receive?contractId=" + contract.get("id").getAsString());
            return url;
        });
        route("GET p/dc/latestAirDrop", call -> {
            JsonObject drop = new JsonObject();
            boolean arrived = airDropsToTell.remove(requireUser(call).uid);
            drop.addProperty("showMessage", arrived);
            if (arrived) drop.addProperty("message", "数字藏品已到账，可在收藏阁查看");
            return drop;
        });
        route("GET p/dc/nftDetail", call -> {
            JsonObject nft = userNft(call).deepCopy();
            nft.addProperty("purchaseNotes", "数字藏品仅供收藏，不可转让");
            return nft;
        });
        route("GET p/dc/nftDetailUrl", call -> {
            JsonObject url = new JsonObject();
            url.addProperty("url", "https://m.store.example/nft/detail?id=" + userNft(call).get("id").getAsString());
            return url;
        });
    }

    /** The shop's welfare coupons, in the order they were added; each user's coupons and rewards (by uid). */
    private final List<JsonObject> welfareCoupons = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> userCoupons = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> rewards = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong couponIds = new java.util.concurrent.atomic.AtomicLong(1);

    /** The coupon screens: the welfare centre (list, counts, receive), the card package and the reward record. */
    private void couponsRoutes() {
        // Every welfare coupon of a scope ("" or none: all), with how many of it the caller received.
        route("GET coupon/listShopCoupon", call -> {
            User user = call.token == null ? null : usersByToken.get(call.token);
            String scope = call.param("openCouponType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject coupon : welfareCoupons) {
                if (scope != null && !scope.isEmpty() && !scope.equals(coupon.get("scope").getAsString())) continue;
                JsonObject item = coupon.deepCopy();
                item.addProperty("isReceive", user == null ? 0 : received(user, item.get("couponId").getAsLong()));
                list.add(item);
            }
            return list;
        });
        // How many welfare coupons of each scope the user can still receive.
        route("GET p/myCoupon/getWelfareCenterCouponTypes", call -> {
            User user = requireUser(call);
            int[] counts = new int[3];
            for (JsonObject coupon : welfareCoupons) {
                if (coupon.get("stocks").getAsInt() > 0 && received(user, coupon.get("couponId").getAsLong()) < coupon.get("limitNum").getAsInt()) {
                    counts[coupon.get("scope").getAsInt()]++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("couponCount", counts[0]);
            result.addProperty("productVoucherCount", counts[1]);
            result.addProperty("freeShippingVoucherCount", counts[2]);
            return result;
        });
        route("POST p/myCoupon/receive", call -> receiveCoupon(requireUser(call), Long.parseLong(String.valueOf(call.param("couponId")))));
        // The user's coupons of a scope whose status is in statusList (1 unused, 2 used, 0 expired), newest first.
        route("GET p/myCoupon/getCouponList", call -> {
            User user = requireUser(call);
            List<String> statuses = List.of(String.valueOf(call.param("statusList")).split(","));
            String scope = call.param("openCouponType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject coupon : couponsOf(user)) {
                JsonObject item = coupon.deepCopy();
                boolean expired = item.get("endTimeStamp").getAsLong() < System.currentTimeMillis();
                if (item.get("status").getAsInt() == 1 && expired) item.addProperty("status", 0);
                if (!statuses.contains(item.get("status").getAsString())) continue;
                if (scope == null || scope.isEmpty() || scope.equals(item.get("scope").getAsString())) list.add(0, item);
            }
            return messagePage(call, list).get("pageList");
        });
        // One type of the user's rewards (0 coins, 1 coupons, 2 products), paged, with the product rewards counted by status.
        route("GET p/winningRecord/getWinningRecordList", call -> {
            List<JsonObject> all = rewardsOf(requireUser(call));
            String type = String.valueOf(call.param("type"));
            List<JsonObject> list = new ArrayList<>();
            int[] counts = new int[6];
            for (JsonObject reward : all) {
                if (!type.equals(reward.get("type").getAsString())) continue;
                list.add(reward);
                counts[reward.get("status").getAsInt()]++;
            }
            // Products are listed by status, so each status is one block.
            list.sort(java.util.Comparator.comparingInt(r -> r.get("status").getAsInt()));
            JsonObject result = new JsonObject();
            result.add("winningRecordDto", messagePage(call, list).get("pageList"));
            JsonObject orderCount = new JsonObject();
            orderCount.addProperty("unPay", counts[1]);
            orderCount.addProperty("payed", counts[2]);
            orderCount.addProperty("consignment", counts[3]);
            orderCount.addProperty("success", counts[5]);
            result.add("orderCount", orderCount);
            return result;
        });
        // The user confirms a delivered reward as received; any other order number is a shop order's receipt.
        Handler orderReceipt = routes.get("PUT p/myOrder/receipt/*");
        route("PUT p/myOrder/receipt/*", call -> {
            for (JsonObject reward : rewardsOf(requireUser(call))) {
                if (call.param("*").equals(reward.has("orderNumber") ? reward.get("orderNumber").getAsString() : null)
                        && reward.get("status").getAsInt() == 3) {
                    reward.addProperty("status", 5);
                    reward.addProperty("finallyTime", now());
                    return true;
                }
            }
            if (orderReceipt != null) return orderReceipt.handle(call);
            throw new Failure("1009", "订单不存在或未发货");
        });
        route("GET p/winningRecord/removeWinningById", call -> {
            if (!rewardsOf(requireUser(call)).removeIf(r -> r.get("id").getAsString().equals(call.param("winningId")))) {
                throw new Failure("1009", "记录不存在");
            }
            return true;
        });
    }

    private List<JsonObject> couponsOf(User user) {
        return userCoupons.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private List<JsonObject> rewardsOf(User user) {
        return rewards.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private int received(User user, long couponId) {
        return (int) couponsOf(user).stream().filter(c -> c.get("couponId").getAsLong() == couponId).count();
    }

    /** Hands a welfare coupon to the user, while it is in stock and the user is under its limit. */
    private JsonObject receiveCoupon(User user, long couponId) {
        JsonObject coupon = welfareCoupons.stream().filter(c -> c.get("couponId").getAsLong() == couponId).findFirst()
                .orElseThrow(() -> new Failure("1009", "优惠券不存在"));
        synchronized (coupon) {
            if (coupon.get("stocks").getAsInt() <= 0) throw new Failure("1010", "优惠券已抢光");
            if (received(user, couponId) >= coupon.get("limitNum").getAsInt()) throw new Failure("1011", "已达领取上限");
            coupon.addProperty("stocks", coupon.get("stocks").getAsInt() - 1);
            JsonObject mine = coupon.deepCopy();
            mine.remove("stocks");
            mine.addProperty("couponUserId", couponIds.getAndIncrement());
            mine.addProperty("status", 1);
            long start = System.currentTimeMillis();
            long end = start + mine.get("validDays").getAsLong() * 86_400_000L;
            mine.addProperty("startTimeStamp", start);
            mine.addProperty("endTimeStamp", end);
            mine.addProperty("expireTimeDesc", new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(end)) + "到期");
            couponsOf(user).add(mine);
            return mine;
        }
    }

    /**
     * Adds a welfare coupon of a scope ("0" platform, "1" category, "2" postage): off reduceAmount
     * from cashCondition on (postage coupons take the postage off), stocks in all, limitNum per user,
     * valid for validDays after it is received. Returns its id.
     */
    public long addWelfareCoupon(String name, String scope, double cashCondition, double reduceAmount, int stocks, int limitNum, int validDays) {
        JsonObject coupon = new JsonObject();
        long id = couponIds.getAndIncrement();
        coupon.addProperty("couponId", id);
        coupon.addProperty("couponName", name);
        coupon.addProperty("scope", scope);
        coupon.addProperty("mark", new String[]{"平台券", "品类券", "包邮券"}[Integer.parseInt(scope)]);
        coupon.addProperty("couponType", "2".equals(scope) ? 4 : 1);
        coupon.addProperty("discountIdentificationType", "2".equals(scope) ? 4 : 1);
        coupon.addProperty("cashCondition", cashCondition);
        coupon.addProperty("reduceAmount", reduceAmount);
        coupon.addProperty("suitableProdType", "1".equals(scope) ? 1 : 0);
        coupon.addProperty("subTitle", "领取后" + validDays + "天内有效");
        coupon.addProperty("stocks", stocks);
        coupon.addProperty("limitNum", limitNum);
        coupon.addProperty("validDays", validDays);
        welfareCoupons.add(coupon);
        return id;
    }

    /** Gives a user a welfare coupon, as receiving it in the welfare centre does. */
    public long grantCoupon(String mobile, long couponId) {
        return receiveCoupon(usersByMobile.get(mobile), couponId).get("couponUserId").getAsLong();
    }

    /**
     * Records a user's reward from an activity (source): coins (type 0), a coupon (1) or a product
     * (2, waiting to be claimed). Returns the record's id.
     */
    public String addReward(String mobile, int type, String prodName, String source) {
        JsonObject reward = new JsonObject();
        String id = String.valueOf(couponIds.getAndIncrement());
        reward.addProperty("id", id);
        reward.addProperty("type", type);
        reward.addProperty("prodName", prodName);
        reward.addProperty("prizeSourceName", source);
        reward.addProperty("status", type == 2 ? 1 : 5);
        reward.addProperty("effective", true);
        reward.addProperty("createTime", now());
        reward.addProperty("receiveTime", now());
        // A product reward is the listed product of its name, which its claim orders.
        for (JsonObject product : products) if (type == 2 && product.get("prodName").getAsString().equals(prodName)) reward.add("prodId", product.get("prodId"));
        rewardsOf(usersByMobile.get(mobile)).add(0, reward);
        return id;
    }

    /** A product reward that was not claimed in time: it can no longer be claimed, only deleted. */
    public void expireReward(String mobile, String rewardId) {
        for (JsonObject reward : rewardsOf(usersByMobile.get(mobile))) {
            if (reward.get("id").getAsString().equals(rewardId)) reward.addProperty("effective", false);
        }
    }

    /** Ships a claimed product reward: it waits for the user's receipt, delivered (state 3) or on its way (2). */
    public String shipReward(String mobile, String rewardId, boolean delivered) {
        for (JsonObject reward : rewardsOf(usersByMobile.get(mobile))) {
            if (!reward.get("id").getAsString().equals(rewardId)) continue;
            String orderNumber = "RW" + rewardId;
            reward.addProperty("orderNumber", orderNumber);
            reward.addProperty("status", 3);
            JsonObject delivery = new JsonObject();
            delivery.addProperty("companyName", "顺丰速运");
            delivery.addProperty("dvyFlowId", "SF" + rewardId);
            delivery.addProperty("state", delivered ? 3 : 2);
            reward.add("deliveryDto", delivery);
            return orderNumber;
        }
        throw new Failure("1009", "记录不存在");
    }

    private void mineRoutes() {
        JsonObject image = new JsonObject();
        image.addProperty("imgId", "m1");
        image.addProperty("imgUrl", "/image/banner/mine_1.png");
        image.addProperty("seq", 1);
        image.addProperty("type", 5);
        indexImages.add(image);
        route("GET indexImgs", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject img : indexImages) {
                if (img.get("type").getAsString().equals(call.param("imgType"))) list.add(img);
            }
            return list;
        });
        route("GET p/user/centerInfo", call -> {
            User user = requireUser(call);
            JsonObject info = new JsonObject();
            JsonArray tools = new JsonArray();
            for (String tool : new String[]{"SCORE_SHOP", "SHOPPING_CAR", "MESSAGE_CENTER", "COLLECT_CARD",
                    "SERVICE_ONLINE", "MY_COLLECT", "BIG_TURNTABLE", "WELFARE_CENTRE", "WINNING_RECORD", "MY_TRACK", "ANTI_FAKE", "BILL",
                    "DISTRIBUTION_CENTER", "TASK_CENTER", "QUESIONNAIRE", "CDKDH", "ZERO_PURCHASE"}) {
                tools.add(tool);
            }
            info.add("toolList", tools);
            info.addProperty("isDoneQuestionnaire", 0);
            // The user's orders in each state that a badge stands for, as the order list tells them apart: unPay 1,
            // payed 2 (to ship), consignment 3 (shipped), paid 9; confirm counts finished orders with items to
            // comment, refund the refunds not cancelled.
            int[] byStatus = new int[10];
            int toComment = 0;
            for (JsonObject order : orders.values()) {
                if (!order.has("orderStatus") || !user.uid.equals(order.get("uid").getAsString())) continue;
                int status = orderInfo(order).get("status").getAsInt();
                byStatus[status]++;
                if (status == 5 && order.getAsJsonArray("items").asList().stream().anyMatch(i -> !i.getAsJsonObject().has("commented"))) toComment++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("unPay", byStatus[1]);
            counts.addProperty("payed", byStatus[2]);
            counts.addProperty("consignment", byStatus[3]);
            counts.addProperty("paid", byStatus[9]);
            counts.addProperty("confirm", toComment);
            counts.addProperty("refund", refunds.stream().filter(r -> user.uid.equals(r.get("uid").getAsString())
                    && r.get("returnMoneySts").getAsInt() > 0).count());
            info.add("orderCountData", counts);
            return info;
        });
        route("GET p/user/userInfos", call -> {
            User user = requireUser(call);
            JsonObject info = new JsonObject();
            info.addProperty("nickName", user.nickName);
            info.addProperty("score", user.score);
            // The coupons the card package lists as usable: unused and not expired.
            info.addProperty("couponCount", couponsOf(user).stream().filter(c -> c.get("status").getAsInt() == 1
                    && c.get("endTimeStamp").getAsLong() >= System.currentTimeMillis()).count());
            info.addProperty("yuanbaoBalance", yuanbao(user));
            // Growth by the rules: the money of the paid orders, and each finished order.
            JsonObject rules = growthRules();
            double paid = 0;
            int finished = 0;
            for (JsonObject order : orders.values()) {
                if (!order.has("orderStatus") || !user.uid.equals(order.get("uid").getAsString())) continue;
                if (order.get("status").getAsInt() == 1) paid += Double.parseDouble(order.get("total").getAsString());
                if (orderInfo(order).get("status").getAsInt() == 5) finished++;
            }
            int growth = (int) (paid / rules.get("buyPrice").getAsDouble()) + finished * rules.get("buyOrder").getAsInt();
            // The level is the highest whose growth is reached; the next one's growth is what is aimed at.
            JsonArray levels = userLevels();
            int level = 0;
            for (JsonElement e : levels) {
                if (e.getAsJsonObject().get("needGrowth").getAsInt() <= growth) level = e.getAsJsonObject().get("level").getAsInt();
            }
            int nextGrowth = levels.get(Math.min(level + 1, levels.size() - 1)).getAsJsonObject().get("needGrowth").getAsInt();
            info.addProperty("level", level);
            info.addProperty("growth", growth);
            info.addProperty("nextGrowth", nextGrowth);
            info.addProperty("needGrowth", Math.max(0, nextGrowth - growth));
            info.add("userLevel", levels);
            info.add("growthParamConfig", rules);
            return info;
        });
        // An anti-fake query: a printed code is genuine; each query counts, the first one's time stays.
        route("GET scanningCode/checkSecurityCodeInfo", call -> {
            JsonObject result = new JsonObject();
            JsonObject code = securityCodes.get(String.valueOf(call.param("codeInfo")));
            result.addProperty("identify", code == null ? 0 : 1);
            if (code != null) {
                synchronized (code) {
                    if (!code.has("scanningTimes")) {
                        code.addProperty("scanningTimes", System.currentTimeMillis());
                        code.addProperty("scanningTime", now());
                    }
                    code.addProperty("scanningNum", code.get("scanningNum").getAsInt() + 1);
                    result.add("securityCodeInfo", code.deepCopy());
                }
            }
            return result;
        });
        // Redeems an exchange key once: coins go to the user's score, a coupon is named.
        route("POST p/cd/key/exchange", call -> {
            User user = requireUser(call);
            JsonObject reward = cdKeys.remove(String.valueOf(call.param("cdKey")));
            if (reward == null) throw new Failure("1009", "兑换码无效或已使用");
            if (reward.get("type").getAsInt() == 0) {
                synchronized (user) {
                    changeScore(user, reward.get("name").getAsInt(), "兑换码", null);
                }
            }
            return reward;
        });
        route("GET p/score/scoreInfo", call -> {
            User user = requireUser(call);
            JsonObject info = new JsonObject();
            info.addProperty("score", user.score);
            info.addProperty("shopScoreSwitch", true);
            synchronized (user.signTimes) {
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                info.addProperty("signInCount", user.signTimes.size());
                info.addProperty("isSignIn", !user.signTimes.isEmpty() && user.signTimes.get(user.signTimes.size() - 1).startsWith(today) ? 1 : 0);
            }
            return info;
        });
    }

    /** Distribution (closed beta): only the users the mall admitted pass the distributor check. */
    private void distributionRoutes() {
        route("POST p/distribute/user/check", call -> {
            if (!distributors.contains(requireUser(call).uid)) throw new Failure("700001", "分销功能内测中");
            return true;
        });
        route("GET p/distribute/user/info", call -> {
            User user = requireUser(call);
            if (!distributors.contains(user.uid)) throw new Failure("700001", "分销功能内测中");
            // A new distributor starts at level 1 with no experience; every 100 points is a level.
            int experience = 0;
            int level = 1 + experience / 100;
            JsonObject info = new JsonObject();
            info.addProperty("nickName", user.nickName);
            info.addProperty("currentExperience", experience);
            info.addProperty("distributeLevel", level);
            info.addProperty("distributeLevelName", "LV" + level);
            info.addProperty("nextDistributeLevel", level + 1);
            info.addProperty("nextTotalExperience", level * 100);
            info.addProperty("yetAmount", 0);
            return info;
        });
    }

    /** The goods that distributors promote (listing order), each user's collected goods, and each distributor's orders and bills. */
    private final List<JsonObject> distGoods = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, List<String>> distCollects = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> distOrders = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> distFlows = new ConcurrentHashMap<>();
    /** When each product was shared and sold (ms), for its promotion data; how often each distributor fetched a share. */
    private final Map<String, List<Long>> distShares = new ConcurrentHashMap<>();
    private final Map<String, List<Long>> distSales = new ConcurrentHashMap<>();
    private final Map<String, Integer> distHits = new ConcurrentHashMap<>();

    /** The distribution centre's goods, lists, collection, share texts, orders, bills and income (closed beta users only). */
    private void distscreensRoutes() {
        addDistributionGoods("d1", "智能手表", 299.0, 1, 10.0);
        addDistributionGoods("d2", "无线耳机", 199.0, 1, 15.0);
        addDistributionGoods("d3", "电动牙刷", 99.0, 2, 20.0);
        JsonObject banner = new JsonObject();
        banner.addProperty("imgId", "d1");
        banner.addProperty("imgUrl", "/image/banner/distribution_1.png");
        banner.addProperty("seq", 1);
        banner.addProperty("type", 3);
        indexImages.add(banner);
        route("GET p/distribute/prod/high/commission", call -> {
            User user = distributor(call);
            List<JsonObject> list = distGoodsOf(user, g -> g.get("status").getAsInt() == 1);
            list.sort((a, b) -> Double.compare(b.get("commissionRatio").getAsDouble(), a.get("commissionRatio").getAsDouble()));
            return list.subList(0, Math.min(3, list.size()));
        });
        route("GET p/distribute/prod/page", call -> {
            String keyword = call.param("keyword");
            List<JsonObject> list = distGoodsOf(distributor(call), g -> g.get("status").getAsInt() == 1
                    && (keyword == null || g.get("prodName").getAsString().contains(keyword)));
            sortDistGoods(list, call.param("sort"));
            return messagePage(call, list).get("pageList");
        });
        route("GET p/distribute/prod/hot", call -> {
            List<JsonObject> list = distGoodsOf(distributor(call), g -> g.get("status").getAsInt() == 1);
            sortDistGoods(list, call.param("sort"));
            return list.subList(0, Math.min(10, list.size()));
        });
        route("GET p/distribute/collect/page", call -> {
            User user = distributor(call);
            List<String> ids = new ArrayList<>(distCollects.getOrDefault(user.uid, List.of()));
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) list.add(distGoodsJson(user, distGood(id)));
            return messagePage(call, list).get("pageList");
        });
        route("GET p/distribute/prodInfo", call -> {
            User user = distributor(call);
            JsonObject good = distGood(call.param("prodId"));
            if (good.get("status").getAsInt() != 1) throw new Failure("01001", "商品已下架");
            JsonObject info = distGoodsJson(user, good);
            info.addProperty("canPromote", good.get("distributeLevel").getAsInt() <= distributorLevel(user));
            info.addProperty("referenceId", user.uid);
            return info;
        });
        route("GET p/distribute/prod/promote/data", call -> {
            distributor(call);
            String prodId = distGood(call.param("prodId")).get("prodId").getAsString();
            long since = System.currentTimeMillis() - Long.parseLong(call.param("monthNum")) * 30L * 24 * 3600 * 1000;
            JsonObject data = new JsonObject();
            data.addProperty("distributeNum", distShares.getOrDefault(prodId, List.of()).stream().filter(t -> t >= since).count());
            data.addProperty("saleNum", distSales.getOrDefault(prodId, List.of()).stream().filter(t -> t >= since).count());
            return data;
        });
        // Collects a product, or takes it out of the collection when it is in; answers whether it is collected now.
        route("POST p/distribute/collect", call -> {
            User user = distributor(call);
            String prodId = distGood(call.param("prodId")).get("prodId").getAsString();
            List<String> ids = distCollects.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            synchronized (ids) {
                if (ids.remove(prodId)) return false;
                ids.add(0, prodId);
                return true;
            }
        });
        // Removes the collected goods that are off the shelf; answers how many went.
        route("POST p/distribute/collect/clear", call -> {
            List<String> ids = distCollects.getOrDefault(distributor(call).uid, new ArrayList<>());
            synchronized (ids) {
                int before = ids.size();
                ids.removeIf(id -> distGood(id).get("status").getAsInt() != 1);
                return before - ids.size();
            }
        });
        route("GET p/distribute/prod/shareInfo", call -> {
            User user = distributor(call);
            JsonObject good = distGood(call.param("prodId"));
            String prodId = good.get("prodId").getAsString();
            distShares.computeIfAbsent(prodId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(System.currentTimeMillis());
            distHits.merge(user.uid, 1, Integer::sum);
            String command = "\u00a5!" + user.uid + "-" + prodId + "!\u00a5";
            JsonObject share = new JsonObject();
            JsonArray pics = new JsonArray();
            for (String pic : good.get("imgs").getAsString().split(",")) pics.add(pic);
            share.add("distributePic", pics);
            share.addProperty("distributeRecommend", good.get("prodName").getAsString() + "，佣金" + good.get("commissionRatio").getAsDouble() + "%");
            share.addProperty("price", good.get("price").getAsDouble());
            share.addProperty("prodId", prodId);
            share.addProperty("prodName", good.get("prodName").getAsString());
            share.addProperty("shareCommand", command);
            share.addProperty("shareUrl", baseUrl() + "share/" + user.uid + "/" + prodId);
            share.addProperty("shareUrlCommand", command);
            return share;
        });
        route("GET p/deductionItem/list", call -> {
            String status = call.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : distOrders.getOrDefault(distributor(call).uid, List.of())) {
                if (status == null || order.get("status").getAsString().equals(status)) list.add(0, order);
            }
            return messagePage(call, list).get("pageList");
        });
        // A month's bills of one kind (recorded 1 / to be recorded 0), income or pay or both, with the month's sums.
        route("POST p/referenceFlowing/list", call -> {
            String month = call.param("queryMonth");
            String billing = call.param("billingType");
            String type = call.param("referenceType");
            List<JsonObject> list = new ArrayList<>();
            int pay = 0;
            int income = 0;
            for (JsonObject flow : distFlows.getOrDefault(distributor(call).uid, List.of())) {
                if (!flow.get("billingType").getAsString().equals(billing)) continue;
                if ("1".equals(billing) && !flow.get("createTime").getAsString().startsWith(month)) continue;
                if (flow.get("referenceType").getAsInt() == 1) income += flow.get("yuanbaoNum").getAsInt();
                else pay += flow.get("yuanbaoNum").getAsInt();
                if (type == null || flow.get("referenceType").getAsString().equals(type)) list.add(0, flow);
            }
            JsonObject bills = new JsonObject();
            bills.addProperty("pay", pay);
            bills.addProperty("income", income);
            bills.add("referenceFlowing", messagePage(call, list).get("pageList"));
            return bills;
        });
        // The orders paid in a period (1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 days, 5 this month) and the recorded income.
        route("GET p/referenceFlowing/incomeCount", call -> {
            User user = distributor(call);
            java.time.LocalDate today = java.time.LocalDate.now();
            int queryType = Integer.parseInt(call.param("queryType"));
            java.time.LocalDate from = queryType == 2 ? today.minusDays(1) : queryType == 3 ? today.minusDays(6)
                    : queryType == 4 ? today.minusDays(29) : queryType == 5 ? today.withDayOfMonth(1) : today;
            java.time.LocalDate to = queryType == 2 ? today.minusDays(1) : today;
            java.util.Set<String> payers = new java.util.HashSet<>();
            double amount = 0;
            int orders = 0, predict = 0, settled = 0;
            for (JsonObject order : distOrders.getOrDefault(user.uid, List.of())) {
                java.time.LocalDate day = java.time.LocalDate.parse(order.get("payTime").getAsString().substring(0, 10));
                if (day.isBefore(from) || day.isAfter(to)) continue;
                payers.add(order.get("nickName").getAsString());
                amount += order.get("actualTotal").getAsDouble();
                orders++;
                if (order.get("status").getAsInt() != 4) predict += order.get("estimatedRevenue").getAsInt();
                if (order.get("status").getAsInt() == 3) settled += order.get("estimatedRevenue").getAsInt();
            }
            String thisMonth = today.toString().substring(0, 7);
            String lastMonth = today.minusMonths(1).toString().substring(0, 7);
            int balance = 0, thisIncome = 0, lastIncome = 0;
            for (JsonObject flow : distFlows.getOrDefault(user.uid, List.of())) {
                if (flow.get("billingType").getAsInt() != 1) continue;
                int yuanbao = flow.get("yuanbaoNum").getAsInt() * (flow.get("referenceType").getAsInt() == 1 ? 1 : -1);
                balance += yuanbao;
                if (yuanbao > 0 && flow.get("createTime").getAsString().startsWith(thisMonth)) thisIncome += yuanbao;
                if (yuanbao > 0 && flow.get("createTime").getAsString().startsWith(lastMonth)) lastIncome += yuanbao;
            }
            JsonObject count = new JsonObject();
            count.addProperty("hit", distHits.getOrDefault(user.uid, 0));
            count.addProperty("payersNum", payers.size());
            count.addProperty("amount", amount);
            count.addProperty("orderCount", orders);
            count.addProperty("predictRevenue", predict);
            count.addProperty("settlementPredictRevenue", settled);
            count.addProperty("unitPrice", payers.isEmpty() ? 0 : amount / payers.size());
            count.addProperty("unitYuanbao", payers.isEmpty() ? 0 : (double) predict / payers.size());
            count.addProperty("yuanbaoNum", balance);
            count.addProperty("thisMonthIncome", thisIncome);
            count.addProperty("lastMonthIncome", lastIncome);
            return count;
        });
    }

    private User distributor(Call call) {
        User user = requireUser(call);
        if (!distributors.contains(user.uid)) throw new Failure("700001", "分销功能内测中");
        return user;
    }

    /** A distributor's level, as p/distribute/user/info answers it: the stand-in gives no experience yet, so level 1. */
    private static int distributorLevel(User user) {
        return 1;
    }

    private JsonObject distGood(String prodId) {
        for (JsonObject good : distGoods) if (good.get("prodId").getAsString().equals(prodId)) return good;
        throw new Failure("1009", "商品不存在");
    }

    private List<JsonObject> distGoodsOf(User user, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject good : distGoods) if (filter.test(good)) list.add(distGoodsJson(user, good));
        return list;
    }

    private JsonObject distGoodsJson(User user, JsonObject good) {
        JsonObject json = good.deepCopy();
        json.addProperty("collection", distCollects.getOrDefault(user.uid, List.of()).contains(good.get("prodId").getAsString()));
        return json;
    }

    /** COMMON keeps the listing order; SOLD_NUM and COMMISSION_RATIO put the most sold / the highest commission first. */
    private static void sortDistGoods(List<JsonObject> list, String sort) {
        String key = "SOLD_NUM".equals(sort) ? "showSoldNum" : "COMMISSION_RATIO".equals(sort) ? "commissionRatio" : null;
        if (key != null) list.sort((a, b) -> Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble()));
    }

    /** Lists a product for distributors: who may promote it (their level) and the commission in percent. */
    public void addDistributionGoods(String prodId, String prodName, double price, int level, double commissionRatio) {
        JsonObject good = new JsonObject();
        good.addProperty("prodId", prodId);
        good.addProperty("prodName", prodName);
        good.addProperty("pic", "/image/dist/" + prodId + ".png");
        good.addProperty("imgs", "/image/dist/" + prodId + "_1.png,/image/dist/" + prodId + "_2.png");
        good.addProperty("price", price);
        good.addProperty("oriPrice", price);
        good.addProperty("distributeLevel", level);
        good.addProperty("commissionRatio", commissionRatio);
        int yuanbao = (int) Math.round(price * commissionRatio / 100);
        good.addProperty("yuanbaoMinAmount", yuanbao);
        good.addProperty("yuanbaoMaxAmount", yuanbao);
        good.addProperty("showSoldNum", 0);
        good.addProperty("thirtySaleNum", 0);
        good.addProperty("status", 1);
        distGoods.add(good);
    }

    /** Takes a distribution product off the shelf (status 0). */
    public void takeDownDistributionGoods(String prodId) {
        distGood(prodId).addProperty("status", 0);
    }

    /**
     * A buyer's order of a product through a distributor's share, in a state (1 paid, 2 received, 3 settled,
     * 4 expired) on a day (yyyy-MM-dd HH:mm:ss): the distributor earns the commission in yuanbao, to be recorded
     * while the order runs and recorded as income once it is settled.
     */
    public void distributionOrder(String mobile, String prodId, String buyer, int status, String payTime) {
        User user = usersByMobile.get(mobile);
        JsonObject good = distGood(prodId);
        synchronized (good) {
            good.addProperty("showSoldNum", good.get("showSoldNum").getAsInt() + 1);
            good.addProperty("thirtySaleNum", good.get("thirtySaleNum").getAsInt() + 1);
        }
        distSales.computeIfAbsent(prodId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(System.currentTimeMillis());
        int yuanbao = good.get("yuanbaoMinAmount").getAsInt();
        JsonObject order = new JsonObject();
        for (String key : new String[]{"prodId", "prodName", "pic"}) order.add(key, good.get(key));
        order.addProperty("actualTotal", good.get("price").getAsDouble());
        order.addProperty("settlementAmount", good.get("price").getAsDouble());
        order.addProperty("commissionRatio", good.get("commissionRatio").getAsString());
        order.addProperty("estimatedRevenue", yuanbao);
        order.addProperty("settlementIncome", status == 3 ? yuanbao : 0);
        order.addProperty("nickName", buyer);
        order.addProperty("createTime", payTime);
        order.addProperty("payTime", payTime);
        order.addProperty("status", status);
        if (status == 4) order.addProperty("closeMessage", "订单已退款");
        distOrders.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(order);
        if (status == 4) return;
        JsonObject flow = new JsonObject();
        flow.add("pic", good.get("pic"));
        flow.add("prodName", good.get("prodName"));
        flow.addProperty("createTime", payTime);
        flow.addProperty("referenceType", 1);
        flow.addProperty("billingType", status == 3 ? 1 : 0);
        flow.addProperty("yuanbaoNum", yuanbao);
        distFlows.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(flow);
    }

    /** Admits a user to the distribution closed beta, as the mall's operators do. */
    public void admitDistributor(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user != null) distributors.add(user.uid);
    }

    /** A page of a message list: {pageList: {current, size, total, pages, records}, userReadTime}. */
    /** The blind box's prizes, its price (money and yuanbao), each user's drawn prizes (newest last) and their draw not yet shown. */
    private final List<JsonObject> boxPrizes = new ArrayList<>();
    private static final double BOX_PRICE = 9.9;
    private static final int BOX_COINS = 10;
    private final Map<String, List<JsonObject>> boxWinnings = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> boxPending = new ConcurrentHashMap<>();

    private void lotteryRoutes() {
        addBoxPrize(101, "蓝牙耳机", 199.0, 8, "/image/box/earphone.png");
        addBoxPrize(102, "保温杯", 59.0, 5, "/image/box/cup.png");
        addBoxPrize(103, "毛绒公仔", 39.0, 3, "/image/box/doll.png");
        route("GET p/blindBoxOrder/blindBoxRuleDesc", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleDesc", "每次抽取随机获得奖池中的一件奖品，可用" + BOX_COINS + "元宝或" + BOX_PRICE + "元抽取。");
            return rule;
        });
        route("GET p/blindBox/home", call -> {
            User user = requireUser(call);
            JsonObject home = new JsonObject();
            home.add("prizes", gson.toJsonTree(boxPrizes));
            home.addProperty("winningRecordCount", boxWinnings.getOrDefault(user.uid, List.of()).size());
            JsonArray cost = new JsonArray();
            cost.add(cost(1, BOX_PRICE));
            cost.add(cost(2, BOX_COINS));
            home.add("costDetail", cost);
            home.addProperty("yuanbaoBalance", yuanbao(user));
            return home;
        });
        // openType 1 takes the yuanbao and draws at once; 0 makes an order that the cashier pays, drawn when it is paid.
        route("POST p/blindBoxOrder/blindBoxSubmit", call -> {
            User user = requireUser(call);
            JsonObject pay = new JsonObject();
            if ("1".equals(call.param("openType"))) {
                synchronized (user) {
                    if (yuanbao(user) < BOX_COINS) throw new Failure("13011", "元宝不足");
                    changeYuanbao(user, -BOX_COINS, "盲盒抽奖");
                    boxPending.put(user.uid, drawBox(user));
                }
                pay.addProperty("isPlay", false);
            } else {
                JsonObject order = new JsonObject();
                order.addProperty("orderNumber", "BOX" + System.nanoTime());
                // The caller's own unpaid order at the box's price, as the mall keeps its orders (no orderStatus: not among 我的订单).
                order.addProperty("uid", user.uid);
                order.addProperty("total", String.valueOf(BOX_PRICE));
                order.addProperty("score", 0);
                order.addProperty("status", 0);
                orders.put(order.get("orderNumber").getAsString(), order);
                boxPending.put(user.uid, order);
                pay.addProperty("isPlay", true);
                pay.addProperty("totalAmount", BOX_PRICE);
                pay.addProperty("orderNumbers", order.get("orderNumber").getAsString());
            }
            return pay;
        });
        // payState 2 hands over the drawn prize once; 1 while the box's order waits for payment; 0 when nothing was bought.
        route("POST p/blindBoxOrder/blindPaymentAcquisition", call -> {
            User user = requireUser(call);
            JsonObject result = new JsonObject();
            JsonObject pending = boxPending.get(user.uid);
            // Once the box's order is paid, its prize is drawn (once) as the yuanbao draw's, recorded as drawn for money (type 1).
            if (pending != null && pending.has("orderNumber") && pending.get("status").getAsInt() == 1 && boxPending.remove(user.uid, pending)) {
                pending = drawBox(user);
                pending.addProperty("type", 1);
            }
            if (pending == null) {
                result.addProperty("payState", 0);
            } else if (pending.has("orderNumber")) {
                result.addProperty("payState", 1);
            } else {
                boxPending.remove(user.uid);
                result.addProperty("payState", 2);
                result.add("winningRecordProd", pending);
            }
            return result;
        });
        route("GET p/blindBox/boxRecord", call -> {
            User user = requireUser(call);
            List<JsonObject> list = new ArrayList<>();
            String status = call.param("status");
            List<JsonObject> all = boxWinnings.getOrDefault(user.uid, List.of());
            for (int i = all.size() - 1; i >= 0; i--) {
                if (status == null || status.equals(all.get(i).get("status").getAsString())) {
                    // A record's price is what the draw cost (yuanbao, or money for type 1); prodPrice is the product's.
                    JsonObject row = all.get(i).deepCopy();
                    row.addProperty("price", row.has("type") ? BOX_PRICE : BOX_COINS);
                    list.add(row);
                }
            }
            return messagePage(call, list).get("pageList");
        });
        // Recycling pays the prize's recovery price into the user's yuanbao.
        route("GET p/blindBox/boxRecovery", call -> {
            User user = requireUser(call);
            synchronized (user) {
                JsonObject win = setBoxStatus(call, 3);
                changeYuanbao(user, win.get("priceRecovery").getAsInt(), "盲盒奖品回收：" + win.get("prodName").getAsString());
            }
            return true;
        });
        route("GET p/blindBox/confirmReceipt", call -> {
            setBoxStatus(call, 1);
            return true;
        });
    }

    /**
     * The coin lotteries ("0元抽"): each takes coinCount coins to join between startTimes and
     * endTimes and is drawn at partakeTimes: with at least partakeNum entrants, winnerNum of them
     * win its product at random; with fewer nobody does. Times are epoch milliseconds.
     */
    private final List<JsonObject> shareLotteries = new java.util.concurrent.CopyOnWriteArrayList<>();
    private long shareLotteryIds = 1;

    private void lottery2Routes() {
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        addShareLottery("智能手表", 20, 10, 3, now - 3600_000, now + 2 * day, now + 2 * day + 3600_000);
        addShareLottery("无线充电器", 20, 10, 3, now + 7 * day, now + 9 * day, now + 9 * day + 3600_000);
        route("GET p/shareLottery/ruler", call -> "<p>每期抽奖使用金币报名，报名人数达到开奖人数后于开奖时间随机抽出中奖用户。</p>"
                + "<p>人数不足时本期不开奖。中奖奖品请在60天内领取。</p>");
        // This period's lottery (the latest started one not yet drawn, else the next to start) and the next one.
        route("GET p/shareLottery/list", call -> {
            User user = requireUser(call);
            settleShareLotteries();
            long time = System.currentTimeMillis();
            JsonObject current = null;
            JsonObject next = null;
            for (JsonObject lottery : shareLotteries) {
                if (lottery.has("drawn")) continue;
                if (lottery.get("startTimes").getAsLong() <= time) {
                    if (current == null || lottery.get("startTimes").getAsLong() > current.get("startTimes").getAsLong()) current = lottery;
                } else if (next == null || lottery.get("startTimes").getAsLong() < next.get("startTimes").getAsLong()) {
                    next = lottery;
                }
            }
            if (current == null) {
                current = next;
                next = null;
                for (JsonObject lottery : shareLotteries) {
                    if (lottery.has("drawn") || lottery == current || lottery.get("startTimes").getAsLong() <= time) continue;
                    if (next == null || lottery.get("startTimes").getAsLong() < next.get("startTimes").getAsLong()) next = lottery;
                }
            }
            JsonArray vos = new JsonArray();
            if (current != null) vos.add(shareLotteryFor(current, user));
            if (next != null) vos.add(shareLotteryFor(next, user));
            JsonObject data = new JsonObject();
            data.addProperty("score", user.score);
            data.addProperty("isReceive", unclaimedWinning(user) != null);
            data.add("shareLotteryVos", vos);
            return data;
        });
        // No reminder: join, paying the coins; reminder true/false: the user's reminder for it.
        route("GET p/shareLottery/enroll", call -> {
            User user = requireUser(call);
            JsonObject lottery = shareLottery(call.param("wfhdConfigId"));
            String reminder = call.param("reminder");
            if (reminder != null) {
                JsonArray reminders = lottery.getAsJsonArray("reminders");
                reminders.remove(new com.google.gson.JsonPrimitive(user.uid));
                if (Boolean.parseBoolean(reminder)) reminders.add(user.uid);
                return true;
            }
            long time = System.currentTimeMillis();
            if (time < lottery.get("startTimes").getAsLong() || time > lottery.get("endTimes").getAsLong()) {
                throw new Failure("1009", "不在报名时间内");
            }
            synchronized (user) {
                JsonArray entrants = lottery.getAsJsonArray("entrants");
                if (entrants.contains(new com.google.gson.JsonPrimitive(user.uid))) throw new Failure("1009", "已报名");
                int coins = lottery.get("coinCount").getAsInt();
                if (user.score < coins) throw new Failure("60001", "金币不足");
                changeScore(user, -coins, "金币抽奖", null);
                entrants.add(user.uid);
            }
            return true;
        });
        // The drawn lotteries, last drawn first; recordType 1: only those the user joined.
        route("GET p/shareLottery/winningRecord", call -> {
            User user = requireUser(call);
            settleShareLotteries();
            List<JsonObject> drawn = new ArrayList<>();
            for (JsonObject lottery : shareLotteries) {
                if (!lottery.has("drawn")) continue;
                if ("1".equals(call.param("recordType"))
                        && !lottery.getAsJsonArray("entrants").contains(new com.google.gson.JsonPrimitive(user.uid))) continue;
                JsonObject record = new JsonObject();
                for (String key : new String[]{"prodName", "prodInfos", "partakeTimes", "partakeNum"}) record.add(key, lottery.get(key));
                record.addProperty("enrollment", lottery.getAsJsonArray("entrants").size());
                record.add("userInfos", lottery.get("winners"));
                drawn.add(record);
            }
            drawn.sort((a, b) -> Long.compare(b.get("partakeTimes").getAsLong(), a.get("partakeTimes").getAsLong()));
            return messagePage(call, drawn).get("pageList");
        });
        // The user's oldest prize not yet claimed.
        route("GET p/shareLottery/winningRecordCommodity", call -> {
            User user = requireUser(call);
            settleShareLotteries();
            JsonObject win = unclaimedWinning(user);
            if (win == null) throw new Failure("1009", "暂无中奖");
            JsonObject prize = new JsonObject();
            for (String key : new String[]{"winningId", "prodId", "skuId", "skuCount"}) prize.add(key, win.get(key));
            prize.add("prodName", win.get("prodName"));
            prize.add("pic", win.get("prodPic"));
            return prize;
        });
    }

    /** Adds a coin lottery, as the editors do; answers its id. */
    public long addShareLottery(String prodName, int coinCount, int partakeNum, int winnerNum, long startTimes, long endTimes, long partakeTimes) {
        JsonObject lottery = new JsonObject();
        long id;
        synchronized (shareLotteries) {
            id = shareLotteryIds++;
        }
        lottery.addProperty("wfhdConfigId", id);
        lottery.addProperty("prodName", prodName);
        lottery.addProperty("coinCount", String.valueOf(coinCount));
        lottery.addProperty("partakeNum", partakeNum);
        lottery.addProperty("winnerNum", winnerNum);
        lottery.addProperty("startTimes", startTimes);
        lottery.addProperty("endTimes", endTimes);
        lottery.addProperty("partakeTimes", partakeTimes);
        JsonObject prod = new JsonObject();
        prod.addProperty("prodId", String.valueOf(5000 + id));
        prod.addProperty("prodName", prodName);
        prod.addProperty("prodPic", "/image/lottery/" + id + ".png");
        prod.addProperty("price", 99.0 + id);
        lottery.add("prodInfos", prod);
        lottery.add("entrants", new JsonArray());
        lottery.add("reminders", new JsonArray());
        shareLotteries.add(lottery);
        return id;
    }

    private JsonObject shareLottery(String id) {
        for (JsonObject lottery : shareLotteries) {
            if (lottery.get("wfhdConfigId").getAsString().equals(id)) return lottery;
        }
        throw new Failure("1009", "抽奖不存在");
    }

    /** One lottery as a user sees it: whether they joined and asked to be reminded. */
    private JsonObject shareLotteryFor(JsonObject lottery, User user) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"wfhdConfigId", "prodName", "coinCount", "partakeNum", "startTimes", "endTimes", "partakeTimes", "prodInfos"}) {
            vo.add(key, lottery.get(key));
        }
        com.google.gson.JsonPrimitive uid = new com.google.gson.JsonPrimitive(user.uid);
        vo.addProperty("enrollment", lottery.getAsJsonArray("entrants").size());
        vo.addProperty("enrolled", lottery.getAsJsonArray("entrants").contains(uid));
        vo.addProperty("reminder", lottery.getAsJsonArray("reminders").contains(uid));
        return vo;
    }

    /** Draws every lottery whose draw time has come. */
    private synchronized void settleShareLotteries() {
        long time = System.currentTimeMillis();
        for (JsonObject lottery : shareLotteries) {
            if (lottery.has("drawn") || lottery.get("partakeTimes").getAsLong() > time) continue;
            List<String> entrants = new ArrayList<>();
            lottery.getAsJsonArray("entrants").forEach(e -> entrants.add(e.getAsString()));
            JsonArray winners = new JsonArray();
            if (entrants.size() >= lottery.get("partakeNum").getAsInt()) {
                java.util.Collections.shuffle(entrants, random);
                for (String uid : entrants.subList(0, Math.min(entrants.size(), lottery.get("winnerNum").getAsInt()))) {
                    User winner = null;
                    for (User user : usersByMobile.values()) if (user.uid.equals(uid)) winner = user;
                    JsonObject info = new JsonObject();
                    info.addProperty("userId", uid);
                    info.addProperty("nickName", winner == null ? null : winner.nickName);
                    info.addProperty("pic", winner == null ? null : winner.coverImage);
                    info.addProperty("prodId", lottery.getAsJsonObject("prodInfos").get("prodId").getAsInt());
                    info.addProperty("skuId", lottery.getAsJsonObject("prodInfos").get("prodId").getAsInt());
                    info.addProperty("skuCount", 1);
                    info.addProperty("winningId", winningIds++);
                    info.addProperty("status", 0);
                    info.add("prodName", lottery.get("prodName"));
                    info.add("prodPic", lottery.getAsJsonObject("prodInfos").get("prodPic"));
                    winners.add(info);
                }
            }
            lottery.add("winners", winners);
            lottery.addProperty("drawn", time);
        }
    }

    private JsonObject unclaimedWinning(User user) {
        for (JsonObject lottery : shareLotteries) {
            if (!lottery.has("drawn")) continue;
            for (JsonElement winner : lottery.getAsJsonArray("winners")) {
                JsonObject info = winner.getAsJsonObject();
                if (info.get("userId").getAsString().equals(user.uid) && info.get("status").getAsInt() == 0) return info;
            }
        }
        return null;
    }

    private void addBoxPrize(long prodId, String name, double price, int recoveryPrice, String pic) {
        JsonObject prize = new JsonObject();
        prize.addProperty("prodId", prodId);
        prize.addProperty("prodName", name);
        prize.addProperty("awardsName", name);
        prize.addProperty("price", price);
        prize.addProperty("recoveryPrice", recoveryPrice);
        prize.addProperty("showPic", pic);
        prize.addProperty("rewardPic", pic);
        boxPrizes.add(prize);
    }

    private static JsonObject cost(int amountType, double count) {
        JsonObject cost = new JsonObject();
        cost.addProperty("amountType", amountType);
        cost.addProperty("coinCount", count);
        cost.addProperty("isEnabled", true);
        return cost;
    }

    /**
     * Picks one of the box's prizes at random and records it as the user's winning (status 0: waiting for the user to take or
     * recycle it) with its recovery price in yuanbao: recoveryPrice as the prize dialog shows it, priceRecovery as the records do.
     */
    private JsonObject drawBox(User user) {
        JsonObject prize = boxPrizes.get(random.nextInt(boxPrizes.size()));
        List<JsonObject> winnings = boxWinnings.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        JsonObject win = new JsonObject();
        win.addProperty("winningRecordId", winningIds++);
        win.addProperty("prodId", prize.get("prodId").getAsString());
        win.addProperty("prodName", prize.get("prodName").getAsString());
        win.addProperty("awardsName", prize.get("prodName").getAsString());
        win.addProperty("pic", prize.get("showPic").getAsString());
        win.addProperty("price", prize.get("price").getAsDouble());
        win.addProperty("oriPrice", prize.get("price").getAsDouble());
        win.addProperty("prodPrice", prize.get("price").getAsDouble());
        win.addProperty("recoveryPrice", prize.get("recoveryPrice").getAsInt() + "元宝");
        win.addProperty("priceRecovery", prize.get("recoveryPrice").getAsInt());
        win.addProperty("skuCount", 1);
        win.addProperty("status", 0);
        win.addProperty("name", prize.get("prodName").getAsString());
        win.addProperty("imageUrl", prize.get("showPic").getAsString());
        win.addProperty("dateListed", now());
        winnings.add(win);
        return win;
    }

    private int winningIds = 1;

    /** Takes or recycles a winning that waits for the user (status 0); answers it. */
    private JsonObject setBoxStatus(Call call, int status) {
        User user = requireUser(call);
        for (JsonObject win : boxWinnings.getOrDefault(user.uid, List.of())) {
            if (win.get("winningRecordId").getAsString().equals(call.param("winningRecordId"))) {
                if (win.get("status").getAsInt() != 0) throw new Failure("1009", "奖品已处理");
                win.addProperty("status", status);
                return win;
            }
        }
        throw new Failure("1009", "记录不存在");
    }

    private JsonObject messagePage(Call call, List<JsonObject> list) {
        int current = Math.max(1, Integer.parseInt(String.valueOf(call.param("current"))));
        int size = Math.max(1, Integer.parseInt(String.valueOf(call.param("size"))));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) records.add(list.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", list.size());
        page.addProperty("pages", (list.size() + size - 1) / size);
        page.add("records", records);
        JsonObject data = new JsonObject();
        data.add("pageList", page);
        data.addProperty("userReadTime", now());
        return data;
    }

    /** Sends a message to a user (type 1 system, 2 order with its order number), unread. */
    public void sendMessage(String mobile, int type, String sendName, String text, String orderNumber) {
        User user = usersByMobile.get(mobile);
        if (user != null) sendMessage(user, type, sendName, text, orderNumber);
    }

    private void sendMessage(User user, int type, String sendName, String text, String orderNumber) {
        JsonObject message = new JsonObject();
        message.addProperty("logId", UUID.randomUUID().toString());
        message.addProperty("remindType", type);
        message.addProperty("sendName", sendName);
        message.addProperty("message", text);
        message.addProperty("orderNumber", orderNumber);
        message.addProperty("createTime", now());
        message.addProperty("status", 0);
        synchronized (user.messages) {
            user.messages.add(message);
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Publishes a notice, as the mall's editors do; the home screen lists the newest first. */
    public void publishNotice(String title, String content, String img) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", String.valueOf(notices.size() + 1));
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("img", img);
        notice.addProperty("publishTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        notices.add(notice);
    }

    /** Hands out an exchange key for coins (type 0, name the amount) or a coupon (type 1, name its title). */
    public String issueCdKey(int type, String name) {
        String key = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        JsonObject reward = new JsonObject();
        reward.addProperty("type", type);
        reward.addProperty("name", name);
        cdKeys.put(key, reward);
        return key;
    }

    /** Prints a new anti-fake code, as the factory does for each item; answers the code. */
    public String issueSecurityCode() {
        String info = String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L);
        JsonObject code = new JsonObject();
        code.addProperty("codeId", securityCodes.size() + 1);
        code.addProperty("codeInfo", info);
        code.addProperty("enable", 1);
        code.addProperty("scanningNum", 0);
        code.addProperty("createTime", now());
        securityCodes.put(info, code);
        return info;
    }

    /** The mine screens' lists: the browse log. */
    private static final String[] INVOICE_FIELDS = {"headerType", "headerName", "invoiceType", "invoiceContext"};
    /** What only a company's header carries: its tax number (taxNumber in a saved header) and bank details. */
    private static final String[] COMPANY_FIELDS = {"invoiceTaxNumber", "bankName", "bankCardNumber", "companyAddress", "companyPhone"};

    private void invoicesRoutes() {
        // An invoice is applied for an order of the user's own; one live application per order
        // (a failed one may be applied for again). The amount is the order's.
        route("POST p/orderInvoice/info/create", call -> {
            User user = requireUser(call);
            JsonObject order = call.param("orderNumber") == null ? null : orders.get(call.param("orderNumber"));
            if (order == null || !user.uid.equals(order.get("uid").isJsonNull() ? null : order.get("uid").getAsString())) {
                throw new Failure("1201", "订单不存在");
            }
            JsonObject last = orderInvoice(order.get("orderNumber").getAsString());
            if (last != null && !"4".equals(last.get("frontState").getAsString())) throw new Failure("1202", "该订单已申请开票");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", "I" + System.nanoTime());
            invoice.addProperty("uid", user.uid);
            invoice.addProperty("orderNumber", order.get("orderNumber").getAsString());
            invoice.addProperty("invoiceAmount", order.get("total").getAsDouble());
            invoice.addProperty("applicationTime", now());
            invoice.addProperty("frontState", "1");
            invoice.addProperty("isRed", false);
            invoices.add(fillInvoice(invoice, call));
            return publicInvoice(invoice);
        });
        // Only an application that the merchant has not taken up yet is changed or revoked.
        route("POST p/orderInvoice/info/update", call -> {
            JsonObject invoice = usersInvoice(call, call.param("id"));
            if (!"1".equals(invoice.get("frontState").getAsString())) throw new Failure("1205", "发票已在开具，不能修改");
            return publicInvoice(fillInvoice(invoice, call));
        });
        // A revoked application answers no data; one that can no longer be revoked answers itself.
        route("POST p/orderInvoice/info/revoke", call -> {
            JsonObject invoice = usersInvoice(call, call.param("id"));
            if (!"1".equals(invoice.get("frontState").getAsString())) return publicInvoice(invoice);
            invoices.remove(invoice);
            return null;
        });
        route("GET p/orderInvoice/infoById/*", call -> publicInvoice(usersInvoice(call, call.param("*"))));
        route("GET p/orderInvoice/info/*", call -> {
            JsonObject invoice = orderInvoice(call.param("*"));
            // An order of the caller's with no invoice yet: no data (the app then opens the application).
            JsonObject order = orders.get(call.param("*"));
            if (invoice == null && order != null && requireUser(call).uid.equals(order.get("uid").isJsonNull() ? null : order.get("uid").getAsString())) return null;
            if (invoice == null || !invoice.get("uid").getAsString().equals(requireUser(call).uid)) {
                throw new Failure("1207", "该订单未申请开票");
            }
            JsonObject data = new JsonObject();
            data.add("frontState", invoice.get("frontState"));
            JsonArray details = new JsonArray();
            details.add(publicInvoice(invoice));
            data.add("orderInvoiceDetails", details);
            data.addProperty("toReApplication", "4".equals(invoice.get("frontState").getAsString()));
            return data;
        });
        route("GET p/orderInvoice/page", call -> {
            String uid = requireUser(call).uid;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject invoice : invoices) {
                if (!invoice.get("uid").getAsString().equals(uid)) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "headerName", "invoiceAmount", "isRed", "applicationTime"}) item.add(key, invoice.get(key));
                mine.add(0, item);
            }
            return messagePage(call, mine).get("pageList");
        });
        // An issued invoice's file is sent to the address given; the invoice keeps where it went.
        route("POST p/orderInvoice/info/mail", call -> {
            JsonObject invoice = usersInvoice(call, call.param("id"));
            if (!"3".equals(invoice.get("frontState").getAsString())) throw new Failure("1208", "发票尚未开具");
            String mail = call.param("mail");
            if (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure("1209", "邮箱地址不正确");
            if (!invoice.has("mails")) invoice.add("mails", new JsonArray());
            invoice.getAsJsonArray("mails").add(mail);
            return true;
        });
        route("GET p/orderInvoice/header/header/listAll", call -> headers(requireUser(call)));
        // Saves a header of the user's (a new one, or the one of the given id); a default one
        // makes the others not default. A user keeps at most 20.
        route("POST p/orderInvoice/header/header/post", call -> {
            List<JsonObject> headers = headers(requireUser(call));
            String id = call.param("id");
            String name = call.param("headerName");
            if (name == null || name.isBlank()) throw new Failure("1203", "请填写发票抬头");
            boolean company = "1".equals(call.param("headerType"));
            if (company && (call.param("taxNumber") == null || call.param("taxNumber").isBlank())) {
                throw new Failure("1204", "请填写纳税人识别号");
            }
            synchronized (headers) {
                JsonObject header = headers.stream().filter(h -> h.get("id").getAsString().equals(id)).findFirst().orElse(null);
                if (id != null && header == null) throw new Failure("1206", "发票抬头不存在");
                if (header == null) {
                    if (headers.size() >= 20) throw new Failure("1210", "最多添加20个发票抬头");
                    header = new JsonObject();
                    header.addProperty("id", "H" + System.nanoTime());
                    header.addProperty("createTime", now());
                    headers.add(header);
                }
                header.addProperty("headerType", company ? 1 : 2);
                header.addProperty("headerName", name);
                for (String key : COMPANY_FIELDS) {
                    String field = key.equals("invoiceTaxNumber") ? "taxNumber" : key;
                    header.addProperty(field, company ? call.param(field) : null);
                }
                header.addProperty("updatedTime", now());
                boolean isDefault = "true".equals(call.param("isDefault"));
                if (isDefault) headers.forEach(h -> h.addProperty("isDefault", false));
                header.addProperty("isDefault", isDefault);
            }
            return true;
        });
    }

    private List<JsonObject> headers(User user) {
        return invoiceHeaders.computeIfAbsent(user.uid, uid -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** The newest invoice applied for the order, or null. */
    private JsonObject orderInvoice(String orderNumber) {
        JsonObject found = null;
        for (JsonObject invoice : invoices) if (invoice.get("orderNumber").getAsString().equals(orderNumber)) found = invoice;
        return found;
    }

    private JsonObject usersInvoice(Call call, String id) {
        String uid = requireUser(call).uid;
        for (JsonObject invoice : invoices) {
            if (invoice.get("id").getAsString().equals(id) && invoice.get("uid").getAsString().equals(uid)) return invoice;
        }
        throw new Failure("1206", "发票不存在");
    }

    /** Takes the header of the application; a personal one carries no tax or bank details. */
    private static JsonObject fillInvoice(JsonObject invoice, Call call) {
        String name = call.param("headerName");
        if (name == null || name.isBlank()) throw new Failure("1203", "请填写发票抬头");
        boolean company = "1".equals(call.param("headerType"));
        String taxNumber = call.param("invoiceTaxNumber");
        if (company && (taxNumber == null || taxNumber.isBlank())) throw new Failure("1204", "请填写纳税人识别号");
        for (String key : INVOICE_FIELDS) invoice.addProperty(key, call.param(key));
        for (String key : COMPANY_FIELDS) invoice.addProperty(key, company ? call.param(key) : null);
        return invoice;
    }

    private static JsonObject publicInvoice(JsonObject invoice) {
        JsonObject copy = invoice.deepCopy();
        copy.remove("uid");
        copy.remove("mails");
        return copy;
    }

    /** An invoice as the back office shows it: its state, file and the addresses it was mailed to. */
    public JsonObject invoice(String id) {
        return invoices.stream().filter(i -> i.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** The merchant takes up an application (frontState "2"), issues it with its image ("3") or fails it ("4"). */
    public void processInvoice(String id, String frontState, String imgPath) {
        JsonObject invoice = invoice(id);
        invoice.addProperty("frontState", frontState);
        if (imgPath != null) {
            JsonObject file = new JsonObject();
            file.addProperty("imgPath", imgPath);
            file.addProperty("name", invoice.get("orderNumber").getAsString() + ".png");
            invoice.add("fileInfo", file);
        }
    }

    private void mine2Routes() {
        route("GET p/prodBrowseLog/page", call -> {
            List<JsonObject> log = browseLog(requireUser(call));
            synchronized (log) {
                return messagePage(call, new ArrayList<>(log)).get("pageList");
            }
        });
        // Deletes the given entries of the user's log; an empty list clears it.
        route("POST p/prodBrowseLog/del", call -> {
            List<JsonObject> log = browseLog(requireUser(call));
            java.util.Set<Integer> ids = new java.util.HashSet<>();
            for (JsonElement id : call.body.getAsJsonArray("prodBrowseLogIds")) ids.add(id.getAsInt());
            synchronized (log) {
                log.removeIf(entry -> ids.isEmpty() || ids.contains(entry.get("prodBrowseLogId").getAsInt()));
            }
            return true;
        });
    }

    private List<JsonObject> browseLog(User user) {
        return browseLogs.computeIfAbsent(user.uid, uid -> new ArrayList<>());
    }

    /** A user looks at a listed product, as its detail page reports: it goes to the top of the user's browse log. */
    public void browse(String mobile, String prodId) {
        User user = usersByMobile.get(mobile);
        JsonObject product = products.stream().filter(p -> p.get("prodId").getAsString().equals(prodId)).findFirst().orElse(null);
        if (user == null || product == null) return;
        List<JsonObject> log = browseLog(user);
        synchronized (log) {
            log.removeIf(entry -> entry.get("prodId").getAsString().equals(prodId));
            JsonObject entry = new JsonObject();
            entry.addProperty("prodBrowseLogId", random.nextInt(Integer.MAX_VALUE));
            entry.addProperty("prodId", prodId);
            for (String key : new String[]{"prodName", "price", "pic"}) entry.add(key, product.get(key));
            entry.addProperty("prodStatus", product.get("status").getAsInt());
            entry.addProperty("browseTime", now().substring(0, 10));
            entry.addProperty("userId", user.uid);
            log.add(0, entry);
        }
    }

    /** Adds a home banner at a place in the carousel. */
    public void addBanner(String imgUrl, int seq) {
        JsonObject banner = new JsonObject();
        banner.addProperty("imgId", String.valueOf(banners.size() + 1));
        banner.addProperty("imgUrl", imgUrl);
        banner.addProperty("seq", seq);
        banner.addProperty("type", 0);
        banners.add(banner);
    }

    /** Each user's collected pieces (NFTs), oldest first, by uid. */
    private final Map<String, List<JsonObject>> nftsByUid = new ConcurrentHashMap<>();
    /** How often each user opened the collection home (the "my-nft-home" task event). */
    private final Map<String, Integer> nftHomeVisits = new ConcurrentHashMap<>();
    /** The collection-house rights: name, what it gives, and the house level that unlocks it. */
    private static final String[][] COLLECTION_RIGHTS = {
            {"专属头像框", "收藏阁1级解锁", "1"}, {"藏品优先购", "收藏阁3级解锁", "3"}, {"线下展览", "收藏阁5级解锁", "5"}};

    /** The house level: each A-class piece counts 1, each S-class piece 3. */
    private int collectionLevel(List<JsonObject> nfts) {
        int level = 0;
        for (JsonObject nft : nfts) level += "S".equals(nft.get("level").getAsString()) ? 3 : 1;
        return level;
    }

    private List<JsonObject> nftsOf(User user) {
        return nftsByUid.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void collectionRoutes() {
        route("GET p/dc/userCollectionHouseInfo", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("dcCollectHouseLevel", collectionLevel(nftsOf(requireUser(call))));
            return info;
        });
        // Newest first; with sortByLevel the S-class pieces come before the A-class ones.
        route("GET p/dc/userNft", call -> {
            List<JsonObject> nfts = new ArrayList<>(nftsOf(requireUser(call)));
            java.util.Collections.reverse(nfts);
            if (Boolean.parseBoolean(call.param("sortByLevel"))) {
                nfts.sort(java.util.Comparator.comparing((JsonObject n) -> !"S".equals(n.get("level").getAsString())));
            }
            return nfts;
        });
        route("GET p/dc/levelDescPanel", call -> {
            List<JsonObject> nfts = nftsOf(requireUser(call));
            int level = collectionLevel(nfts);
            JsonObject panel = new JsonObject();
            panel.addProperty("levelDesc", "A级藏品每件计1级，S级藏品每件计3级；等级越高，解锁的权益越多。");
            panel.addProperty("dcCollectHouseLevel", level);
            JsonArray rights = new JsonArray();
            for (String[] right : COLLECTION_RIGHTS) {
                if (Integer.parseInt(right[2]) > level) continue;
                JsonObject item = new JsonObject();
                item.addProperty("firstTitle", right[0]);
                item.addProperty("secondTitle", right[1]);
                item.addProperty("icon", "/image/collection/right_" + right[2] + ".png");
                item.addProperty("card", "/image/collection/right_card_" + right[2] + ".png");
                rights.add(item);
            }
            panel.add("rights", rights);
            JsonArray counts = new JsonArray();
            for (String cls : new String[] {"A", "S"}) {
                JsonObject count = new JsonObject();
                count.addProperty("name", cls + "级藏品");
                count.addProperty("count", nfts.stream().filter(n -> cls.equals(n.get("level").getAsString())).count());
                counts.add(count);
            }
            panel.add("levelAndCounts", counts);
            return panel;
        });
        route("POST p/task/event/my-nft-home", call -> nftHomeVisits.merge(requireUser(call).uid, 1, Integer::sum));
    }

    /** Air-drops a piece of the given class ("A" or "S") into a user's collection; returns its id. */
    public String airDropNft(String mobile, String name, String level) {
        User user = usersByMobile.get(mobile);
        if (user == null) throw new Failure("1001", "用户不存在");
        List<JsonObject> nfts = nftsOf(user);
        JsonObject nft = new JsonObject();
        String id = String.valueOf(100000 + random.nextInt(900000));
        nft.addProperty("id", id);
        nft.addProperty("name", name);
        nft.addProperty("level", level);
        nft.addProperty("nftCode", "#" + (nfts.size() + 1));
        nft.addProperty("imageUrl", "/image/nft/" + id + ".png");
        nft.addProperty("levelIcon", "/image/nft/level_" + level + ".png");
        nft.addProperty("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        nft.addProperty("publisher", "SX Shop");
        JsonObject contract = new JsonObject();
        contract.addProperty("story", name + "的故事");
        contract.addProperty("bgImgUrl", "/image/nft/bg_" + level + ".png");
        nft.add("dcContract", contract);
        nfts.add(nft);
        return id;
    }

    /** Adds or replaces the handler of "METHOD path" (path without the leading slash). */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** Starts on a free port of 127.0.0.1. */
    public MallServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "mall-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent by SMS to a mobile, as its owner would read it on the phone. */
    public String sentCode(String mobile) {
        return sentCodes.get(mobile);
    }

    /** The settings' endpoints: the profile, sign-out, phone change, account cancelling and feedback. */
    private void settingRoutes() {
        route("GET user/info", call -> {
            User user = requireUser(call);
            JsonObject info = new JsonObject();
            info.addProperty("nickname", user.nickName);
            info.addProperty("coverImage", user.coverImage);
            info.addProperty("sex", user.sex == null ? null : String.valueOf(user.sex));
            info.addProperty("birthday", user.birthday);
            info.addProperty("mobile", user.mobile);
            info.addProperty("cancelTime", cancelTimes.get(user.mobile));
            return info;
        });
        route("POST user/update", call -> {
            User user = requireUser(call);
            String nickname = call.param("nickname");
            if (nickname != null && nickname.trim().length() < 2) throw new Failure("1008", "昵称至少两个字");
            String sex = call.param("sex");
            if (sex != null && !sex.matches("[12]")) throw new Failure("400", "性别不正确");
            if (nickname != null) user.nickName = nickname.trim();
            if (sex != null) user.sex = Integer.valueOf(sex);
            if (call.param("birthday") != null) user.birthday = call.param("birthday");
            if (call.param("coverImage") != null) user.coverImage = call.param("coverImage");
            return true;
        });
        route("POST logOut", call -> {
            if (call.token != null) usersByToken.remove(call.token);
            return true;
        });
        // The old number's verified code and the new number's code; the account moves to the new number.
        route("POST user/updatePhone", call -> {
            User user = requireUser(call);
            String newMobile = call.param("newMobile");
            checkCode(user.mobile, call.param("code"), false);
            checkCode(newMobile, call.param("newCode"), false);
            if (usersByMobile.containsKey(newMobile)) throw new Failure("1009", "该手机号已绑定其他账号");
            sentCodes.remove(user.mobile);
            sentCodes.remove(newMobile);
            usersByMobile.remove(user.mobile);
            user.mobile = newMobile;
            usersByMobile.put(newMobile, user);
            return true;
        });
        // Cancelling takes the verified code; the account and its sessions go, the time stays with the number.
        route("POST p/user/cancel", call -> {
            User user = requireUser(call);
            checkCode(user.mobile, call.param("code"), true);
            usersByMobile.remove(user.mobile);
            usersByToken.values().removeIf(u -> u == user);
            cancelTimes.put(user.mobile, now());
            return true;
        });
        route("POST p/problemFeedback/submit", call -> {
            User user = requireUser(call);
            String text = call.param("problemDescribe");
            if (text == null || text.trim().isEmpty()) throw new Failure("400", "请描述您的问题");
            JsonObject feedback = call.body.deepCopy();
            feedback.addProperty("uid", user.uid);
            feedbacks.add(feedback);
            return true;
        });
    }

    /** The feedback received, oldest first, each with the uid of the user who sent it. */
    public List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The headers of the last request, names in lower case, as the server's access log keeps them. */
    public Map<String, String> lastHeaders() {
        return lastHeaders;
    }

    /** The flow logs received, each with the uid of the user whose token came with it (null when none). */
    public List<JsonObject> flowLogs() {
        synchronized (flowLogs) {
            return new ArrayList<>(flowLogs);
        }
    }

    /** The user that a request's token belongs to; "401" when none. */
    public User requireUser(Call call) {
        User user = call.token == null ? null : usersByToken.get(call.token);
        if (user == null) throw new Failure("401", "请先登录");
        return user;
    }

    private void addCity(String name, String code, String parentCode) {
        JsonObject city = new JsonObject();
        city.addProperty("name", name);
        city.addProperty("areaCode", code);
        city.addProperty("gaodeCode", code);
        city.addProperty("parentCode", parentCode);
        city.addProperty("gaodeParentCode", parentCode);
        cities.add(city);
    }

    private static JsonObject gift(String type, int amount) {
        JsonObject gift = new JsonObject();
        gift.addProperty("giftType", type);
        gift.addProperty("gift", amount);
        return gift;
    }

    private User newUser(String mobile) {
        User user = new User(UUID.randomUUID().toString(), mobile);
        user.commands.add(new String[]{"logged", "registerGiftToast"});
        user.registerGifts.add(gift("1", 100));
        user.registerGifts.add(gift("2", 1));
        changeScore(user, 100, "新人注册礼", null);
        sendMessage(user, 1, "系统通知", "欢迎加入，新人礼包已发放到您的账户。", null);
        return user;
    }

    /** Hands out, once, the caller's commands that wait for one of the given scenes. */
    private Object actions(Call call) {
        List<String> scenes = List.of(String.valueOf(call.param("scenes")).split(","));
        User user = call.token == null ? null : usersByToken.get(call.token);
        JsonArray cmds = new JsonArray();
        if (user != null) {
            synchronized (user.commands) {
                user.commands.removeIf(command -> {
                    if (!scenes.contains(command[0])) return false;
                    JsonObject cmd = new JsonObject();
                    cmd.addProperty("type", command[1]);
                    cmd.add("params", new JsonObject());
                    cmds.add(cmd);
                    return true;
                });
            }
        }
        JsonObject data = new JsonObject();
        data.add("cmds", cmds);
        return data;
    }

    /**
     * Adds an address (no addrId) or replaces the user's address of that addrId, one default at most;
     * answers the address's addrId.
     */
    private Object saveAddress(Call call) {
        User user = requireUser(call);
        for (String field : new String[]{"receiver", "mobile", "addr", "province", "city", "area"}) {
            String value = call.param(field);
            if (value == null || value.isEmpty()) throw new Failure("400", "请填写完整的收货地址");
        }
        JsonObject address = call.body.deepCopy();
        String id = call.param("addrId");
        synchronized (user.addresses) {
            int index = -1;
            if (id == null || id.isEmpty()) {
                address.addProperty("addrId", UUID.randomUUID().toString().replace("-", ""));
            } else {
                for (int i = 0; i < user.addresses.size(); i++) {
                    if (user.addresses.get(i).get("addrId").getAsString().equals(id)) index = i;
                }
                if (index < 0) throw new Failure("1007", "地址不存在");
            }
            if ("1".equals(call.param("commonAddr"))) {
                user.addresses.forEach(a -> a.addProperty("commonAddr", 0));
            }
            if (index < 0) user.addresses.add(address); else user.addresses.set(index, address);
        }
        return address.get("addrId").getAsString();
    }

    /**
     * No SMS is sent: the six-digit code is only kept in sentCodes, where sentCode() reads it
     * back, and a later request for the same mobile replaces it.
     */
    private Object sendCode(Call call) {
        String mobile = call.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Failure("400", "手机号格式不正确");
        sentCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        JsonObject data = new JsonObject();
        data.addProperty("intervalSeconds", 60);
        return data;
    }

    private void checkCode(String mobile, String code, boolean consume) {
        String sent = mobile == null ? null : sentCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new Failure("1002", "验证码错误");
        if (consume) sentCodes.remove(mobile);
    }

    private Object login(Call call) {
        String type = call.param("type");
        String mobile = call.param("mobile");
        User user;
        if ("V".equals(type)) {
            checkCode(mobile, call.param("verificationCode"), true);
            user = usersByMobile.computeIfAbsent(mobile, this::newUser);
        } else if ("P".equals(type)) {
            user = mobile == null ? null : usersByMobile.get(mobile);
            String typed = plainPassword(call.param("password"));
            if (user == null || user.password == null || !user.password.equals(typed)) {
                throw new Failure("1003", "账号或密码错误");
            }
        } else {
            throw new Failure("1004", "不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return userJson(user, token);
    }

    private Object setPassword(Call call) {
        String mobile = call.param("mobile");
        checkCode(mobile, call.param("code"), true);
        String password = plainPassword(call.param("newPassword"));
        if (password == null || !password.equals(plainPassword(call.param("checkedPassword")))) {
            throw new Failure("1005", "两次密码不一致");
        }
        usersByMobile.computeIfAbsent(mobile, this::newUser).password = password;
        return true;
    }

    /** The app sends AES(key, 13-digit time + password) in Base64, or the password itself without a key. */
    private String plainPassword(String sent) {
        if (sent == null || passwordKey.isEmpty()) return sent;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(passwordKey.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
            return plain.length() > 13 ? plain.substring(13) : "";
        } catch (Exception e) {
            return sent;
        }
    }

    private JsonObject userJson(User user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("uid", user.uid);
        data.addProperty("mobile", user.mobile);
        data.addProperty("nickName", user.nickName);
        data.addProperty("registerTime", user.registerTime);
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        lastHeaders = headers;
        Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
        String lastSegment = null;
        if (handler == null) {
            // A "*" segment of a route takes any one path segment, handed on as the parameter "*".
            String[] segments = path.split("/");
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String[] pattern = route.getKey().split("/");
                if (pattern.length != segments.length) continue;
                String wildcard = null;
                boolean match = pattern[0].equals(exchange.getRequestMethod() + " " + segments[0]);
                for (int i = 1; match && i < segments.length; i++) {
                    if (pattern[i].equals("*")) wildcard = segments[i];
                    else match = pattern[i].equals(segments[i]);
                }
                if (match && wildcard != null) {
                    handler = route.getValue();
                    lastSegment = wildcard;
                    break;
                }
            }
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            answer.addProperty("code", "404");
            answer.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                String token = exchange.getRequestHeaders().getFirst("token");
                if (token == null || token.isEmpty()) token = exchange.getRequestHeaders().getFirst("Authorization");
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                if (lastSegment != null) query.put("*", lastSegment);
                byte[] raw = exchange.getRequestBody().readAllBytes();
                Call call = new Call(exchange.getRequestMethod(), query, body(raw, exchange.getRequestHeaders().getFirst("Content-Type")), token, raw);
                // The "p/" area is the signed-in user's: no valid token, no answer.
                if (path.startsWith("p/")) requireUser(call);
                Object data = handler.handle(call);
                // A stored object is answered as its bytes.
                if (data instanceof byte[]) {
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) data);
                    }
                    return;
                }
                answer.addProperty("code", "0");
                answer.addProperty("message", "success");
                answer.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            } catch (Failure failure) {
                answer.addProperty("code", failure.code);
                answer.addProperty("message", failure.getMessage());
            }
        }
        answer.addProperty("timestamp", System.currentTimeMillis());
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // A repeated parameter (an array) keeps all its values, comma-separated.
                query.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }
        return query;
    }

    private static JsonObject body(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        // An uploaded file's bytes carry no parameters; they stay in the call's raw bytes.
        boolean file = contentType != null && (contentType.startsWith("image/") || contentType.startsWith("video/") || contentType.contains("octet-stream"));
        if (text.isEmpty() || file) return new JsonObject();
        // A form (Alipay's notice) is read as its parameters.
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            query(text).forEach(form::addProperty);
            return form;
        }
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonObject()) return element.getAsJsonObject();
        JsonObject wrapped = new JsonObject();
        // A list body (the refund amount's items) is read as "list".
        if (element.isJsonArray()) wrapped.add("list", element);
        return wrapped;
    }

    /** The out-of-attacks dialog's invite to share: a link that carries the user's id, with its title, text and logo. */
    private void escort3Routes() {
        route("GET boost/invite", call -> {
            User user = requireUser(call);
            JsonObject invite = new JsonObject();
            invite.addProperty("inviteCode", user.uid);
            invite.addProperty("inviteUrl", baseUrl() + "boost/" + user.uid);
            invite.addProperty("logoUrl", baseUrl() + "logo.png");
            invite.addProperty("title", user.nickName + "邀请你来镖局");
            invite.addProperty("message", "点开链接助力，帮" + user.nickName + "多得攻击次数");
            return invite;
        });
    }

    /** The product detail as prodInfo, and a signed-in user's view of it goes into their browse log (their footprints). */
    private void pdetailRoutes() {
        route("GET prod/prodInfo", call -> {
            JsonObject detail = productDetail(product(call.param("prodId")));
            User user = call.token == null ? null : usersByToken.get(call.token);
            if (user != null) browse(user.mobile, detail.get("prodId").getAsString());
            return detail;
        });
    }

    /** The OSS bucket's objects by name (the upload stand-in) and the courier companies a return can go by. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final String[] COURIERS = {"顺丰速运", "中通快递", "圆通速递", "韵达快递", "京东物流", "邮政EMS"};

    /** Back office: the shop agrees to an application that waits for it (returnMoneySts 1 to 2). */
    public void agreeRefund(String refundSn) {
        for (JsonObject refund : refunds) {
            if (!refund.get("refundSn").getAsString().equals(refundSn)) continue;
            synchronized (refund) {
                if (refund.get("returnMoneySts").getAsInt() != 1) throw new IllegalStateException("refund not waiting: " + refundSn);
                refund.addProperty("returnMoneySts", 2);
                refund.addProperty("handelTime", now());
            }
            return;
        }
        throw new IllegalArgumentException("no refund " + refundSn);
    }

    /**
     * The upload of photos (the OSS bucket's PUT and GET of an object, path style), the courier companies, and the
     * return of the goods of an agreed return-and-refund (applyType 2): the courier and number given (returnMoneySts
     * 2 to 3), which can be changed until the shop has the goods.
     */
    private void refundRoutes() {
        // OSS keys an object by its whole path and answers a PUT with an empty body; here the key
        // is only the last path segment, because serve hands on the last "*" match, and the answer
        // is the usual JSON envelope with null data.
        route("PUT sx-shop/*/*", call -> {
            if (call.raw.length == 0) throw new Failure("400", "empty object");
            objects.put(call.param("*"), call.raw);
            return null;
        });
        // A missing object is answered with HTTP 200 and code "404" inside the JSON envelope,
        // whereas OSS answers HTTP 404 with an XML NoSuchKey error.
        route("GET sx-shop/*/*", call -> {
            byte[] object = objects.get(call.param("*"));
            if (object == null) throw new Failure("404", "NoSuchKey");
            return object;
        });
        route("GET p/delivery/list", call -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < COURIERS.length; i++) {
                JsonObject courier = new JsonObject();
                courier.addProperty("dvyId", i + 1);
                courier.addProperty("dvyName", COURIERS[i]);
                list.add(courier);
            }
            return list;
        });
        route("POST p/orderRefund/submitExpress", call -> returnGoods(call, false));
        route("PUT p/orderRefund/reSubmitExpress", call -> returnGoods(call, true));
    }

    private Object returnGoods(Call call, boolean again) {
        JsonObject refund = ownRefund(call, call.param("refundSn"));
        String number = call.param("expressNo");
        if (number == null || number.isEmpty()) throw new Failure("1213", "请输入物流单号");
        int id = (int) Double.parseDouble(call.param("expressId"));
        if (id < 1 || id > COURIERS.length) throw new Failure("1214", "物流公司不存在");
        synchronized (refund) {
            if (refund.get("applyType").getAsInt() != 2) throw new Failure("1215", "仅退款无需退货");
            if (refund.get("returnMoneySts").getAsInt() != (again ? 3 : 2)) throw new Failure("1216", again ? "未填写物流信息" : "商家同意后才能退货");
            JsonObject delivery = new JsonObject();
            delivery.addProperty("deyId", id);
            delivery.addProperty("deyName", COURIERS[id - 1]);
            delivery.addProperty("deyNu", number);
            delivery.addProperty("imgs", call.param("imgs"));
            delivery.addProperty("senderRemarks", call.param("senderRemarks"));
            delivery.addProperty("senderMobile", call.param("mobile"));
            delivery.addProperty("createTime", now());
            refund.add("refundDelivery", delivery);
            refund.addProperty("returnMoneySts", 3);
            refund.addProperty("updateTime", now());
        }
        return true;
    }
    /**
     * The confirm page's choices on top of shopRoutes' order confirm and submit: the delivery
     * address it names (an addrId other than "0"), the user's unused coupons split into usable
     * (the order's total reaches their cashCondition) and not, the largest usable order coupon
     * recommended, and the chosen ones (couponIds, superpositionProductVoucherIds; a
     * freePostageCouponId takes the postage off) taken off the total; the submit marks them used.
     */
    private void corderRoutes() {
        Handler confirm = routes.get("POST p/order/confirm");
        Handler submit = routes.get("POST p/order/submit");
        route("POST p/order/confirm", call -> {
            User user = requireUser(call);
            JsonObject order = (JsonObject) confirm.handle(call);
            JsonObject pending = confirmed.get(user.uid);
            String addrId = call.param("addrId");
            if (addrId != null && !"0".equals(addrId)) {
                JsonObject address = null;
                synchronized (user.addresses) {
                    for (JsonObject it : user.addresses) if (it.get("addrId").getAsString().equals(addrId)) address = it;
                }
                if (address == null) throw new Failure("1206", "收货地址不存在");
                order.add("userAddr", address);
                pending.add("userAddr", address);
            }
            double total = order.get("total").getAsDouble();
            JsonArray usable = new JsonArray();
            JsonArray unusable = new JsonArray();
            JsonObject best = null;
            for (JsonObject coupon : couponsOf(user)) {
                if (coupon.get("status").getAsInt() != 1 || coupon.get("endTimeStamp").getAsLong() < System.currentTimeMillis()) continue;
                JsonObject item = coupon.deepCopy();
                double condition = item.get("cashCondition").getAsDouble();
                if (total < condition) {
                    item.addProperty("notNotAvailableContent", "订单金额未满" + condition + "元");
                    unusable.add(item);
                    continue;
                }
                usable.add(item);
                boolean orderCoupon = item.get("discountIdentificationType").getAsInt() == 1;
                if (orderCoupon && (best == null || item.get("reduceAmount").getAsDouble() > best.get("reduceAmount").getAsDouble())) best = item;
            }
            List<Long> chosen = new ArrayList<>();
            for (String key : new String[]{"couponIds", "superpositionProductVoucherIds"}) {
                if (call.body.has(key) && call.body.get(key).isJsonArray()) call.body.getAsJsonArray(key).forEach(id -> chosen.add(id.getAsLong()));
            }
            if (call.param("freePostageCouponId") != null) chosen.add(Long.parseLong(call.param("freePostageCouponId")));
            double reduce = 0;
            double fee = order.get("totalTransfee").getAsDouble();
            JsonArray used = new JsonArray();
            for (long id : chosen) {
                JsonObject coupon = null;
                for (JsonElement e : usable) if (e.getAsJsonObject().get("couponUserId").getAsLong() == id) coupon = e.getAsJsonObject();
                if (coupon == null) throw new Failure("1207", "优惠券不可用");
                if (coupon.get("discountIdentificationType").getAsInt() == 4) fee = 0;
                else reduce += coupon.get("reduceAmount").getAsDouble();
                used.add(id);
            }
            reduce = Math.min(reduce, total);
            double actual = Math.round((total - reduce + fee) * 100) / 100.0;
            JsonObject shop = order.getAsJsonArray("shopCartOrders").get(0).getAsJsonObject();
            shop.add("mergeCouponsList", usable);
            shop.add("nowMergeCouponsList", unusable);
            JsonArray recommended = new JsonArray();
            if (best != null) recommended.add(best.get("couponUserId").getAsLong());
            shop.add("recommendOptimalUserCouponsId", recommended);
            order.addProperty("assembleOrderReduceMoney", reduce);
            order.addProperty("totalTransfee", fee);
            order.addProperty("actualTotal", actual);
            pending.addProperty("actualTotal", actual);
            pending.add("usedCoupons", used);
            return order;
        });
        route("POST p/order/submit", call -> {
            User user = requireUser(call);
            JsonObject pending = confirmed.get(user.uid);
            JsonArray used = pending != null && pending.has("usedCoupons") ? pending.getAsJsonArray("usedCoupons") : new JsonArray();
            JsonObject data = (JsonObject) submit.handle(call);
            for (JsonObject coupon : couponsOf(user)) {
                if (used.contains(coupon.get("couponUserId"))) coupon.addProperty("status", 2);
            }
            orders.get(data.get("orderNumbers").getAsString()).add("couponUserIds", used);
            return data;
        });
    }

    /**
     * My orders: a finished or cancelled order can be deleted (it leaves the user's lists), a buy-again
     * asks whether the product is still on sale, and a shipped order's logistics are its packages
     * (shipPackage), each with its courier, tracking number, items and traces, newest first; the
     * receipt adds the signed trace to each package.
     */
    private void olistRoutes() {
        // A shop order is no reward order; an unpaid one counts down its 30 minutes to pay (waitPayTime, in ms).
        Handler list = routes.get("GET p/myOrder/myOrder");
        route("GET p/myOrder/myOrder", call -> {
            JsonObject page = (JsonObject) list.handle(call);
            for (JsonElement e : page.getAsJsonArray("records")) withPayTime(e.getAsJsonObject());
            return page;
        });
        Handler orderDetail = routes.get("GET p/myOrder/orderDetail");
        route("GET p/myOrder/orderDetail", call -> withPayTime((JsonObject) orderDetail.handle(call)));
        route("POST p/myOrder/*", call -> {
            JsonObject order = ownOrder(call, call.param("*"));
            int status = orderInfo(order).get("status").getAsInt();
            if (status != 5 && status != 6) throw new Failure("1211", "订单不能删除");
            orders.remove(order.get("orderNumber").getAsString());
            return true;
        });
        route("GET p/order/validateProdUpperBelow", call -> {
            JsonObject state = new JsonObject();
            boolean onSale = false;
            for (JsonObject product : products) {
                if (product.get("prodId").getAsString().equals(call.param("prodId"))) onSale = product.get("status").getAsInt() == 1;
            }
            state.addProperty("appPublished", onSale);
            state.addProperty("miniProgramPublished", false);
            return state;
        });
        route("GET p/myDelivery/orderInfo/*", call -> {
            JsonObject order = ownOrder(call, call.param("*"));
            JsonObject detail = new JsonObject();
            if (order.has("userAddr")) {
                JsonObject address = order.getAsJsonObject("userAddr");
                StringBuilder addr = new StringBuilder();
                for (String key : new String[]{"province", "city", "area", "addr"}) {
                    if (address.has(key) && !address.get(key).isJsonNull()) addr.append(address.get(key).getAsString());
                }
                detail.add("name", address.get("receiver"));
                detail.add("mobile", address.get("mobile"));
                detail.addProperty("addr", addr.toString());
            }
            boolean signed = orderInfo(order).get("status").getAsInt() == 5;
            JsonArray packages = new JsonArray();
            synchronized (order) {
                if (order.has("packages")) {
                    for (JsonElement e : order.getAsJsonArray("packages")) {
                        JsonObject pack = e.getAsJsonObject().deepCopy();
                        pack.getAsJsonObject("deliveryDto").addProperty("stateDesc", signed ? "已签收" : "运输中");
                        packages.add(pack);
                    }
                }
            }
            detail.add("deliveryOrders", packages);
            return detail;
        });
        Handler receipt = routes.get("PUT p/myOrder/receipt/*");
        route("PUT p/myOrder/receipt/*", call -> {
            Object result = receipt.handle(call);
            JsonObject order = orders.get(call.param("*"));
            if (order != null && order.has("packages")) {
                synchronized (order) {
                    for (JsonElement e : order.getAsJsonArray("packages")) {
                        JsonObject trace = new JsonObject();
                        trace.addProperty("acceptStation", "快件已签收");
                        trace.addProperty("acceptTime", now());
                        JsonObject delivery = e.getAsJsonObject().getAsJsonObject("deliveryDto");
                        JsonArray traces = new JsonArray();
                        traces.add(trace);
                        traces.addAll(delivery.getAsJsonArray("traces"));
                        delivery.add("traces", traces);
                    }
                }
            }
            return result;
        });
    }

    private static JsonObject withPayTime(JsonObject info) {
        info.addProperty("isRewardOrderType", 0);
        if (info.get("status").getAsInt() != 1) return info;
        try {
            long created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(info.get("createTime").getAsString()).getTime();
            info.addProperty("waitPayTime", Math.max(0, created + 30 * 60_000L - System.currentTimeMillis()));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }

    /**
     * Ships a paid order's items (all of them when none are named) in one package by a courier, as the
     * mall's warehouse does; each call is one more package.
     */
    public void shipPackage(String orderNumber, String companyName, String dvyFlowId, String... orderItemIds) {
        JsonObject order = orders.get(orderNumber);
        shipOrder(orderNumber);
        List<String> wanted = List.of(orderItemIds);
        JsonArray items = new JsonArray();
        for (JsonElement e : orderInfo(order).getAsJsonArray("orderItemDtos")) {
            if (wanted.isEmpty() || wanted.contains(e.getAsJsonObject().get("orderItemId").getAsString())) items.add(e);
        }
        JsonObject trace = new JsonObject();
        trace.addProperty("acceptStation", "【" + companyName + "】已揽收");
        trace.addProperty("acceptTime", now());
        JsonArray traces = new JsonArray();
        traces.add(trace);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("companyName", companyName);
        delivery.addProperty("dvyFlowId", dvyFlowId);
        delivery.add("traces", traces);
        JsonObject pack = new JsonObject();
        pack.addProperty("orderDeliveryId", nextId.incrementAndGet());
        pack.add("deliveryDto", delivery);
        pack.add("orderItems", items);
        synchronized (order) {
            if (!order.has("packages")) order.add("packages", new JsonArray());
            order.getAsJsonArray("packages").add(pack);
        }
    }

    /**
     * The coin exchange of a score product: the confirm previews it (its coin price, nothing to pay in money,
     * the user's address) and keeps it for the user; the submit exchanges it as the mall does and answers the order number.
     */
    private void integraldetailRoutes() {
        route("POST p/score/confirm", call -> {
            User user = requireUser(call);
            JsonObject orderItem = call.body.getAsJsonObject("orderItem");
            JsonObject product = scoreProduct(orderItem.get("prodId").getAsString());
            if (product.get("totalStocks").getAsInt() <= 0) throw new Failure("02000", "商品库存不足");
            JsonObject item = product.deepCopy();
            item.addProperty("prodCount", 1);
            item.addProperty("useScore", product.get("scorePrice").getAsInt());
            item.addProperty("actualTotal", 0.0);
            JsonObject order = new JsonObject();
            order.addProperty("shopId", orderItem.has("shopId") ? orderItem.get("shopId").getAsString() : "");
            order.addProperty("total", 0.0);
            order.addProperty("actualTotal", 0.0);
            order.addProperty("totalTransfee", 0.0);
            order.add("productItemDto", item);
            synchronized (user.addresses) {
                for (JsonObject address : user.addresses) {
                    if (!order.has("userAddr") || address.has("commonAddr") && address.get("commonAddr").getAsInt() == 1) order.add("userAddr", address);
                }
            }
            confirmed.put("score:" + user.uid, item);
            return order;
        });
        route("POST p/score/submit", call -> {
            User user = requireUser(call);
            JsonObject pending = confirmed.remove("score:" + user.uid);
            if (pending == null) throw new Failure("1203", "订单已过期，请重新下单");
            JsonObject data = new JsonObject();
            data.addProperty("orderNumbers", exchange(user.mobile, pending.get("prodId").getAsString()));
            data.addProperty("duplicateError", 0);
            return data;
        });
    }
    /** Each user's prizes won in the home group's draws (PrizeBean records), newest first. */
    private final Map<String, List<JsonObject>> prizes = new ConcurrentHashMap<>();

    /** The prize list, the prize's detail and its claim (state 0 won, 1 claimed to an address, 2 shipped). */
    private void acceptprizeRoutes() {
        route("GET p/prize/page", call -> {
            String type = call.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject prize : prizesOf(requireUser(call))) {
                if (type == null || type.equals(prize.get("prizeType").getAsString())) list.add(prize);
            }
            return messagePage(call, list).get("pageList");
        });
        route("GET p/winningRecord/getRecordById", call -> {
            User user = requireUser(call);
            JsonObject prize = prizeOf(user, call.param("winningId"));
            JsonObject detail = new JsonObject();
            detail.add("winningRecord", prize);
            if (prize.has("addrId")) {
                synchronized (user.addresses) {
                    for (JsonObject address : user.addresses) {
                        if (address.get("addrId").getAsString().equals(prize.get("addrId").getAsString())) detail.add("userAddr", address);
                    }
                }
            }
            return detail;
        });
        route("GET p/winningRecord/updateWinningById", call -> {
            User user = requireUser(call);
            JsonObject prize = prizeOf(user, call.param("winningId"));
            JsonObject address = null;
            synchronized (user.addresses) {
                for (JsonObject it : user.addresses) if (it.get("addrId").getAsString().equals(call.param("addrOrderId"))) address = it;
            }
            if (address == null) throw new Failure("1007", "地址不存在");
            synchronized (prize) {
                if (prize.get("status").getAsInt() != 0) throw new Failure("1009", "奖品已领取");
                prize.addProperty("status", 1);
                prize.add("addrId", address.get("addrId"));
                prize.add("receiver", address.get("receiver"));
                prize.add("mobile", address.get("mobile"));
                prize.add("addr", address.get("addr"));
                prize.addProperty("receiveTime", now());
            }
            return true;
        });
    }

    private List<JsonObject> prizesOf(User user) {
        return prizes.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private JsonObject prizeOf(User user, String id) {
        return prizesOf(user).stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Failure("1009", "记录不存在"));
    }

    /** Records a prize a user won in a home draw (type 0 coins, 1 coupon, 2 product), unclaimed. Returns its id. */
    public String addPrize(String mobile, int prizeType, String prodName, String price) {
        JsonObject prize = new JsonObject();
        String id = String.valueOf(couponIds.getAndIncrement());
        prize.addProperty("id", id);
        prize.addProperty("prizeType", prizeType);
        prize.addProperty("prodName", prodName);
        prize.addProperty("prizeName", prodName);
        prize.addProperty("price", price);
        prize.addProperty("status", 0);
        prize.addProperty("orderNum", "PZ" + id);
        prize.addProperty("createTime", now());
        prizesOf(usersByMobile.get(mobile)).add(0, prize);
        return id;
    }

    /**
     * The shop tab's purchase page: the products of the seckill sessions not yet ended, each with
     * its product's name and picture (no seckill block when there are none).
     */
    private void shoptabRoutes() {
        route("GET api/promotion/activity/purchasePage", call -> {
            JsonArray prods = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject entry : secKills) {
                if (entry.get("endTimeStamp").getAsLong() < now) continue;
                JsonObject product = product(entry.get("prodId").getAsString());
                JsonObject prod = entry.deepCopy();
                prod.addProperty("prodName", product.get("prodName").getAsString());
                prod.addProperty("pic", product.get("pic").getAsString());
                prods.add(prod);
            }
            JsonObject page = new JsonObject();
            if (prods.size() > 0) {
                JsonObject secKill = new JsonObject();
                secKill.add("productVoList", prods);
                page.add("seckillOptimizeVo", secKill);
            }
            return page;
        });
    }

    /**
     * Alipay's notice of a paid order (POSTed as a form to the notify_url of the order string, as
     * Alipay's server does): the order becomes paid by Alipay (payType 1) at that time; a repeated
     * notice changes nothing. The pay result page's reward state of an order: no pay-reward activity
     * runs here, so no coupon is obtained.
     */
    private void paidRoutes() {
        // Alipay's notice also carries sign and sign_type for the merchant to verify, and Alipay
        // expects the bare text success in reply; this stub checks no signature and answers
        // success inside its usual JSON envelope.
        route("POST unify-pay/alipay/notify", call -> {
            JsonObject order = call.param("out_trade_no") == null ? null : orders.get(call.param("out_trade_no"));
            if (order == null) throw new Failure("1101", "订单不存在");
            synchronized (order) {
                if ("TRADE_SUCCESS".equals(call.param("trade_status")) && order.get("status").getAsInt() == 0) {
                    order.addProperty("status", 1);
                    order.addProperty("payType", 1);
                    order.addProperty("payTime", now());
                }
            }
            return "success";
        });
        route("GET api/promotion/activity/getRewardOrderState", call -> {
            if (call.param("orderNumber") == null || !orders.containsKey(call.param("orderNumber"))) throw new Failure("1101", "订单不存在");
            JsonObject state = new JsonObject();
            state.addProperty("aminType", 0);
            state.addProperty("isObtainPlatform", 0);
            return state;
        });
    }

    /** The app's latest release and its package, a small file in the OSS bucket (where the mall keeps its packages). */
    private static final String RELEASE_VERSION = "1.1.0";
    private static final String RELEASE_PACKAGE = "sxshop_" + RELEASE_VERSION + ".apk";

    /**
     * The version check: the latest release, new to an app of another version (updateType 0: the
     * update may be put off), with the address of its package.
     */
    private void appUpdateRoutes() {
        objects.put(RELEASE_PACKAGE, ("SX Shop " + RELEASE_VERSION + " (android)").getBytes(StandardCharsets.UTF_8));
        route("POST config/version", call -> {
            JsonObject version = new JsonObject();
            version.addProperty("version", RELEASE_VERSION);
            version.addProperty("name", "sxshop");
            version.addProperty("isNew", RELEASE_VERSION.equals(call.param("version")));
            version.addProperty("type", call.param("type"));
            version.addProperty("updateType", "0");
            version.addProperty("updateDesc", "1. 任务中心上线，做任务领金币\n2. 修复已知问题");
            version.addProperty("androidApk", baseUrl() + "sx-shop/app/" + RELEASE_PACKAGE);
            return version;
        });
    }

    /**
     * The task centre's tasks: group, form (simple or periodShowOne, a progress bar), code, title,
     * coins, the count it needs, "1" when it is done anew each day, the page (route code) that does it.
     */
    private static final String[][] TASKS = {
            {"新手任务", "simple", "registered", "注册账号", "10", "1", "", ""},
            {"新手任务", "simple", "completeUserInfo", "完善个人资料（性别、生日、头像）", "20", "3", "", ""},
            {"新手任务", "simple", "firstOrder", "首次下单", "50", "1", "", "/shop/home"},
            {"新手任务", "simple", "firstVisitNftHome", "首次进入藏品馆", "10", "1", "", "/nft/home"},
            {"每日任务", "simple", "diarySign", "每日签到", "5", "1", "1", "/sign/calendar"},
            {"每日任务", "simple", "dailyBuyCashProd", "购买现金商品", "20", "1", "1", "/shop/home"},
            {"每日任务", "periodShowOne", "diaryVisitShopHome", "逛商城，浏览3件商品", "10", "3", "1", "/shop/home"}};
    /** Each user's received task rewards (by uid): the task ids, a daily task's with its day. */
    private final Map<String, java.util.Set<String>> taskReceipts = new ConcurrentHashMap<>();

    /** How far a user is with a task, from what the stand-in records of them. */
    private int taskProgress(User user, String code, String today) {
        switch (code) {
            case "registered": return 1;
            case "completeUserInfo": return (user.sex == null ? 0 : 1) + (user.birthday == null ? 0 : 1) + (user.coverImage == null ? 0 : 1);
            case "firstVisitNftHome": return nftHomeVisits.getOrDefault(user.uid, 0);
            case "diarySign":
                synchronized (user.signTimes) {
                    return user.signTimes.isEmpty() || !user.signTimes.get(user.signTimes.size() - 1).startsWith(today) ? 0 : 1;
                }
            case "diaryVisitShopHome":
                synchronized (browseLog(user)) {
                    return (int) browseLog(user).stream().filter(e -> e.get("browseTime").getAsString().equals(today)).count();
                }
            default:
                // Paid orders: any for the first order, the shop's (cash) orders placed today for the daily purchase.
                return (int) orders.values().stream().filter(o -> !o.get("uid").isJsonNull() && user.uid.equals(o.get("uid").getAsString())
                        && o.get("status").getAsInt() == 1 && ("firstOrder".equals(code)
                        || o.has("orderStatus") && o.get("createTime").getAsString().startsWith(today))).count();
        }
    }

    /** A user's tasks as the panel shows them; each also carries its group and coins, which the panel leaves out. */
    private List<JsonObject> tasksOf(User user) {
        String today = now().substring(0, 10);
        java.util.Set<String> received = taskReceipts.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet());
        List<JsonObject> tasks = new ArrayList<>();
        for (String[] t : TASKS) {
            int required = Integer.parseInt(t[5]);
            int got = Math.min(taskProgress(user, t[2], today), required);
            String id = "1".equals(t[6]) ? t[2] + "@" + today : t[2];
            String status = got < required ? "toOver" : received.contains(id) ? "overed" : "toReceive";
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.addProperty("title", t[3]);
            info.addProperty("gotCount", got);
            info.addProperty("requireCount", required);
            info.addProperty("rightBottomDesc", got + "/" + required);
            if (required > 1) info.addProperty("description", "已完成 " + got + "/" + required);
            info.addProperty("status", status);
            JsonObject reward = new JsonObject();
            reward.addProperty("image", "/image/task/coin.png");
            reward.addProperty("summary", t[4] + "金币");
            info.add("rewardInfo", reward);
            // 去完成 opens the page that does the task (a task to receive carries none: the row would open it instead).
            if ("toOver".equals(status) && !t[7].isEmpty()) {
                info.add("toOverAppCommand", JsonParser.parseString("{\"type\":\"page\",\"params\":{\"code\":\"" + t[7] + "\"}}"));
            }
            JsonObject task = new JsonObject();
            task.addProperty("group", t[0]);
            task.addProperty("coins", Integer.parseInt(t[4]));
            task.addProperty("code", t[2]);
            task.addProperty("type", t[1]);
            task.add(t[1], info);
            tasks.add(task);
        }
        return tasks;
    }

    /**
     * The task centre: the user's tasks in their groups with their progress, and the receipt of a
     * done task's coins, once (a daily task once a day).
     */
    private void taskRoutes() {
        route("GET p/task/panel", call -> {
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            for (JsonObject task : tasksOf(requireUser(call))) {
                task.remove("coins");
                groups.computeIfAbsent(task.remove("group").getAsString(), k -> new JsonArray()).add(task);
            }
            JsonArray taskGroups = new JsonArray();
            groups.forEach((name, tasks) -> {
                JsonObject group = new JsonObject();
                group.addProperty("name", name);
                group.addProperty("groupDesc", "新手任务".equals(name) ? "每项奖励可领取一次" : "每天0点刷新");
                group.add("tasks", tasks);
                taskGroups.add(group);
            });
            JsonObject panel = new JsonObject();
            panel.add("taskGroups", taskGroups);
            return panel;
        });
        route("POST p/task/receiveReward", call -> {
            User user = requireUser(call);
            JsonObject task = tasksOf(user).stream()
                    .filter(t -> t.getAsJsonObject(t.get("type").getAsString()).get("id").getAsString().equals(call.param("id")))
                    .findFirst().orElseThrow(() -> new Failure("1301", "任务不存在"));
            JsonObject info = task.getAsJsonObject(task.get("type").getAsString());
            if ("toOver".equals(info.get("status").getAsString())) throw new Failure("1302", "任务未完成");
            // Recorded once, however often it is asked for at the same time.
            if (!taskReceipts.get(user.uid).add(info.get("id").getAsString())) throw new Failure("1303", "奖励已领取");
            int coins = task.get("coins").getAsInt();
            changeScore(user, coins, "任务奖励：" + info.get("title").getAsString(), null);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("image", info.getAsJsonObject("rewardInfo").get("image").getAsString());
            receipt.addProperty("message", "恭喜获得" + coins + "金币");
            receipt.addProperty("showStyle", "toast-coin");
            receipt.addProperty("success", true);
            return receipt;
        });
    }

    /** Each user's boosts of other players' invite links (by booster uid), newest first: {inviterUid, day, status}. */
    private final Map<String, List<JsonObject>> boosts = new ConcurrentHashMap<>();
    /** How many invite links a user can boost a day. */
    private static final int BOOST_TIMES = 3;
    /** How often each tracked item (a route's "_t") was opened. */
    private final Map<String, Integer> itemOpens = new ConcurrentHashMap<>();
    /** The shop's product categories, as the editors set them up: {categoryId, categoryName, parentId, icon, pic}. */
    private final List<JsonObject> categories = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The escort map's art package (a zip of its images) and its version; built when first asked for. */
    private static final String[] ESCORT_ART = {"map/escort_map_background.webp", "map/escort_map_high.webp",
            "map/escort_map_superfine.webp", "map/escort_map_lower.webp", "other/gif_escort_hijack_open.gif"};
    private volatile byte[] escortArt;

    /**
     * The boosts through the escort's invite link (boost/{uid}): a signed-in player helps the link's owner to one
     * more attack coupon, BOOST_TIMES a day and once a day per owner, never their own; boost/result and boost/general
     * tell the helper how their last one went. Also: the escort map's art package (config/resource), the opens of a
     * tracked item (item/{id}), the birthday reward, the invite behind a distributor's share command, the coupon rule,
     * the products a coupon is good for, the shop's categories, the about page, a prize reward's claim (p/prize/*) and
     * the cancel of an unpaid order that is ordered again.
     */
    private void endsRoutes() {
        route("GET boost/*", call -> {
            User helper = requireUser(call);
            User owner = usersByMobile.values().stream().filter(u -> u.uid.equals(call.param("*"))).findFirst()
                    .orElseThrow(() -> new Failure("1009", "邀请链接无效"));
            if (owner == helper) throw new Failure("1001", "不能为自己助力");
            String day = now().substring(0, 10);
            List<JsonObject> mine = boosts.computeIfAbsent(helper.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            synchronized (mine) {
                long today = mine.stream().filter(b -> b.get("day").getAsString().equals(day) && b.get("status").getAsString().equals("0")).count();
                boolean again = mine.stream().anyMatch(b -> b.get("day").getAsString().equals(day) && b.get("status").getAsString().equals("0")
                        && b.get("inviterUid").getAsString().equals(owner.uid));
                JsonObject boost = new JsonObject();
                boost.addProperty("inviterUid", owner.uid);
                boost.addProperty("day", day);
                boost.addProperty("status", today < BOOST_TIMES && !again ? "0" : "1");
                if (today < BOOST_TIMES && !again) player(owner).props.merge("5", 1, Integer::sum);
                mine.add(0, boost);
                return boostResult(helper);
            }
        });
        route("GET boost/result", call -> boostResult(requireUser(call)));
        route("GET boost/general", call -> {
            JsonObject result = boostResult(requireUser(call));
            boolean success = "0".equals(result.get("status").getAsString());
            result.addProperty("primaryTip", success ? "助力成功" : "助力失败");
            result.addProperty("secondaryTip", success
                    ? result.getAsJsonObject("boostedUser").get("nickname").getAsString() + "获得1张攻击券，您今天还能助力" + result.get("remainBoostTimes").getAsInt() + "次"
                    : "今天的助力次数已用完，或已为TA助力过");
            result.addProperty("goNextTip", "我也去押镖");
            JsonObject next = new JsonObject();
            next.addProperty("type", "page");
            JsonObject page = new JsonObject();
            page.addProperty("code", "/escort/home");
            next.add("params", page);
            result.add("goNextCommand", next);
            return result;
        });
        // The app sends the version it holds; a different one gets the whole package to replace it.
        route("GET config/resource", call -> {
            String version = Integer.toHexString(String.join(",", ESCORT_ART).hashCode());
            JsonObject resource = new JsonObject();
            resource.addProperty("version", version);
            JsonObject path = new JsonObject();
            if (!version.equals(call.param("version"))) path.addProperty("REPLACE", baseUrl() + "resource/android_escort_map_resource.zip");
            resource.add("path", path);
            return resource;
        });
        route("GET resource/android_escort_map_resource.zip", call -> escortArt());
        route("GET item/*", call -> itemOpens.merge(call.param("*"), 1, Integer::sum));
        // Double experience on the user's birthday; the birthday gifts given to the user (rewards from "生日礼") not yet claimed.
        route("GET birthday/reward", call -> {
            User user = requireUser(call);
            JsonObject info = new JsonObject();
            info.addProperty("existDoubleExperience", user.birthday != null && user.birthday.endsWith(now().substring(4, 10)));
            JsonArray prods = new JsonArray();
            for (JsonObject reward : rewardsOf(user)) {
                if (!"生日礼".equals(reward.get("prizeSourceName").getAsString()) || reward.get("status").getAsInt() != 1) continue;
                JsonObject prod = new JsonObject();
                prod.add("prodName", reward.get("prodName"));
                prod.addProperty("count", 1);
                for (JsonObject product : products) if (product.get("prodName").equals(reward.get("prodName"))) prod.add("pic", product.get("pic"));
                prods.add(prod);
            }
            info.addProperty("existProd", prods.size() > 0);
            info.add("prodList", prods);
            return info;
        });
        // A share command (¥!{distributor uid}-{prodId}!¥ from shareInfo): who shares which product, and the page it opens.
        route("GET p/distribute/beInvite/prod/brief", call -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\u00a5!(.+)-([^-]+)!\u00a5").matcher(String.valueOf(call.param("shareContent")));
            if (!m.find()) throw new Failure("1009", "口令无效");
            User sharer = usersByMobile.values().stream().filter(u -> u.uid.equals(m.group(1))).findFirst()
                    .orElseThrow(() -> new Failure("1009", "口令无效"));
            JsonObject good = distGood(m.group(2));
            if (good.get("status").getAsInt() != 1) throw new Failure("01001", "商品已下架");
            JsonObject invite = new JsonObject();
            invite.addProperty("distributeNickName", sharer.nickName);
            invite.addProperty("userPic", sharer.coverImage);
            for (String key : new String[]{"prodId", "prodName", "pic"}) invite.add(key, good.get(key));
            invite.addProperty("referenceId", sharer.uid);
            invite.addProperty("shareCommand", m.group());
            JsonObject target = new JsonObject();
            target.addProperty("code", "/prod/detail");
            JsonObject params = new JsonObject();
            params.add("id", good.get("prodId"));
            params.addProperty("distribute", sharer.uid);
            target.add("params", params);
            JsonObject command = new JsonObject();
            command.addProperty("type", "page");
            command.add("params", target);
            invite.add("appCommand", command);
            return invite;
        });
        // The rules that order confirm applies to coupons.
        route("GET coupon/getCouponUsageRules", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("paramKey", "COUPON_USAGE_RULES");
            rule.addProperty("remark", "优惠券使用规则");
            rule.addProperty("paramValue", "1. 订单金额满足使用门槛的未使用优惠券可用，系统推荐减免最多的一张订单券；\n"
                    + "2. 每单可用一张订单券、一张商品券和一张包邮券，包邮券免除运费；\n"
                    + "3. 提交订单即使用优惠券，过期未用的优惠券失效。");
            return rule;
        });
        // The products on sale that one of the user's coupons is good for (the stand-in's coupons suit every product), paged.
        route("POST p/myCoupon/getAppCouponUserInDetail", call -> {
            String id = call.param("couponUserId");
            couponsOf(requireUser(call)).stream().filter(c -> c.get("couponUserId").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new Failure("1009", "优惠券不存在"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject product : products) if (product.get("status").getAsInt() == 1) list.add(product);
            return messagePage(call, list).get("pageList");
        });
        for (String[] c : new String[][]{{"1", "数码", "0"}, {"2", "家居", "0"}, {"3", "美妆", "0"}, {"11", "手机", "1"}, {"21", "家纺", "2"}}) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", Integer.parseInt(c[0]));
            category.addProperty("categoryName", c[1]);
            category.addProperty("parentId", Integer.parseInt(c[2]));
            category.addProperty("icon", "/image/category/" + c[0] + ".png");
            category.addProperty("pic", "/image/category/" + c[0] + "_pic.png");
            categories.add(category);
        }
        route("GET category/categoryInfo", call -> categories);
        route("GET serviceInfo/aboutUs", call -> {
            JsonObject about = new JsonObject();
            about.addProperty("name", "商城");
            about.addProperty("description", "购物商城：商品、订单与支付，押镖、抽奖与数字藏品。");
            about.addProperty("logo", "/image/default/app/logo.png");
            about.addProperty("servicePhone", "400-000-0000");
            return about;
        });
        // Ordering an unpaid order again: it is cancelled (stock back) and its coupons come back unused.
        Handler cancel = routes.get("PUT p/myOrder/cancel/*");
        route("GET p/order/cancelScoreOrCoupon", call -> {
            JsonObject order = ownOrder(call, call.param("ordernum"));
            cancel.handle(new Call("PUT", Map.of("*", call.param("ordernum")), new JsonObject(), call.token, new byte[0]));
            JsonArray used = order.has("couponUserIds") ? order.getAsJsonArray("couponUserIds") : new JsonArray();
            for (JsonObject coupon : couponsOf(requireUser(call))) {
                if (used.contains(coupon.get("couponUserId"))) coupon.addProperty("status", 1);
            }
            return true;
        });
        // A product reward waiting to be claimed (the reward record's winningId): free of charge and postage, to the chosen address.
        route("POST p/prize/confirm", call -> {
            User user = requireUser(call);
            JsonObject reward = claimableReward(user, call.param("winningId"));
            JsonObject item = new JsonObject();
            item.add("prodName", reward.get("prodName"));
            item.addProperty("prodCount", 1);
            // The reward's product and the SKU chosen for it.
            JsonObject product = product(reward.get("prodId").getAsString());
            item.add("pic", product.get("pic"));
            String skuId = call.body.getAsJsonObject("orderItem").has("skuId") ? call.body.getAsJsonObject("orderItem").get("skuId").getAsString() : "";
            for (JsonElement sku : skusOf(product)) {
                if (!item.has("skuName") || sku.getAsJsonObject().get("skuId").getAsString().equals(skuId)) item.add("skuName", sku.getAsJsonObject().get("skuName"));
            }
            JsonObject prodInfo = new JsonObject();
            prodInfo.add("prodName", reward.get("prodName"));
            prodInfo.addProperty("price", 0.0);
            item.add("prodInfo", prodInfo);
            JsonObject order = new JsonObject();
            order.addProperty("total", 0.0);
            order.addProperty("actualTotal", 0.0);
            order.addProperty("totalTransfee", 0.0);
            order.add("productItemDto", item);
            // The address chosen (addrId), else the common one, else the first.
            JsonObject addr = null;
            synchronized (user.addresses) {
                for (JsonObject address : user.addresses) {
                    if (address.get("addrId").getAsString().equals(call.param("addrId"))) {
                        addr = address;
                        break;
                    }
                    if (addr == null || address.has("commonAddr") && address.get("commonAddr").getAsInt() == 1) addr = address;
                }
            }
            if (addr != null) order.add("userAddr", addr);
            JsonObject pending = new JsonObject();
            pending.add("winningId", reward.get("id"));
            pending.add("item", item);
            if (order.has("userAddr")) pending.add("userAddr", order.get("userAddr"));
            confirmed.put("prize:" + user.uid, pending);
            return order;
        });
        // Nothing to pay: the reward waits to be sent (status 2) to the confirmed address; no order number.
        route("POST p/prize/submit", call -> {
            User user = requireUser(call);
            JsonObject pending = confirmed.remove("prize:" + user.uid);
            if (pending == null) throw new Failure("1203", "订单已过期，请重新下单");
            if (!pending.has("userAddr")) throw new Failure("1007", "请填写收货地址");
            JsonObject reward = claimableReward(user, pending.get("winningId").getAsString());
            synchronized (reward) {
                reward.addProperty("status", 2);
                reward.add("userAddr", pending.get("userAddr"));
                reward.add("pic", pending.getAsJsonObject("item").get("pic"));
                reward.add("skuName", pending.getAsJsonObject("item").get("skuName"));
                reward.addProperty("receiveTime", now());
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNumbers", "");
            data.addProperty("duplicateError", 0);
            return data;
        });
        // The detail that a claimed reward opens (by its winningId): the reward, its address and its free order; other ids are prizes.
        Handler prizeDetail = routes.get("GET p/winningRecord/getRecordById");
        route("GET p/winningRecord/getRecordById", call -> {
            for (JsonObject reward : rewardsOf(requireUser(call))) {
                if (!reward.get("id").getAsString().equals(call.param("winningId")) || !reward.has("userAddr")) continue;
                JsonObject item = new JsonObject();
                item.addProperty("orderItemId", reward.get("id").getAsString());
                for (String key : new String[]{"prodId", "prodName", "pic", "skuName"}) item.add(key, reward.get(key));
                item.addProperty("price", 0.0);
                item.addProperty("prodCount", 1);
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject order = new JsonObject();
                order.addProperty("orderNumber", reward.has("orderNumber") ? reward.get("orderNumber").getAsString() : "");
                order.add("orderStatus", reward.get("status"));
                order.addProperty("status", 0);
                order.addProperty("total", "0");
                order.add("createTime", reward.get("receiveTime"));
                order.addProperty("remarks", "");
                order.add("items", items);
                // Without an order number the page shows the product from the order's own fields, and its source.
                JsonObject info = orderInfo(order);
                for (String key : new String[]{"pic", "prodName", "skuName", "prodCount", "price"}) info.add(key, item.get(key));
                info.addProperty("isRewardOrderType", 1);
                info.add("isRewardOrderTypeName", reward.get("prizeSourceName"));
                JsonObject detail = new JsonObject();
                detail.add("winningRecord", reward);
                detail.add("userAddr", reward.get("userAddr"));
                detail.add("orderVo", info);
                return detail;
            }
            return prizeDetail.handle(call);
        });
    }

    /** The helper's last boost: its status (0 done, 1 no boost left today or this owner already boosted), the owner, the boosts left today. */
    private JsonObject boostResult(User helper) {
        List<JsonObject> mine = boosts.getOrDefault(helper.uid, List.of());
        if (mine.isEmpty()) throw new Failure("1009", "暂无助力记录");
        JsonObject last = mine.get(0);
        User owner = usersByMobile.values().stream().filter(u -> u.uid.equals(last.get("inviterUid").getAsString())).findFirst().orElseThrow();
        long today = mine.stream().filter(b -> b.get("day").getAsString().equals(now().substring(0, 10)) && b.get("status").getAsString().equals("0")).count();
        JsonObject result = new JsonObject();
        result.add("status", last.get("status"));
        result.addProperty("remainBoostTimes", BOOST_TIMES - today);
        JsonObject boosted = new JsonObject();
        boosted.addProperty("nickname", owner.nickName);
        boosted.addProperty("pic", owner.coverImage);
        result.add("boostedUser", boosted);
        return result;
    }

    private JsonObject claimableReward(User user, String winningId) {
        JsonObject reward = rewardsOf(user).stream().filter(r -> r.get("id").getAsString().equals(winningId)).findFirst()
                .orElseThrow(() -> new Failure("1009", "记录不存在"));
        if (!reward.has("prodId") || reward.get("status").getAsInt() != 1 || !reward.get("effective").getAsBoolean()) {
            throw new Failure("1009", "奖励已领取或已失效");
        }
        return reward;
    }

    /** The escort map's art: one solid-shape placeholder per image the app reads (PNG data, which Android decodes whatever the name). */
    private byte[] escortArt() {
        if (escortArt != null) return escortArt;
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            List<String> names = new ArrayList<>(List.of(ESCORT_ART));
            for (String grade : new String[]{"superfine", "high", "lower"}) {
                for (String state : new String[]{"full_%s.gif", "half_%s.gif", "dead_%s.png", "residual_%s.gif"}) {
                    // The cart faces left or right on the map.
                    for (String side : new String[]{"left", "right"}) names.add("escort_cart/icon_escort_cart_" + grade + "_" + String.format(state, side));
                }
            }
            for (String name : names) {
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64 * 64; i++) image.setRGB(i % 64, i / 64, name.hashCode() & 0xffffff);
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, name.endsWith(".gif") ? "gif" : "png", bytes);
                out.putNextEntry(new java.util.zip.ZipEntry("escort_map_resource/" + name));
                out.write(bytes.toByteArray());
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        escortArt = zip.toByteArray();
        return escortArt;
    }

    /** Third-party (WeChat "W", QQ "Q") accounts by "type:id", bound to the user of a mobile; the tokens of sign-ins waiting for a mobile. */
    private final Map<String, User> thirdPartyUsers = new ConcurrentHashMap<>();
    private final Map<String, String> unboundTokens = new ConcurrentHashMap<>();

    /**
     * The WeChat / QQ login (the platform's auth code stands for the account: no WeChat or QQ server here): a bound
     * account signs its user in, another gets a token with cacheUser and must bind a mobile; the number's check
     * (12001 bound to another account of that type, 12002 registered, else the code is sent) and the binding by the
     * sent code.
     */
    private void bindMobileRoutes() {
        Handler login = routes.get("POST user/login");
        route("POST user/login", call -> {
            String type = call.param("type");
            if (!"W".equals(type) && !"Q".equals(type)) return login.handle(call);
            String code = call.param("W".equals(type) ? "wxCode" : "qqLoginCode");
            if (code == null || code.isEmpty()) throw new Failure("1004", "授权失败");
            // A WeChat auth code is good for one exchange with WeChat's server, which yields the
            // account's openid; here no exchange happens and "type:code" itself keys the account,
            // so only a login with the very same code finds the bound user.
            User user = thirdPartyUsers.get(type + ":" + code);
            String token = UUID.randomUUID().toString().replace("-", "");
            if (user != null) {
                usersByToken.put(token, user);
                return userJson(user, token);
            }
            unboundTokens.put(token, type + ":" + code);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("cacheUser", true);
            return data;
        });
        route("POST user/verify/code/check", call -> {
            User user = call.param("mobile") == null ? null : usersByMobile.get(call.param("mobile"));
            String prefix = call.param("type") + ":";
            if (user != null && thirdPartyUsers.entrySet().stream().anyMatch(e -> e.getValue() == user && e.getKey().startsWith(prefix))) {
                throw new Failure("12001", "您已绑定过手机号，将使用原手机号继续登录");
            }
            if (user != null) throw new Failure("12002", "您已注册过，将使用手机号登录");
            return sendCode(call);
        });
        route("POST user/bindMobile", call -> {
            String account = call.param("token") == null ? null : unboundTokens.get(call.param("token"));
            if (account == null) throw new Failure("401", "授权已失效，请重新登录");
            String mobile = call.param("mobile");
            checkCode(mobile, call.param("verificationCode"), true);
            User user = usersByMobile.computeIfAbsent(mobile, this::newUser);
            String prefix = account.substring(0, 2);
            thirdPartyUsers.entrySet().removeIf(e -> e.getValue() == user && e.getKey().startsWith(prefix));
            thirdPartyUsers.put(account, user);
            unboundTokens.remove(call.param("token"));
            String token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(token, user);
            return userJson(user, token);
        });
    }
}
