// Stand-in for the app's car-wash backend (not the real server): the in-memory state and the endpoint handlers.
package com.fenvano.carwash.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.server.StubServer.ApiError;
import com.fenvano.carwash.server.StubServer.Part;
import com.fenvano.carwash.server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in server knows, changed only by the calls. Orders move on by themselves, one
 * step each {@code carwash.stub.stepMillis} (system property, default 30 s) from the time the dispatch starts
 * (on payment, or at the reserved time of a later wash): a washer sets out, arrives and washes, and is done. An order
 * still unpaid {@code carwash.stub.payMillis} (default 30 min) after it was made is cancelled.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class WashBackend {

    /** The statu that bean.Resource.of maps to Status.ORDER_DUP: the car already has an unpaid order. */
    static final int ORDER_DUP = 2;

    interface H {
        Object h(Req r);
    }

    static class Stored {
        String contentType;
        byte[] data;
    }

    /** A signed-up user: the UserInfo fields the app reads plus what only the server keeps. */
    static class Account {
        Map<String, Object> info = new LinkedHashMap<>();
        String pw;
        List<Map> cars = new ArrayList<>(), addresses = new ArrayList<>(), coupons = new ArrayList<>(),
                transactions = new ArrayList<>(), messages = new ArrayList<>(), invoices = new ArrayList<>(),
                prizes = new ArrayList<>(), records = new ArrayList<>();
        Set<Long> liked = new HashSet<>();
        Map<Long, Integer> draws = new HashMap<>(), shares = new HashMap<>();
        Map vip;
        long vipEnd;

        long id() {
            return ((Number) info.get("userId")).longValue();
        }
    }

    private final StubServer server;
    private final long step = Long.getLong("carwash.stub.stepMillis", 30_000L);
    private final Random rnd = new Random();
    private long nextId = 1000;
    private final Map<String, List<Map>> seed;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<Long, String> captchas = new HashMap<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final List<Map> orders = new ArrayList<>();
    private final Map<String, Map> payables = new HashMap<>();
    private final List<Map> comments = new ArrayList<>();
    private final List<String[]> routes = new ArrayList<>();
    private final List<H> handlers = new ArrayList<>();

    WashBackend(StubServer server) {
        this.server = server;
        seed = loadSeed();
        for (Map u : list("users")) {
            Account a = newAccount(str(u.get("phone")), str(u.get("nickname")), str(u.get("password")));
            credit(a, dbl(u.get("money")), "Opening balance");
        }
        for (Map c : list("comments")) {
            Map m = new LinkedHashMap<>(c);
            if (m.get("_phone") != null) { // a seed user's own comment
                m.put("comentUser", byPhone(str(m.get("_phone"))).id());
            }
            comments.add(m);
        }
        for (Map p : list("couponProducts")) { // the coupon type's limited offers run for their days from the start
            p.put("openStartTime", now());
            p.put("openEndTime", now() + lng(p.get("_days")) * 86_400_000L);
        }
        routes();
    }

    private Map<String, List<Map>> loadSeed() {
        try {
            java.io.InputStream in = WashBackend.class.getResourceAsStream("/server/seed.json");
            if (in == null) {
                String prop = System.getProperty("carwash.stub.seed");
                java.io.File f = prop != null ? new java.io.File(prop) : null;
                java.security.CodeSource source = WashBackend.class.getProtectionDomain().getCodeSource();
                java.io.File here = source == null ? null : new java.io.File(source.getLocation().getPath());
                for (java.io.File start : new java.io.File[]{new java.io.File("").getAbsoluteFile(), here}) {
                    for (java.io.File d = start; f == null && d != null; d = d.getParentFile()) {
                        java.io.File c = new java.io.File(d, "stubs/src/main/resources/server/seed.json");
                        f = c.exists() ? c : null;
                    }
                }
                if (f == null) {
                    throw new IllegalStateException("seed.json not found (classpath /server/seed.json, -Dcarwash.stub.seed, or stubs/src/main/resources/server/ above the working folder)");
                }
                in = new java.io.FileInputStream(f);
            }
            try (java.io.InputStream i = in) {
                return new ObjectMapper().readValue(i, Map.class);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- routing

    private void on(String method, String path, H h) {
        routes.add(new String[]{method, path});
        handlers.add(h);
    }

    synchronized Object dispatch(Req r) {
        if (!r.path.startsWith(StubServer.API + "/")) {
            throw new ApiError(404, "no such path: " + r.path);
        }
        advanceOrders();
        String[] got = r.path.substring(StubServer.API.length()).split("/", -1);
        for (int i = 0; i < routes.size(); i++) {
            String[] rt = routes.get(i);
            String[] want = rt[1].split("/", -1);
            if (!rt[0].equals(r.method) || want.length != got.length) {
                continue;
            }
            List<String> vars = new ArrayList<>();
            boolean match = true;
            for (int j = 0; j < want.length && match; j++) {
                if (want[j].startsWith("{")) {
                    vars.add(StubServer.dec(got[j]));
                } else {
                    match = want[j].equals(got[j]);
                }
            }
            if (match) {
                r.pathVars = vars;
                return pictures(handlers.get(i).h(r));
            }
        }
        throw new ApiError(404, "no such endpoint: " + r.method + " " + r.path);
    }

    private void routes() {
        // users
        on("POST", "/user/sendSms", this::sendSms);
        on("POST", "/user/register", this::register);
        on("POST", "/user/login", this::login);
        on("POST", "/user/smscode/login", this::smsLogin);
        on("POST", "/user/updatePasswordBySMS", this::resetPassword);
        on("GET", "/user/", r -> ok(user(r).info));
        on("POST", "/user/logout", r -> {
            user(r);
            tokens.remove(r.token);
            return ok(new LinkedHashMap<>());
        });
        on("POST", "/user/update", this::updateUser);
        on("POST", "/user/upload_avatar", this::uploadAvatar);
        on("POST", "/user/deviceToken", r -> ok(null));
        on("POST", "/upload/upload", r -> ok(store(firstFile(r, null))));
        // addresses
        on("GET", "/address/list", r -> ok(all(user(r).addresses)));
        on("POST", "/address/add", this::addAddress);
        on("POST", "/address/alter", this::alterAddress);
        on("POST", "/address/delete/{ids}", r -> deleteByIds(user(r).addresses, "id", r.var(0), "isDefault", 1));
        on("POST", "/address/setDefault", r -> setDefault(user(r).addresses, "id", r.p("addressId"), "isDefault", 1, 0));
        // cars and car types
        on("GET", "/car/list", r -> page(user(r).cars, r));
        on("POST", "/car/add", r -> saveCar(r, true));
        on("POST", "/car/alter", r -> saveCar(r, false));
        on("POST", "/car/delete/{ids}", r -> deleteByIds(user(r).cars, "carId", r.var(0), "isDefault", "1"));
        on("POST", "/car/setDefault", r -> setDefault(user(r).cars, "carId", r.p("carId"), "isDefault", "1", "0"));
        on("GET", "/carType/getDepth", r -> ok(all(filter(list("carTypes"), "depth=" + r.p("depth")))));
        on("GET", "/carType/carType", r -> ok(all(filter(list("carTypes"), "parentId=" + r.p("id")))));
        on("GET", "/carQueryType/list", r -> page(list("carQueryTypes"), r));
        // products
        on("GET", "/price/list", r -> {
            List<Map> rows = new ArrayList<>(list("products"));
            rows.addAll(list("couponProducts")); // the rows of the coupon type
            return page(rows, r);
        });
        on("GET", "/price/serviceList", r -> page(filter(list("products"), "priceTypeId=not#1"), r));
        on("GET", "/price/hierarchy/serviceList", r -> page(filter(list("products"), "priceTypeId=not#1"), r));
        on("GET", "/priceType/list/withCoupon", r -> page(list("productTypes"), r));
        // orders
        on("POST", "/appointment/calculate/base", this::basePrice);
        on("POST", "/appointment/calculate", r -> ok(quote(user(r), r.p("carType"), r.p("serviceTypeIds"), r.p("couponIds"), null).get("fee")));
        on("POST", "/appointment/", this::reserve);
        on("GET", "/appointment/list", r -> page(ordersOf(user(r)), r));
        on("GET", "/appointment/live/{id}", r -> ok(order(user(r), r.var(0))));
        on("POST", "/appointment/delete/{id}", this::deleteOrder);
        on("POST", "/appointment/cancle", this::cancelOrder);
        on("GET", "/appointment/listSts", this::orderCounts);
        on("GET", "/appointment/nearUsers", this::nearWashers);
        on("GET", "/appointment/nearUsers/list", this::nearWashers);
        on("GET", "/appointment/business/invite/{code}", r -> ok(washUser(find(list("washers"), "invitationCode", r.var(0), "washer"))));
        on("GET", "/appointment/business/position/{userId}", r -> ok(washUser(find(list("washers"), "userId", r.var(0), "washer"))));
        on("GET", "/wangyi/live/status/{id}", this::liveStatus);
        on("GET", "/wangyi/live/record/list/new/{id}", r -> {
            Map o = order(user(r), r.var(0));
            List<Map> videos = new ArrayList<>();
            if ("5".equals(o.get("status"))) { // the washer's camera recorded the whole wash
                videos.add(map("start_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(lng(o.get("arriveTime")))),
                        "video_length", str((lng(o.get("completedTime")) - lng(o.get("arriveTime"))) / 1000), "video_alias_name", "Wash " + o.get("orderId"),
                        "orig_video_key", server.baseUrl() + "files/wash-" + o.get("appointmentId") + ".mp4"));
            }
            return ok(map("videoList", videos));
        });
        // payments
        on("POST", "/pay/weChat", this::payElsewhere);
        on("POST", "/pay/alipay", this::payElsewhere);
        on("POST", "/pay/abc", this::payElsewhere);
        on("POST", "/pay/ccb", this::payElsewhere);
        on("POST", "/pay/balance", r -> ok(payByBalance(user(r), r.p("orderId"), r.p("money") != null ? r.p("money") : r.p("fee"))));
        // wallet
        on("GET", "/transaction/list", r -> page(user(r).transactions, r));
        on("GET", "/rechargeProduct/list", r -> page(list("chargeProducts"), r));
        on("POST", "/recharge/card", this::rechargeCard);
        on("POST", "/recharge/", this::createRecharge);
        // coupons
        on("GET", "/coupon/list", r -> page(couponCatalog(optUser(r)), r));
        on("GET", "/coupon/user/coupons", r -> {
            List<Map> rows = user(r).coupons;
            rows.forEach(x -> x.put("isTimeOut", expired((Map) x.get("coupon")) ? 1 : 0));
            return page(rows, r);
        });
        on("GET", "/coupon/user/couponsWithCard", r -> page(usableCoupons(user(r), r.p("serviceIds"), -1), r));
        on("GET", "/coupon/user/maxMoneyCard", this::maxCoupon);
        on("POST", "/coupon/card/receive", r -> ok(redeemCard(user(r), r.p("key"))));
        on("POST", "/coupon/receive", r -> {
            receiveCoupon(user(r), find(list("coupons"), "id", r.p("couponId"), "coupon"), "received");
            return ok(new LinkedHashMap<>());
        });
        on("POST", "/couponScan", r -> ok(redeemCard(user(r), r.p("key"))));
        // vip
        on("GET", "/member/user/detail", this::vipDetail);
        on("GET", "/member/product/list", r -> page(list("vipProducts").stream().map(v -> vipFor(optUser(r), v)).collect(java.util.stream.Collectors.toList()), r));
        on("GET", "/member/{id}", r -> ok(vipFor(optUser(r), find(list("vipProducts"), "id", r.var(0), "VIP product"))));
        on("POST", "/member/create", this::createVipOrder);
        on("POST", "/member/update", this::updateVipOrder);
        // invoices
        on("POST", "/envoice/create", this::createInvoice);
        on("GET", "/envoice/list", r -> page(user(r).invoices, r));
        // messages
        on("GET", "/messageReceive/list", r -> page(user(r).messages, r));
        on("POST", "/messageReceive/index/read/message", this::readAll);
        on("GET", "/messageReceive/message/status", r -> {
            Account a = optUser(r);
            return ok(a != null && !filter(a.messages, "status=0").isEmpty());
        });
        // articles
        on("GET", "/article/list", r -> page(articles(optUser(r)), r));
        on("GET", "/article/detail/{id}", this::article);
        on("POST", "/article/like/{id}", this::likeArticle);
        // advertising and app config
        on("GET", "/advertisement/list", r -> page(list("advertisements"), r));
        on("GET", "/advertisement/welfare/list", r -> page(list("boons"), r));
        on("GET", "/advertisement/alert", r -> ok(list("alertAdvertisements").isEmpty() ? null : list("alertAdvertisements").get(0)));
        on("GET", "/appMenu/list", r -> page(list("appMenu"), r));
        on("GET", "/contactConfig/list", r -> page(list("contacts"), r));
        on("GET", "/cooperation/list", r -> page(filter(list("partners"), "_life=false"), r));
        on("GET", "/cooperation/life/list", r -> page(filter(list("partners"), "_life=true"), r));
        on("GET", "/shareConfig/list", r -> page(list("shares"), r));
        on("GET", "/other/appConfig", r -> ok(map("list", list("payConfig"))));
        on("GET", "/other/decodeQrcode", this::decodeQr);
        // comments
        on("GET", "/labels/list", r -> page(list("commentLabels"), r));
        on("POST", "/coment/create", this::createComment);
        // My comments search by type: the user's own; the service's page (no search) gets everyone's
        on("GET", "/coment/list", r -> page(str(r.p("search")).isEmpty() ? comments : filter(comments, "comentUser=" + user(r).id()), r));
        on("GET", "/coment/list/all", r -> page(comments, r));
        on("GET", "/coment/delete/{ids}", this::deleteComment);
        // tips
        on("GET", "/rewardProduct/list", r -> page(list("tipProducts"), r));
        on("POST", "/reward/create", r -> ok(createTip(user(r), r)));
        on("POST", "/reward/pay", this::payTip);
        on("GET", "/reward/detail/{appointmentId}", this::tipDetail);
        // promotions
        on("GET", "/activity/spelling/{id}", r -> ok(find(list("activities"), "id", r.var(0), "activity")));
        on("GET", "/activity/spelling/user/{id}", this::prizeInfo);
        on("GET", "/activity/spelling/prize/list", this::prizeList);
        on("POST", "/activity/spelling/draw/{id}", this::draw);
        on("POST", "/activity/spelling/open/{envelopeId}", this::openEnvelope);
        on("POST", "/activity/spelling/sythetic/{id}", this::synthesize);
        on("POST", "/activity/spelling/give/{ids}", this::givePrizes);
        on("POST", "/activity/spelling/share/callback/{id}", this::shareCallback);
        on("GET", "/activity/spelling/winning/list", this::winners);
        on("GET", "/log/list", r -> { // the app searches motion=<activityId>: the records of that activity
            r.params.put("search", str(r.p("search")).replace("motion=", "_activityId="));
            return page(user(r).records, r);
        });
        // violations, warning lights, mall
        on("GET", "/carQueryResult/getValidCode", this::validCode);
        on("GET", "/carQueryResult/validCode/{key}", r -> Captcha.png(captcha(lng(r.var(0)))));
        on("GET", "/carQueryResult/query", this::violations);
        on("GET", "/faultPrompt/list", r -> page(list("faultPrompts"), r));
        on("GET", "/commerce/goodsCategory/list", r -> page(list("mallCategories"), r));
        on("GET", "/commerce/goods/list", r -> page(list("mallGoods"), r));
    }

    // ---------------------------------------------------------------- envelope and list helpers

    static Map<String, Object> env(int statu, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statu", statu);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return env(0, "ok", clean(data));
    }

    static ApiError err(String msg) {
        return new ApiError(1, msg);
    }

    /** A copy without the server-only keys (those starting with "_"). */
    static Object clean(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!String.valueOf(e.getKey()).startsWith("_")) {
                    m.put(String.valueOf(e.getKey()), clean(e.getValue()));
                }
            }
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) {
                l.add(clean(x));
            }
            return l;
        }
        return o;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> all(List<Map> rows) {
        return map("total", rows.size(), "rows", rows);
    }

    private Map<String, Object> page(List<Map> rows, Req r) {
        return ok(pageOf(rows, r));
    }

    /** search ("k=v&k=in#a,b&k=not#x&k=gte#n&k=lte#n"), then sort/order, then offset/limit. */
    private Map<String, Object> pageOf(List<Map> rows, Req r) {
        List<Map> l = filter(rows, r.p("search"));
        String sort = r.p("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<Map> c = (a, b) -> compare(value(a, sort), value(b, sort));
            l.sort("desc".equalsIgnoreCase(r.p("order")) ? c.reversed() : c);
        }
        int offset = (int) lng(r.p("offset"));
        int limit = (int) lng(r.p("limit"));
        int from = Math.min(Math.max(offset, 0), l.size());
        int to = limit > 0 ? Math.min(from + limit, l.size()) : l.size();
        return map("total", l.size(), "rows", new ArrayList<>(l.subList(from, to)));
    }

    static List<Map> filter(List<Map> rows, String search) {
        List<Map> out = new ArrayList<>();
        for (Map row : rows) {
            boolean keep = true;
            for (String cond : search == null ? new String[0] : search.split("&")) {
                int i = cond.indexOf('=');
                if (i <= 0) {
                    continue;
                }
                String k = cond.substring(0, i).trim();
                String v = cond.substring(i + 1).trim();
                if (!row.containsKey(k) && !(row.get("coupon") instanceof Map && ((Map) row.get("coupon")).containsKey(k))) {
                    continue; // a field this record does not have is not a condition on it
                }
                Object have = value(row, k);
                String op = v.contains("#") ? v.substring(0, v.indexOf('#')) : "eq";
                String arg = v.contains("#") ? v.substring(v.indexOf('#') + 1) : v;
                switch (op) {
                    case "in":
                        keep &= Arrays.stream(arg.split(",")).anyMatch(x -> compare(have, x) == 0);
                        break;
                    case "not":
                        keep &= compare(have, arg) != 0;
                        break;
                    case "gte":
                        keep &= compare(have, arg) >= 0;
                        break;
                    case "lte":
                        keep &= compare(have, arg) <= 0;
                        break;
                    case "like":
                        keep &= str(have).contains(arg);
                        break;
                    default:
                        keep &= arg.isEmpty() || compare(have, arg) == 0;
                }
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    private static Object value(Map row, String k) {
        return row.containsKey(k) ? row.get(k) : row.get("coupon") instanceof Map ? ((Map) row.get("coupon")).get(k) : null;
    }

    private static int compare(Object a, Object b) {
        String sa = str(a), sb = str(b);
        try {
            return Double.compare(Double.parseDouble(sa), Double.parseDouble(sb));
        } catch (NumberFormatException e) {
            return sa.compareTo(sb);
        }
    }

    private List<Map> list(String name) {
        return seed.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static Map find(List<Map> rows, String key, Object value, String what) {
        for (Map m : rows) {
            if (compare(m.get(key), value) == 0) {
                return m;
            }
        }
        throw err("no such " + what + ": " + value);
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static double dbl(Object o) {
        String s = str(o).trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static long lng(Object o) {
        String s = str(o).trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private long id() {
        return ++nextId;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String need(Req r, String name) {
        String v = r.p(name);
        if (v == null || v.trim().isEmpty()) {
            throw err(name + " is required");
        }
        return v.trim();
    }

    // ---------------------------------------------------------------- users

    private Account user(Req r) {
        Account a = optUser(r);
        if (a == null) {
            throw new ApiError(-2, "not logged in");
        }
        return a;
    }

    private Account optUser(Req r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone.equals(a.info.get("phone"))) {
                return a;
            }
        }
        return null;
    }

    private static String hash(String pw) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("carwash:" + pw).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Account newAccount(String phone, String nickname, String password) {
        Account a = new Account();
        long uid = id();
        a.info.putAll(map("userId", uid, "username", phone, "nickname", nickname == null || nickname.isEmpty() ? phone : nickname,
                "avatar", "", "phone", phone, "email", "", "channel", "android", "money", 0.0, "point", 0,
                "avaiMoney", 0.0, "createTime", now()));
        a.pw = password == null || password.isEmpty() ? null : hash(password);
        accounts.put(uid, a);
        for (Map m : list("messageTemplates")) {
            Map msg = new LinkedHashMap(m);
            msg.putAll(map("id", id(), "status", "0", "createTime", now(), "alterTime", now()));
            a.messages.add(0, msg);
        }
        for (Map c : list("coupons")) {
            if (Boolean.TRUE.equals(c.get("_newUser"))) {
                receiveCoupon(a, c, "new user gift");
            }
        }
        return a;
    }

    private Map<String, Object> issueToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a);
        return ok(map("token", t));
    }

    String smsCode(String phone) {
        synchronized (this) {
            String[] s = sms.get(phone);
            return s == null ? null : s[0];
        }
    }

    private String phone(Req r) {
        String p = need(r, "telphone");
        if (!p.matches("1\\d{10}")) {
            throw err("invalid phone number: " + p);
        }
        return p;
    }

    private Object sendSms(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone, new String[]{code, String.valueOf(now())});
        System.out.println("[stub] SMS code for " + phone + " (type " + r.p("type") + "): " + code);
        return ok(new LinkedHashMap<>());
    }

    /** Checks and uses up the code last sent to the phone (valid for 5 minutes). */
    private void checkSms(String phone, String code) {
        String[] s = sms.get(phone);
        if (s == null || now() - lng(s[1]) > 5 * 60_000L) {
            throw err("no valid SMS code for this phone, request a new one");
        }
        if (code == null || !s[0].equals(code.trim())) {
            throw err("wrong SMS code");
        }
        sms.remove(phone);
    }

    private static String password(Req r) {
        String pw = r.p("password");
        if (pw == null || pw.length() < 6) {
            throw err("the password needs at least 6 characters");
        }
        return pw;
    }

    private Object register(Req r) {
        String phone = phone(r);
        String pw = password(r);
        if (byPhone(phone) != null) {
            throw err("this phone number is already registered");
        }
        checkSms(phone, r.p("sms"));
        Account a = newAccount(phone, r.p("nickname"), pw);
        if (r.p("channel") != null) {
            a.info.put("channel", r.p("channel"));
        }
        return issueToken(a);
    }

    private Object login(Req r) {
        Account a = byPhone(phone(r));
        if (a == null || a.pw == null || !a.pw.equals(hash(str(r.p("password"))))) {
            throw err("wrong phone number or password");
        }
        return issueToken(a);
    }

    /** SMS login signs a new phone number up (without a password) on first use. */
    private Object smsLogin(Req r) {
        String phone = phone(r);
        checkSms(phone, r.p("sms"));
        Account a = byPhone(phone);
        return issueToken(a != null ? a : newAccount(phone, null, null));
    }

    private Object resetPassword(Req r) {
        String phone = phone(r);
        String pw = password(r);
        Account a = byPhone(phone);
        if (a == null) {
            throw err("this phone number is not registered");
        }
        checkSms(phone, r.p("sms"));
        a.pw = hash(pw);
        tokens.values().removeIf(x -> x == a);
        return issueToken(a);
    }

    private Object updateUser(Req r) {
        Account a = user(r);
        String nick = r.p("nickname"), email = r.p("email");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw err("nickname must not be empty");
            }
            a.info.put("nickname", nick.trim());
        }
        if (email != null) {
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw err("invalid email address");
            }
            a.info.put("email", email);
        }
        return ok(a.info);
    }

    private Object uploadAvatar(Req r) {
        Account a = user(r);
        a.info.put("avatar", store(firstFile(r, "avatar")));
        return ok(a.info);
    }

    private Part firstFile(Req r, String name) {
        Part p = name == null ? null : r.parts.get(name);
        for (Part x : r.parts.values()) {
            if (p == null && x.filename != null) {
                p = x;
            }
        }
        if (p == null || p.data.length == 0) {
            throw err("no file in the request");
        }
        return p;
    }

    private String store(Part p) {
        Stored s = new Stored();
        s.data = p.data;
        s.contentType = p.contentType == null ? "application/octet-stream" : p.contentType;
        String key = id() + "-" + (p.filename == null ? "file" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(key, s);
        return server.baseUrl() + "files/" + key;
    }

    synchronized Stored file(String key) {
        if (key.startsWith("picture/")) {
            Stored s = new Stored();
            s.contentType = "image/png";
            s.data = Picture.png(StubServer.dec(key.substring(8)).replaceFirst("\\.png$", ""));
            return s;
        }
        return files.get(key);
    }

    /** The answer with each "picture:label" value turned into the URL of that generated picture. */
    private Object pictures(Object o) {
        if (o instanceof String && ((String) o).startsWith(Picture.MARK)) {
            try {
                return server.baseUrl() + "files/picture/"
                        + java.net.URLEncoder.encode(((String) o).substring(Picture.MARK.length()), "UTF-8").replace("+", "%20") + ".png";
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (o instanceof Map) {
            ((Map<Object, Object>) o).replaceAll((k, v) -> pictures(v));
        } else if (o instanceof List) {
            ((List<Object>) o).replaceAll(this::pictures);
        }
        return o;
    }

    // ---------------------------------------------------------------- wallet

    private void credit(Account a, double amount, String what) {
        move(a, amount, what, "+");
    }

    private void debit(Account a, double amount, String what) {
        if (dbl(a.info.get("money")) + 1e-9 < amount) {
            throw err("insufficient balance");
        }
        move(a, amount, what, "-");
    }

    private void move(Account a, double amount, String what, String sign) {
        if (amount <= 0) {
            return;
        }
        double balance = round(dbl(a.info.get("money")) + ("+".equals(sign) ? amount : -amount));
        a.info.put("money", balance);
        a.info.put("avaiMoney", balance);
        a.transactions.add(0, map("transactionId", id(), "createTime", now(), "typeName", what, "prefix", sign, "money", round(amount)));
    }

    private void message(Account a, String title, String content, String type) {
        a.messages.add(0, map("id", id(), "title", title, "content", content, "type", type, "status", "0",
                "thumbnail", "", "navigation", "", "eventId", "", "url", "", "createTime", now(), "alterTime", now()));
    }

    private Object rechargeCard(Req r) {
        Account a = user(r);
        Map card = find(list("rechargeCards"), "key", need(r, "key"), "recharge card");
        if (Boolean.TRUE.equals(card.get("_used"))) {
            throw err("this recharge card has already been used");
        }
        card.put("_used", true);
        credit(a, dbl(card.get("money")), "Recharge card");
        return ok(map("money", a.info.get("money")));
    }

    private Object createRecharge(Req r) {
        Account a = user(r);
        double money = dbl(r.p("money"));
        String pid = r.p("productId");
        if (pid != null && !pid.isEmpty() && !"0".equals(pid)) {
            Map p = find(list("chargeProducts"), "id", pid, "recharge product");
            money = dbl(p.get("money"));
        }
        if (money <= 0) {
            throw err("the recharge amount must be positive");
        }
        Map pay = payable(a, "R", "recharge", money, map("productId", pid));
        return ok(map("orderId", pay.get("orderId"), "payMoney", money));
    }

    private Map payable(Account a, String prefix, String kind, double fee, Map ref) {
        String orderId = ref.get("orderId") instanceof String && !str(ref.get("orderId")).isEmpty()
                ? str(ref.get("orderId")) : prefix + now() + id();
        Map p = map("orderId", orderId, "kind", kind, "userId", a.id(), "fee", round(fee), "paid", false, "ref", ref);
        payables.put(orderId, p);
        return p;
    }

    private Object payElsewhere(Req r) {
        Map p = payables.get(need(r, "orderId"));
        if (p == null || lng(p.get("userId")) != user(r).id()) {
            throw err("no such order: " + r.p("orderId"));
        }
        throw new ApiError(1, "this payment channel is not available on the stand-in server; order "
                + p.get("orderId") + " stays unpaid");
    }

    private Map payByBalance(Account a, String orderId, String money) {
        Map p = orderId == null ? null : payables.get(orderId);
        if (p == null || lng(p.get("userId")) != a.id()) {
            throw err("no such order: " + orderId);
        }
        if (Boolean.TRUE.equals(p.get("paid"))) {
            throw err("this order is already paid");
        }
        if ("recharge".equals(p.get("kind"))) {
            throw err("a recharge cannot be paid from the balance");
        }
        double fee = dbl(p.get("fee"));
        if (money != null && !money.isEmpty() && Math.abs(dbl(money) - fee) > 0.005) {
            throw err("the amount does not match the order (" + fee + ")");
        }
        Map ref = (Map) p.get("ref");
        if ("order".equals(p.get("kind")) && !"0".equals(ref.get("status"))) {
            throw err("this order can no longer be paid");
        }
        debit(a, fee, "order".equals(p.get("kind")) ? "Car wash " + orderId : "tip".equals(p.get("kind")) ? "Tip " + orderId : "VIP " + orderId);
        p.put("paid", true);
        switch (str(p.get("kind"))) {
            case "order":
                markPaid(a, ref);
                break;
            case "tip":
                ref.put("_paid", true);
                message(a, "Tip paid", "Thank you for tipping " + fee + " on order " + ref.get("_orderId"), "1");
                break;
            case "vip":
                ref.put("status", "1");
                ref.put("_paidAt", now());
                Map item = find(list("vipProducts"), "id", ref.get("memberProductId"), "VIP product");
                a.vip = item;
                a.vipEnd = Math.max(a.vipEnd, now()) + lng(item.get("timeLimit")) * 86_400_000L;
                message(a, "VIP activated", "You are now " + item.get("name"), "1");
                break;
            default:
        }
        return map("orderId", orderId, "money", fee, "balance", a.info.get("money"));
    }

    // ---------------------------------------------------------------- addresses and cars

    private Object addAddress(Req r) {
        Account a = user(r);
        Map ad = map("id", id(), "createTime", now());
        fillAddress(ad, r);
        ad.put("isDefault", a.addresses.isEmpty() || "1".equals(r.p("isDefault")) ? 1 : 0);
        if (lng(ad.get("isDefault")) == 1) {
            a.addresses.forEach(x -> x.put("isDefault", 0));
        }
        a.addresses.add(ad);
        return ok(ad);
    }

    private Object alterAddress(Req r) {
        Account a = user(r);
        Map ad = find(a.addresses, "id", need(r, "id"), "address");
        fillAddress(ad, r);
        return ok(new LinkedHashMap<>());
    }

    private void fillAddress(Map ad, Req r) {
        for (String k : new String[]{"location", "address", "latitude", "longitude", "name", "phone", "gender"}) {
            if (r.p(k) != null) {
                ad.put(k, r.p(k));
            }
            ad.putIfAbsent(k, "");
        }
        ad.put("type", (int) lng(r.p("type") != null ? r.p("type") : ad.get("type")));
        ad.put("alterTime", now());
        if (str(ad.get("address")).isEmpty() && str(ad.get("location")).isEmpty()) {
            throw err("the address is required");
        }
    }

    private Object deleteByIds(List<Map> rows, String key, String ids, String defKey, Object defValue) {
        boolean hadDefault = false;
        for (String id : ids.split(",")) {
            Map m = find(rows, key, id.trim(), key);
            hadDefault |= defValue.equals(m.get(defKey));
            rows.remove(m);
        }
        if (hadDefault && !rows.isEmpty()) {
            rows.get(0).put(defKey, defValue);
        }
        return ok(new LinkedHashMap<>());
    }

    private Object setDefault(List<Map> rows, String key, String id, String defKey, Object yes, Object no) {
        Map m = find(rows, key, id, key);
        rows.forEach(x -> x.put(defKey, no));
        m.put(defKey, yes);
        return ok(new LinkedHashMap<>());
    }

    private Object saveCar(Req r, boolean add) {
        Account a = user(r);
        Map car;
        if (add) {
            car = map("carId", id(), "userId", String.valueOf(a.id()), "createTime", now(), "lastWashTime", 0L,
                    "isDefault", a.cars.isEmpty() ? "1" : "0", "name", "", "aliaName", "", "picture", "");
        } else {
            car = find(a.cars, "carId", need(r, "carId"), "car");
        }
        String plate = add ? need(r, "licensePlate") : r.p("licensePlate") != null ? r.p("licensePlate").trim() : str(car.get("licensePlate"));
        plate = plate.toUpperCase();
        for (Map c : a.cars) {
            if (c != car && plate.equals(c.get("licensePlate"))) {
                throw err("a car with plate " + plate + " is already in your garage");
            }
        }
        car.put("licensePlate", plate);
        String[][] fields = {{"carModel", "carModel"}, {"carType", "carType"}, {"color", "color"},
                {"engineno", "carEngineNo"}, {"classno", "carIdCode"}, {"queryType", "queryType"}};
        for (String[] f : fields) {
            if (r.p(f[0]) != null) {
                car.put(f[1], r.p(f[0]).trim());
            }
            car.putIfAbsent(f[1], "");
        }
        // the app sends the car-type price row as carType and the chosen model as carModel
        Map type = carType(str(car.get("carType"))), model = null;
        for (Map m : list("carTypes")) {
            if (str(m.get("id")).equals(car.get("carModel"))) {
                model = m;
            }
        }
        car.put("carTypeName", model == null ? "" : model.get("fullname"));
        car.put("priceName", type == null ? "" : str(type.get("priceName")));
        Map qt = null;
        for (Map q : list("carQueryTypes")) {
            if (str(q.get("code")).equals(car.get("queryType")) || str(q.get("id")).equals(car.get("queryType"))) {
                qt = q;
            }
        }
        car.put("queryTypeName", qt == null ? "" : qt.get("name"));
        Part pic = r.parts.get("picture");
        if (pic != null && pic.data.length > 0) {
            car.put("picture", store(pic));
        }
        car.put("alterTime", now());
        if (add) {
            a.cars.add(car);
        }
        return ok(car);
    }

    /** The car-type price row (priceTypeId 1, the app's car-type sheet) of this id; its priceRate is the size factor. */
    private Map carType(String id) {
        for (Map t : list("products")) {
            if (!id.isEmpty() && "1".equals(str(t.get("priceTypeId"))) && str(t.get("priceId")).equals(id)) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- prices, coupons, orders

    /** Base price of the services for a car type (the type's price is a factor on the list prices). */
    private double basePriceOf(String carType, String serviceIds) {
        if (serviceIds == null || serviceIds.trim().isEmpty()) {
            throw err("choose at least one service");
        }
        Map type = carType(str(carType));
        double factor = type == null || dbl(type.get("priceRate")) <= 0 ? 1 : dbl(type.get("priceRate"));
        double sum = 0;
        for (String id : serviceIds.split(",")) {
            sum += dbl(find(list("products"), "priceId", id.trim(), "service").get("priceNumber"));
        }
        return round(sum * factor);
    }

    /**
     * The price before discounts as the reserve screen adds it up: the list prices plus the car type's surcharge
     * times the rate of the first service (add-ons have rate 0, so the surcharge counts once).
     */
    private double priceOf(String carType, String serviceIds) {
        double list = basePriceOf("", serviceIds);
        Map first = find(list("products"), "priceId", serviceIds.split(",")[0].trim(), "service");
        return round(list + (basePriceOf(carType, serviceIds) - list) * dbl(first.get("priceRate")));
    }

    private double vipRate(Account a) {
        return a != null && a.vip != null && a.vipEnd > now() ? dbl(a.vip.get("_discount")) : 1;
    }

    private Object basePrice(Req r) {
        Account a = optUser(r);
        double base = basePriceOf(r.p("carType"), r.p("serviceIds"));
        List<Map> members = new ArrayList<>();
        for (Map v : list("vipProducts")) {
            members.add(map("id", v.get("id"), "name", v.get("name"), "price", round(base * dbl(v.get("_discount")))));
        }
        double rate = vipRate(a);
        // the app adds basePrice (times the main service's rate) to the listed prices: the car type's extra
        return ok(map("basePrice", round(base - basePriceOf("", r.p("serviceIds"))), "memberCouponMoney", round(base * (1 - rate)),
                "discountName", rate < 1 ? a.vip.get("name") : "", "memberPriceList", members));
    }

    private boolean expired(Map coupon) {
        return lng(coupon.get("endTime")) > 0 && lng(coupon.get("endTime")) < now();
    }

    /** An automatic promotion (type 2 or 3) that takes its money off any order: no service, no minimum, a flat amount. */
    private boolean promotion(Map c) {
        return Arrays.asList("2", "3").contains(str(c.get("type"))) && serviceOf(c).isEmpty()
                && dbl(c.get("conditions")) <= 0 && dbl(c.get("rate")) == 1 && !expired(c);
    }

    private List<Map> couponCatalog(Account a) {
        List<Map> out = new ArrayList<>();
        for (Map c : list("coupons")) {
            if (Arrays.asList("2", "3").contains(str(c.get("type"))) && !promotion(c)) {
                continue; // the reserve screen asks for promotions before it knows the order and takes each one's money off
            }
            Map m = new LinkedHashMap(c);
            boolean have = a != null && a.coupons.stream().anyMatch(x -> compare(x.get("couponId"), c.get("id")) == 0);
            m.put("isReceive", have ? 1 : 0);
            m.put("isTimeOut", expired(c) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** Hands a coupon to the user; taken from the open list (not a card) it is once per user and uses up stock. */
    private Map receiveCoupon(Account a, Map c, String how) {
        if (expired(c)) {
            throw err("this coupon has expired");
        }
        boolean fromCard = how.startsWith("card");
        if (!fromCard && a.coupons.stream().anyMatch(x -> compare(x.get("couponId"), c.get("id")) == 0)) {
            throw err("you already have this coupon");
        }
        if (!fromCard && c.containsKey("count")) {
            if (lng(c.get("count")) <= 0) {
                throw err("this coupon is all given out");
            }
            c.put("count", lng(c.get("count")) - 1);
        }
        Map row = map("id", id(), "couponId", c.get("id"), "userId", a.id(), "status", 0, "isTimeOut", 0,
                "createTime", now(), "alterTime", now(), "coupon", clean(c), "_how", how);
        a.coupons.add(0, row);
        return row;
    }

    private List<Map> redeemCard(Account a, String key) {
        if (key == null || key.trim().isEmpty()) {
            throw err("key is required");
        }
        Map card = find(list("couponCards"), "key", key.trim(), "coupon card");
        if (Boolean.TRUE.equals(card.get("_used"))) {
            throw err("this card has already been used");
        }
        for (Object cid : (List) card.get("couponIds")) {
            if (expired(find(list("coupons"), "id", cid, "coupon"))) {
                throw err("this card's coupons have expired");
            }
        }
        List<Map> got = new ArrayList<>();
        for (Object cid : (List) card.get("couponIds")) {
            got.add((Map) receiveCoupon(a, find(list("coupons"), "id", cid, "coupon"), "card " + key).get("coupon"));
        }
        card.put("_used", true);
        return got;
    }

    /** The user's unused, unexpired coupons in the Coupon shape; price < 0 skips the condition check. */
    private List<Map> usableCoupons(Account a, String serviceIds, double price) {
        Set<String> services = new HashSet<>(Arrays.asList(str(serviceIds).split(",")));
        List<Map> out = new ArrayList<>();
        for (Map row : a.coupons) {
            Map c = (Map) row.get("coupon");
            String sid = serviceOf(c);
            boolean fits = sid.isEmpty() || serviceIds == null || serviceIds.isEmpty() || services.contains(sid);
            if (lng(row.get("status")) == 0 && !expired(c) && fits && (price < 0 || price >= dbl(c.get("conditions")))) {
                Map m = new LinkedHashMap(c);
                m.put("id", row.get("id"));
                m.put("couponId", row.get("couponId"));
                m.put("status", "0");
                m.put("isReceive", 1);
                m.put("isTimeOut", 0);
                m.put("count", 1);
                out.add(m);
            }
        }
        return out;
    }

    /** The service a coupon is bound to, "" for none (serviceId "0"). */
    private static String serviceOf(Map c) {
        return lng(c.get("serviceId")) > 0 ? str(c.get("serviceId")) : "";
    }

    private static double discount(Map c, double price) {
        double rate = dbl(c.get("rate"));
        return round(rate == 1 || rate <= 0 ? Math.min(dbl(c.get("money")), price) : price * (1 - rate));
    }

    private Object maxCoupon(Req r) {
        Account a = user(r);
        String ids = r.p("serviceIds");
        Map car = r.p("carId") == null || lng(r.p("carId")) == 0 ? null : find(a.cars, "carId", r.p("carId"), "car");
        double price = ids == null || ids.isEmpty() ? -1 : priceOf(car == null ? "" : str(car.get("carType")), ids);
        Map best = null;
        for (Map c : usableCoupons(a, ids, price)) {
            if (best == null || discount(c, Math.max(price, 0)) > discount(best, Math.max(price, 0))) {
                best = c;
            }
        }
        return ok(best);
    }

    /** Price of an order as the reserve screen works it out: base minus the VIP discount, the promotions and the coupon. */
    private Map<String, Object> quote(Account a, String carType, String serviceIds, String couponIds, List<Map> usedRows) {
        double base = priceOf(carType, serviceIds);
        double fee = round(base * vipRate(a));
        double couponMoney = 0;
        List<Map> items = new ArrayList<>();
        for (String cid : str(couponIds).split(",")) {
            if (cid.trim().isEmpty()) {
                continue;
            }
            // the app sends idStr: the user's own coupon (an unused row first) or an automatic promotion (types 2, 3 of the open list)
            String key = cid.trim();
            Map row = a.coupons.stream().filter(x -> compare(x.get("id"), key) == 0 || key.equals(str(((Map) x.get("coupon")).get("idStr"))))
                    .min(Comparator.comparing(x -> lng(x.get("status")))).orElse(null);
            Map c = row != null ? (Map) row.get("coupon") : find(list("coupons"), "idStr", key, "coupon");
            if (row == null && !Arrays.asList("2", "3").contains(str(c.get("type")))) {
                throw err("no such coupon: " + key);
            }
            if (row == null && !promotion(c)) {
                continue; // a promotion that does not fit every order is not listed, and left out
            }
            if (row != null && (lng(row.get("status")) != 0 || expired(c))) {
                throw err("coupon " + c.get("name") + " can no longer be used");
            }
            if (base < dbl(c.get("conditions"))) {
                throw err("coupon " + c.get("name") + " needs an order of at least " + c.get("conditions"));
            }
            String sid = serviceOf(c);
            if (!sid.isEmpty() && !Arrays.asList(serviceIds.split(",")).contains(sid)) {
                throw err("coupon " + c.get("name") + " is not for the chosen services");
            }
            // a promotion takes off its money; a coupon its rate of the whole price plus its money
            double d = row == null ? dbl(c.get("money")) : round(base * (1 - dbl(c.get("rate"))) + dbl(c.get("money")));
            fee = round(fee - d);
            couponMoney += d;
            items.add(map("type", c.get("type"), "name", c.get("name"), "priceTitle", "-" + d, "rate", (int) dbl(c.get("rate")), "money", d));
            if (usedRows != null && row != null) {
                usedRows.add(row);
            }
        }
        return map("base", base, "fee", Math.max(fee, 0), "couponMoney", round(couponMoney), "couponList", items);
    }

    private List<Map> ordersOf(Account a) {
        List<Map> out = new ArrayList<>();
        for (Map o : orders) {
            if (lng(o.get("userId")) == a.id()) {
                out.add(o);
            }
        }
        return out;
    }

    private Map order(Account a, Object id) {
        Map o = find(orders, "appointmentId", id, "order");
        if (lng(o.get("userId")) != a.id()) {
            throw err("no such order: " + id);
        }
        return o;
    }

    private static final Map<String, String[]> STATUS = new HashMap<>();

    static {
        STATUS.put("0", new String[]{"Unpaid", "#FF9800"});
        STATUS.put("1", new String[]{"Waiting for washer", "#2196F3"});
        STATUS.put("2", new String[]{"Cancelled", "#9E9E9E"});
        STATUS.put("8", new String[]{"Paid, washer sent at the time", "#2196F3"});
        STATUS.put("4", new String[]{"Washer on the way", "#03A9F4"});
        STATUS.put("6", new String[]{"Washing", "#03A9F4"});
        STATUS.put("5", new String[]{"Done", "#4CAF50"});
        STATUS.put("7", new String[]{"Cancelled, refunded", "#9E9E9E"});
    }

    private static void status(Map o, String s) {
        o.put("status", s);
        o.put("statusName", STATUS.get(s)[0]);
        o.put("statusColor", STATUS.get(s)[1]);
    }

    private Object reserve(Req r) {
        Account a = user(r);
        Map car = find(a.cars, "carId", need(r, "userCarId"), "car");
        for (Map o : ordersOf(a)) {
            if ("0".equals(o.get("status")) && compare(o.get("carId"), car.get("carId")) == 0) {
                return env(ORDER_DUP, "this car already has an unpaid order", clean(orderBean(o)));
            }
        }
        List<Map> used = new ArrayList<>();
        Map<String, Object> q = quote(a, str(car.get("carType")), need(r, "serviceTypeIds"), r.p("couponIds"), used);
        long time = r.p("time") == null || lng(r.p("time")) == 0 ? now() : lng(r.p("time"));
        String[] loc = str(r.p("location")).split(",");
        Map washer = null;
        if (r.p("inviteCode") != null && !r.p("inviteCode").isEmpty()) {
            washer = find(list("washers"), "invitationCode", r.p("inviteCode"), "washer invite code");
        }
        List<Map> services = new ArrayList<>();
        for (String id : r.p("serviceTypeIds").split(",")) {
            Map p = find(list("products"), "priceId", id.trim(), "service");
            services.add(map("price", str(p.get("priceNumber")), "priceName", p.get("priceName"), "priceTypeId", p.get("priceTypeId"),
                    "icon", p.get("icon"), "priceRate", p.get("priceRate"), "priceNumber", p.get("priceNumber")));
        }
        long oid = id();
        Map o = map("appointmentId", oid, "userId", a.id(), "carId", car.get("carId"), "orderId", "A" + now() + oid,
                "info", str(r.p("info")), "appointmentTime", now(), "washTime", time, "preDispatchTime", 0L, "dispatchTime", 0L,
                "arriveTime", 0L, "completedTime", 0L, "timeFormat", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)),
                "fee", q.get("fee"), "basePrice", round(basePriceOf(str(car.get("carType")), r.p("serviceTypeIds")) - basePriceOf("", r.p("serviceTypeIds"))), "couponMoney", q.get("couponMoney"), "payType", null,
                "acceptId", washer == null ? 0 : washer.get("userId"), "commentFlag", 0, "envoiceStatus", 0,
                "latitude", loc.length == 2 ? dbl(loc[0]) : 0.0, "longitude", loc.length == 2 ? dbl(loc[1]) : 0.0,
                "appointmentCarDesc", (car.get("licensePlate") + " " + car.get("carTypeName")).trim(),
                "couponList", q.get("couponList"), "serviceList", services, "comentList", new ArrayList<>(), "pictureList", new ArrayList<>(),
                "detail", map("address", str(r.p("addressGps")) + str(r.p("address")), "carPlate", car.get("licensePlate"),
                        "carColor", car.get("color"), "carTypeName", car.get("carTypeName"), "contactName", str(r.p("contactName")),
                        "contactPhone", r.p("contactTelphone") != null ? r.p("contactTelphone") : a.info.get("phone"),
                        "acceptAvator", "", "acceptName", "", "acceptPhone", "", "acceptType", "", "cancleInfo", "",
                        "position", str(r.p("location"))),
                "_couponRows", used);
        status(o, "0");
        for (Map row : used) {
            row.put("status", 1);
            row.put("alterTime", now());
        }
        Map pay = payable(a, "A", "order", dbl(q.get("fee")), o);
        orders.add(0, o);
        if (dbl(q.get("fee")) <= 0) {
            pay.put("paid", true);
            markPaid(a, o);
        }
        return ok(orderBean(o));
    }

    private static Map orderBean(Map o) {
        return map("appointmentId", o.get("appointmentId"), "washTime", o.get("washTime"), "appointmentTime", o.get("appointmentTime"),
                "fee", o.get("fee"), "orderId", o.get("orderId"));
    }

    /** Paid from the balance (an order the coupons cover pays 0 from it): payType "0", the app's 余额支付. */
    private void markPaid(Account a, Map o) {
        status(o, lng(o.get("washTime")) > now() ? "8" : "1");
        o.put("payType", "0");
        o.put("preDispatchTime", now());
        o.put("dispatchTime", Math.max(now(), lng(o.get("washTime")))); // a later wash is dispatched at its time
        message(a, "Order paid", "Order " + o.get("orderId") + " is paid; a washer will come soon.", "4");
        a.messages.get(0).put("eventId", str(o.get("appointmentId"))); // an order message opens its order
    }

    private Object cancelOrder(Req r) {
        Account a = user(r);
        Map o = order(a, need(r, "appointmentId"));
        String s = str(o.get("status"));
        if ("0".equals(s)) {
            cancel(o, "2", "cancelled by the user");
        } else if ("1".equals(s) || "8".equals(s)) {
            credit(a, dbl(o.get("fee")), "Refund " + o.get("orderId"));
            cancel(o, "7", "cancelled by the user");
            message(a, "Order cancelled", "Order " + o.get("orderId") + " is cancelled and " + o.get("fee") + " is back in your wallet.", "1");
        } else {
            throw err("this order can no longer be cancelled");
        }
        return ok(new LinkedHashMap<>());
    }

    /** The order is cancelled with that status and reason; its coupons are free again. */
    private static void cancel(Map o, String status, String why) {
        status(o, status);
        ((Map) o.get("detail")).put("cancleInfo", why);
        for (Map row : (List<Map>) o.get("_couponRows")) {
            row.put("status", 0);
        }
    }

    private Object deleteOrder(Req r) {
        Account a = user(r);
        Map o = order(a, r.var(0));
        if (!Arrays.asList("2", "5", "7").contains(str(o.get("status")))) {
            throw err("only finished or cancelled orders can be deleted");
        }
        orders.remove(o);
        return ok(o);
    }

    private Object orderCounts(Req r) {
        List<Map> mine = ordersOf(user(r));
        return ok(map("washingCount", filter(mine, "status=in#0,1,4,6,8").size(), "completeCount", filter(mine, "status=5").size(),
                "exceptionCount", filter(mine, "status=in#2,3,7").size()));
    }

    /**
     * Cancels an order still unpaid {@code carwash.stub.payMillis} (system property, default 30 min) after it was made,
     * and moves paid orders on from the dispatch time: a washer sets out, arrives and washes, then the order is done
     * with its photos.
     */
    private void advanceOrders() {
        long t = now();
        for (Map o : orders) {
            String s = str(o.get("status"));
            long from = lng(o.get("dispatchTime"));
            if ("0".equals(s) && t - lng(o.get("appointmentTime")) >= Long.getLong("carwash.stub.payMillis", 30 * 60_000L)) {
                cancel(o, "2", "not paid in time");
            } else if ("8".equals(s) && t >= from) {
                status(o, "1");
            } else if ("1".equals(s) && t - from >= step) {
                Map w = lng(o.get("acceptId")) != 0 ? find(list("washers"), "userId", o.get("acceptId"), "washer")
                        : nearest(dbl(o.get("latitude")), dbl(o.get("longitude")));
                o.put("acceptId", w.get("userId"));
                Map d = (Map) o.get("detail");
                d.putAll(map("acceptAvator", w.get("authAvator"), "acceptName", w.get("realName"), "acceptPhone", w.get("phone"),
                        "acceptType", w.get("type")));
                status(o, "4");
            } else if ("4".equals(s) && t - from >= 2 * step) {
                o.put("arriveTime", from + 2 * step);
                status(o, "6");
            } else if ("6".equals(s) && t - from >= 3 * step) {
                o.put("completedTime", from + 3 * step);
                o.put("pictureList", Arrays.asList(map("type", "1", "url", Picture.MARK + "Before|Order " + o.get("appointmentId")),
                        map("type", "2", "url", Picture.MARK + "After|Order " + o.get("appointmentId")))); // the washer's photos
                status(o, "5");
                Map w = find(list("washers"), "userId", o.get("acceptId"), "washer");
                w.put("completeOrderCount", lng(w.get("completeOrderCount")) + 1);
                Account a = accounts.get(lng(o.get("userId")));
                for (Map car : a.cars) {
                    if (compare(car.get("carId"), o.get("carId")) == 0) {
                        car.put("lastWashTime", o.get("completedTime"));
                    }
                }
                message(a, "Car washed", "Order " + o.get("orderId") + " is done. Please rate the service.", "1");
            }
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
    }

    private Map nearest(double lat, double lng) {
        Map best = null;
        for (Map w : list("washers")) {
            if (best == null || km(lat, lng, dbl(w.get("latitude")), dbl(w.get("longitude")))
                    < km(lat, lng, dbl(best.get("latitude")), dbl(best.get("longitude")))) {
                best = w;
            }
        }
        return best;
    }

    /** Where a washer is: at the car while washing one, else at the seeded spot. */
    private double[] position(Map w) {
        for (Map o : orders) {
            if ("6".equals(o.get("status")) && compare(o.get("acceptId"), w.get("userId")) == 0) {
                return new double[]{dbl(o.get("latitude")), dbl(o.get("longitude"))};
            }
        }
        return new double[]{dbl(w.get("latitude")), dbl(w.get("longitude"))};
    }

    private Object nearWashers(Req r) {
        double lat = dbl(need(r, "latitude")), lng = dbl(need(r, "longitude")), meters = dbl(r.p("distance"));
        List<Map> out = new ArrayList<>();
        for (Map w : list("washers")) {
            double[] at = position(w);
            double d = km(lat, lng, at[0], at[1]) * 1000;
            if (meters <= 0 || d <= meters) {
                out.add(map("userid", w.get("userId"), "realName", w.get("realName"), "authAvator", w.get("authAvator"),
                        "type", w.get("type"), "latitude", at[0], "longitude", at[1], "rating", w.get("rating"), "_d", d));
            }
        }
        out.sort(Comparator.comparingDouble(m -> dbl(m.get("_d"))));
        return ok(out);
    }

    private Map washUser(Map w) {
        double[] at = position(w);
        List<Map> labels = new ArrayList<>();
        for (Object id : (List) w.getOrDefault("labels", Collections.emptyList())) {
            labels.add(find(list("commentLabels"), "id", id, "label"));
        }
        return map("user", map("type", w.get("type"), "userId", str(w.get("userId")), "authAvator", w.get("authAvator"),
                "realName", w.get("realName"), "totalScore", str(w.get("totalScore")), "userLabelList", labels,
                "turnoverRate", str(w.get("turnoverRate")), "completeOrderCount", w.get("completeOrderCount"),
                "latitude", at[0], "lontitude", at[1], "invitationCode", w.get("invitationCode")));
    }

    private Object liveStatus(Req r) {
        Map o = order(user(r), r.var(0));
        Map<String, Object> m = env(0, "ok", null);
        m.put("code", 200);
        boolean live = "6".equals(o.get("status"));
        m.put("ret", map("status", live ? 1 : 0, "httpPullUrl", live ? server.baseUrl() + "files/live-" + o.get("appointmentId") + ".flv" : null));
        return m;
    }

    // ---------------------------------------------------------------- tips, vip, invoices

    private Map createTip(Account a, Req r) {
        Map o = order(a, need(r, "appointmentId"));
        if (!Arrays.asList("1", "6", "5").contains(str(o.get("status")))) {
            throw err("tips are for paid orders");
        }
        double money = dbl(need(r, "money"));
        if (money <= 0) {
            throw err("the tip must be positive");
        }
        String info = "";
        if (lng(r.p("lableId")) != 0) { // 0: the app's own custom-amount tile
            info = str(find(list("tipProducts"), "id", r.p("lableId"), "tip").get("title"));
        }
        Map tip = map("info", info.isEmpty() ? "Tip" : info, "fee", round(money), "createTime", now(), "_orderId", o.get("orderId"),
                "_appointmentId", o.get("appointmentId"), "_paid", false);
        ((List) o.computeIfAbsent("_tips", k -> new ArrayList<>())).add(tip);
        Map pay = payable(a, "T", "tip", money, tip);
        return map("fee", round(money), "orderId", pay.get("orderId"));
    }

    private Object payTip(Req r) {
        Account a = user(r);
        String orderId = r.p("orderId");
        if (orderId == null || orderId.isEmpty()) {
            orderId = str(createTip(a, r).get("orderId"));
        }
        return ok(payByBalance(a, orderId, null));
    }

    private Object tipDetail(Req r) {
        Map o = order(user(r), r.var(0));
        List<Map> out = new ArrayList<>();
        for (Map t : (List<Map>) o.getOrDefault("_tips", Collections.emptyList())) {
            if (Boolean.TRUE.equals(t.get("_paid"))) {
                out.add(t);
            }
        }
        return ok(out);
    }

    private Object vipDetail(Req r) {
        Account a = optUser(r); // a visitor has no membership
        boolean vip = a != null && a.vip != null && a.vipEnd > now();
        List<Map> members = new ArrayList<>();
        if (vip) {
            members.add(map("name", a.vip.get("name")));
        }
        return ok(map("vip", vip, "icon", vip ? a.vip.get("imgUrl") : "", "cornerMarker", vip ? a.vip.get("_cornerMarker") : "",
                "color", vip ? a.vip.get("_color") : "#999999", "memberList", members, "endTime", vip ? a.vipEnd : 0L));
    }

    /** The product as this user sees it: status "0" not bought, "1" in force, "2" expired. */
    private Map vipFor(Account a, Map v) {
        Map c = new LinkedHashMap<>(v);
        c.put("status", a == null || a.vip == null || compare(a.vip.get("id"), v.get("id")) != 0 ? "0" : a.vipEnd > now() ? "1" : "2");
        return c;
    }

    private Object createVipOrder(Req r) {
        Account a = user(r);
        Map b = r.body == null ? new HashMap() : r.body;
        Map item = find(list("vipProducts"), "id", b.get("memberProductId"), "VIP product");
        Map vo = map("status", "0", "money", item.get("_price"), "orderId", "", "inviteCode", str(b.get("inviteCode")),
                "memberProductId", item.get("id"), "address", str(b.get("address")), "location", str(b.get("location")));
        Map pay = payable(a, "V", "vip", dbl(item.get("_price")), vo);
        vo.put("orderId", pay.get("orderId"));
        return ok(vo);
    }

    private Object updateVipOrder(Req r) {
        Account a = user(r);
        Map b = r.body == null ? new HashMap() : r.body;
        if (b.get("orderId") == null) {
            return createVipOrder(r); // a renewal of the level the user holds
        }
        Map p = payables.get(str(b.get("orderId")));
        if (p == null || lng(p.get("userId")) != a.id() || !"vip".equals(p.get("kind"))) {
            throw err("no such VIP order: " + b.get("orderId"));
        }
        Map vo = (Map) p.get("ref");
        for (String k : new String[]{"address", "location", "inviteCode"}) {
            if (b.get(k) != null) {
                vo.put(k, b.get(k));
            }
        }
        return ok(vo);
    }

    private Object createInvoice(Req r) {
        Account a = user(r);
        Map b = r.body == null ? new HashMap() : r.body;
        if (str(b.get("rise")).trim().isEmpty()) {
            throw err("the invoice title (rise) is required");
        }
        List<Map> chosen = new ArrayList<>();
        double money = 0;
        for (String id : str(b.get("appointmentIds")).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Map o = order(a, id.trim());
            if (!"5".equals(o.get("status")) || lng(o.get("envoiceStatus")) != 0) {
                throw err("order " + o.get("orderId") + " cannot be invoiced");
            }
            chosen.add(o);
            money += dbl(o.get("fee"));
        }
        if (chosen.isEmpty()) {
            throw err("choose at least one finished order");
        }
        chosen.forEach(o -> o.put("envoiceStatus", 1));
        Map inv = new LinkedHashMap(b);
        inv.putAll(map("id", id(), "userId", a.id(), "money", round(money), "status", "0", "isDelete", 0,
                "createTime", now(), "alterTime", now(), "createPerson", a.info.get("nickname"),
                "orderId", chosen.get(0).get("orderId")));
        a.invoices.add(0, inv);
        return ok(inv);
    }

    // ---------------------------------------------------------------- messages, articles, comments

    private Object readAll(Req r) {
        int n = 0;
        for (Map m : user(r).messages) {
            if ("0".equals(m.get("status"))) {
                m.put("status", "1");
                n++;
            }
        }
        return ok(n);
    }

    private List<Map> articles(Account a) {
        List<Map> out = new ArrayList<>();
        for (Map ar : list("articles")) {
            Map m = new LinkedHashMap(ar);
            m.put("isLike", a != null && a.liked.contains(lng(ar.get("id"))) ? "1" : "0");
            out.add(m);
        }
        out.sort(Comparator.comparingLong(m -> -lng(m.get("createTime")))); // newest first
        return out;
    }

    private Object article(Req r) {
        Map ar = find(list("articles"), "id", r.var(0), "article");
        ar.put("viewsCount", lng(ar.get("viewsCount")) + 1);
        return ok(find(articles(optUser(r)), "id", r.var(0), "article"));
    }

    private Object likeArticle(Req r) {
        Account a = user(r);
        Map ar = find(list("articles"), "id", r.var(0), "article");
        long id = lng(ar.get("id"));
        boolean wasLiked = a.liked.remove(id);
        if (!wasLiked) {
            a.liked.add(id);
        }
        ar.put("likeCount", Math.max(0, lng(ar.get("likeCount")) + (wasLiked ? -1 : 1)));
        return ok(new LinkedHashMap<>());
    }

    private Object createComment(Req r) {
        Account a = user(r);
        Map b = r.body == null ? new HashMap() : r.body;
        int grace = (int) lng(b.get("grace"));
        if (grace < 1 || grace > 5) {
            throw err("the rating must be 1 to 5");
        }
        Map c = new LinkedHashMap();
        for (String k : new String[]{"type", "labels", "beComentId", "content", "beComentUser", "pictures", "isAnonymous"}) {
            c.put(k, b.get(k));
        }
        if ("1".equals(str(b.get("type")))) {
            Map o = order(a, b.get("beComentId"));
            if (!"5".equals(o.get("status"))) {
                throw err("only finished orders can be rated");
            }
            if (lng(o.get("commentFlag")) == 1) {
                throw err("this order has already been rated");
            }
            c.put("beComentUser", o.get("acceptId"));
        }
        StringBuilder names = new StringBuilder();
        for (String id : str(b.get("labels")).split(",")) {
            if (!id.trim().isEmpty()) {
                names.append(names.length() > 0 ? "," : "").append(find(list("commentLabels"), "id", id.trim(), "label").get("name"));
            }
        }
        boolean anon = lng(b.get("isAnonymous")) == 1;
        c.putAll(map("comentId", id(), "grace", grace, "comentUser", a.id(), "lableNames", names.toString(),
                "username", anon ? "anonymous" : a.info.get("nickname"), "avator", anon ? "" : a.info.get("avatar"),
                "isDelete", 0, "createTime", now()));
        comments.add(0, c);
        if ("1".equals(str(b.get("type")))) {
            Map o = order(a, b.get("beComentId"));
            o.put("commentFlag", 1);
            ((List) o.get("comentList")).add(c);
            Map w = find(list("washers"), "userId", o.get("acceptId"), "washer");
            double sum = 0;
            int n = 0;
            for (Map x : filter(comments, "type=1&beComentUser=" + w.get("userId"))) {
                sum += dbl(x.get("grace"));
                n++;
            }
            w.put("totalScore", String.valueOf(round(sum / n)));
        }
        return ok(c);
    }

    private Object deleteComment(Req r) {
        Account a = user(r);
        for (String id : r.var(0).split(",")) {
            Map c = find(comments, "comentId", id.trim(), "comment");
            if (lng(c.get("comentUser")) != a.id()) {
                throw err("you can delete only your own comments");
            }
            comments.remove(c);
        }
        return ok(new LinkedHashMap<>());
    }

    // ---------------------------------------------------------------- promotions

    private Map activity(String id) {
        Map act = find(list("activities"), "id", id, "activity");
        if (lng(act.get("endTime")) > 0 && lng(act.get("endTime")) < now()) {
            throw err("this activity has ended");
        }
        return act;
    }

    private List<Map> prizesOf(Object activityId) {
        return filter(list("prizes"), "activityId=" + activityId);
    }

    /** The user's opened cards (status "1") of one prize: what the pages count as held, and what a give or a synthesis takes. */
    private List<Map> openedCards(Account a, Object prizeId) {
        return filter(a.prizes, "prizeId=" + prizeId + "&status=1");
    }

    private Object prizeInfo(Req r) {
        Account a = user(r);
        Map act = find(list("activities"), "id", r.var(0), "activity");
        List<Map> mine = new ArrayList<>();
        for (Map p : filter(a.prizes, "_activityId=" + act.get("id"))) {
            Map m = new LinkedHashMap(p);
            m.put("drawTimes", openedCards(a, p.get("prizeId")).size()); // the app reads it as the opened cards held
            mine.add(m);
        }
        List<Map> tasks = new ArrayList<>();
        for (Map t : filter(list("tasks"), "activityId=" + act.get("id"))) {
            Map m = new LinkedHashMap(t);
            int done = done(a, act, t);
            m.put("completeCount", done);
            m.put("status", done >= lng(t.get("limit")) ? "1" : "0");
            tasks.add(m);
        }
        return ok(map("prizeList", mine, "taskProcessQueryList", tasks));
    }

    /** How often the user has done the task: shared the activity (1, 5), sent cards (3), bought a membership in it (2). */
    private int done(Account a, Map act, Map t) {
        switch (str(t.get("operationType"))) {
            case "1":
            case "5":
                return a.shares.getOrDefault(lng(act.get("id")), 0);
            case "3":
                return filter(a.records, "motion=give&_activityId=" + act.get("id")).size();
            case "2":
                int bought = 0;
                for (Map p : payables.values()) {
                    long paidAt = lng(((Map) p.get("ref")).get("_paidAt"));
                    if ("vip".equals(p.get("kind")) && lng(p.get("userId")) == a.id()
                            && paidAt >= lng(act.get("startTime")) && paidAt <= lng(act.get("endTime"))) {
                        bought++;
                    }
                }
                return bought;
            default:
                return 0;
        }
    }

    /** The draws the activity's tasks have earned: sendTimes for each time a task is done, up to its limit. */
    private int earned(Account a, Map act) {
        int n = 0;
        for (Map t : filter(list("tasks"), "activityId=" + act.get("id"))) {
            n += Math.min(done(a, act, t), lng(t.get("limit"))) * lng(t.get("sendTimes"));
        }
        return n;
    }

    private Object prizeList(Req r) {
        Account a = optUser(r);
        List<Map> out = new ArrayList<>();
        for (Map p : filter(list("prizes"), r.p("search"))) {
            Map m = new LinkedHashMap(p);
            m.put("currentNumber", a == null ? 0 : openedCards(a, p.get("id")).size());
            out.add(m);
        }
        return ok(map("total", out.size(), "rows", out));
    }

    private Object draw(Req r) {
        Account a = user(r);
        Map act = activity(r.var(0));
        long aid = lng(act.get("id"));
        int used = a.draws.getOrDefault(aid, 0);
        int allowed = (int) lng(act.get("defaultEnvelopesCount")) + earned(a, act);
        if (used >= allowed) {
            throw err("no draws left; do a task for another one");
        }
        List<Map> cards = filter(prizesOf(aid), "type=4");
        if (cards.isEmpty()) {
            throw err("this activity has no prizes");
        }
        Map prize = cards.get(rnd.nextInt(cards.size()));
        a.draws.put(aid, used + 1);
        Map item = map("id", id(), "imageUrl", prize.get("imgUrl"), "status", "0", "prizeId", prize.get("id"),
                "drawTimes", used + 1, "_activityId", aid);
        a.prizes.add(item);
        a.records.add(0, map("id", id(), "userId", a.id(), "motion", "draw", "content", "Drew " + prize.get("name"),
                "serviceCode", "", "createTime", now(), "_activityId", aid));
        Map out = new LinkedHashMap(prize);
        out.put("id", item.get("id"));
        return ok(out);
    }

    private Object openEnvelope(Req r) {
        Account a = user(r);
        Map item = find(a.prizes, "id", r.var(0), "envelope");
        if (!"0".equals(item.get("status"))) {
            throw err("this envelope is already open");
        }
        item.put("status", "1");
        return ok(find(list("prizes"), "id", item.get("prizeId"), "prize"));
    }

    private Object synthesize(Req r) {
        Account a = user(r);
        Map act = activity(r.var(0));
        List<Map> take = new ArrayList<>();
        for (Map card : filter(prizesOf(act.get("id")), "type=4")) {
            List<Map> have = openedCards(a, card.get("id"));
            if (have.isEmpty()) {
                throw err("you still need the card " + card.get("name"));
            }
            take.add(have.get(0));
        }
        List<Map> finals = filter(prizesOf(act.get("id")), "type=final");
        if (finals.isEmpty()) {
            throw err("this activity has nothing to combine into");
        }
        a.prizes.removeAll(take);
        Map f = finals.get(0);
        Map item = map("id", id(), "imageUrl", f.get("imgUrl"), "status", "1", "prizeId", f.get("id"), "drawTimes", 0,
                "_activityId", act.get("id"), "_owner", a.info.get("nickname"), "_time", now());
        a.prizes.add(item);
        a.records.add(0, map("id", id(), "userId", a.id(), "motion", "accept", "content", "Combined the cards into " + f.get("name"),
                "serviceCode", String.format("%08d", rnd.nextInt(100_000_000)), "createTime", now(), "_activityId", act.get("id")));
        return ok(item);
    }

    private Object givePrizes(Req r) {
        Account a = user(r);
        Account to = byPhone(str(need(r, "phone")));
        if (to == null) {
            throw err("no user with this phone number");
        }
        if (to == a) {
            throw err("you cannot give prizes to yourself");
        }
        // The app names the cards by prize id, each followed by a comma ("1,3,"): one opened card of each is given,
        // in one send.
        List<String> names = new ArrayList<>();
        Object activityId = null;
        for (String id : r.var(0).split(",")) {
            List<Map> owned = id.trim().isEmpty() ? null : openedCards(a, id.trim());
            if (owned == null) {
                continue;
            }
            if (owned.isEmpty()) {
                throw err("you have no such card");
            }
            Map item = owned.get(0);
            a.prizes.remove(item);
            to.prizes.add(item);
            names.add(str(find(list("prizes"), "id", item.get("prizeId"), "prize").get("name")));
            activityId = item.get("_activityId");
        }
        if (!names.isEmpty()) {
            String cards = String.join(", ", names);
            a.records.add(0, map("id", id(), "userId", a.id(), "motion", "give", "content", "Gave " + cards + " to " + to.info.get("phone"),
                    "serviceCode", "", "createTime", now(), "_activityId", activityId));
            to.records.add(0, map("id", id(), "userId", to.id(), "motion", "accept", "content", "Received " + cards + " from " + a.info.get("phone"),
                    "serviceCode", "", "createTime", now(), "_activityId", activityId));
        }
        return ok(null);
    }

    private Object shareCallback(Req r) {
        Account a = user(r);
        long aid = lng(activity(r.var(0)).get("id"));
        a.shares.merge(aid, 1, Integer::sum);
        return ok(null);
    }

    private Object winners(Req r) {
        List<Map> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            for (Map p : a.prizes) {
                Map prize = find(list("prizes"), "id", p.get("prizeId"), "prize");
                if ("final".equals(prize.get("type"))) {
                    Map m = new LinkedHashMap(p);
                    m.put("activityId", p.get("_activityId"));
                    m.put("imageUrl", Picture.MARK + prize.get("name") + "|" + p.get("_owner"));
                    out.add(m);
                }
            }
        }
        return page(out, r);
    }

    // ---------------------------------------------------------------- violations and QR codes

    synchronized String captcha(long key) {
        return captchas.get(key);
    }

    private Object validCode(Req r) {
        long key = id();
        String code = String.format("%04d", rnd.nextInt(10_000));
        captchas.put(key, code);
        System.out.println("[stub] captcha " + key + ": " + code);
        return ok(map("validKey", key, "validCode", "", "validCodeUrl",
                server.baseUrl() + StubServer.API.substring(1) + "/carQueryResult/validCode/" + key));
    }

    private Object violations(Req r) {
        Account a = user(r);
        long key = lng(need(r, "validKey"));
        String want = captchas.remove(key);
        if (want == null) {
            throw new ApiError(-9, "the captcha has expired, get a new one");
        }
        if (!want.equalsIgnoreCase(str(r.p("validCode")).trim())) {
            throw err("wrong captcha");
        }
        Map car = find(a.cars, "carId", need(r, "carid"), "car");
        if (str(car.get("carEngineNo")).isEmpty() && str(car.get("carIdCode")).isEmpty()) {
            throw err("add the engine number or VIN of this car first");
        }
        List<Map> out = new ArrayList<>();
        for (Map v : filter(list("violations"), "licensePlate=" + car.get("licensePlate"))) {
            out.add(v);
        }
        return ok(out);
    }

    private Object decodeQr(Req r) {
        String c = need(r, "content");
        ObjectMapper om = new ObjectMapper();
        try {
            if (c.startsWith("invite:")) {
                Map w = find(list("washers"), "invitationCode", c.substring(7), "washer");
                return ok(map("type", "partner".equals(w.get("type")) ? "2" : "1", "contentJson", om.writeValueAsString(washUser(w).get("user"))));
            }
            if (c.startsWith("coupon:")) {
                Map card = find(list("couponCards"), "key", c.substring(7), "coupon card");
                return ok(map("type", "3", "contentJson", om.writeValueAsString(map("code", card.get("key"), "url", "couponScan", "name", card.get("name")))));
            }
            if (c.startsWith("pay:")) {
                Map p = payables.get(c.substring(4));
                user(r);
                if (p == null || Boolean.TRUE.equals(p.get("paid"))) {
                    throw err("no unpaid order for this code");
                }
                // payType is the pay-config position of the bill's kind; balance "1" offers the balance (not for a recharge)
                String position = str(map("recharge", "1", "order", "2", "tip", "8", "vip", "14").get(p.get("kind")));
                return ok(map("type", "4", "contentJson", om.writeValueAsString(map("money", p.get("fee"), "payType", position,
                        "orderId", p.get("orderId"), "balance", "1".equals(position) ? "0" : "1"))));
            }
            if (c.startsWith("mini:")) {
                String[] s = c.substring(5).split(":", 2);
                return ok(map("type", "6", "contentJson", om.writeValueAsString(map("username", s[0], "path", s.length > 1 ? s[1] : ""))));
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
        if (c.startsWith("http://") || c.startsWith("https://")) {
            return ok(map("type", "5", "contentJson", c));
        }
        throw err("this code is not one of ours");
    }
}
