package com.appserver.standin;

import com.brarefen.modulepay.util.VtbNetUrl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvadex.module_user.utils.NetConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server, which cannot be had here: the account sign-in service and the
 * VIP products and orders. One small HTTP server on 127.0.0.1 that speaks the app's protocol:
 * replies are {"status","msg","data"} with 10000 for success; encrypted requests carry
 * AES(NetConstants.AES_KEY) text in the form field "data". It keeps in memory the accounts and SMS
 * codes it is sent, prints each SMS code instead of sending it, refuses a wrong password, lists a
 * fixed set of products and creates orders, and never reports an order paid. It also serves the
 * sound effects of the audio picker (sound/NAME.wav?f=HZ&s=SECONDS: a tone made on the spot, as
 * the effects' download host cannot be had). Other stand-ins add their paths with {@link #route}.
 *
 * Run: java -cp target/classes:&lt;gson jar&gt; com.appserver.standin.AppServerStandIn [port]
 * (default: the port of the app's server setting, NetConstants.BASE_DEBUG_URL).
 */
public final class AppServerStandIn {
    public static final int OK = 10000;

    /** A request as a route sees it: headers by lower-case name, form fields, JSON body. */
    public static final class Request {
        public final String path;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> fields = new HashMap<>();
        public JsonObject json = new JsonObject();

        Request(String path) {
            this.path = path;
        }

        public String str(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.getAsString();
            String f = fields.get(name);
            return f == null ? "" : f;
        }
    }

    public interface Route {
        /** Returns the reply: {@link #ok} or {@link #fail}. */
        Map<String, Object> handle(Request request);
    }

    private static final class Account {
        int id;
        String phone;
        String password;
        String nickname;
        String token;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> products = new ArrayList<>();

    private AppServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.createContext("/sound/", AppServerStandIn::serveSound);
        product(1, 1, "月度会员", 30, 18, 0);
        product(2, 2, "季度会员", 68, 45, 0);
        product(3, 3, "年度会员", 198, 98, 0);
        product(4, 4, "永久会员", 398, 168, 1);
        routeAccounts();
        routePay();
        SpeechStandIn.routes(this);
    }

    /** Starts a server on the port (0: any free port). */
    public static AppServerStandIn start(int port) throws IOException {
        AppServerStandIn s = new AppServerStandIn(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(NetConstants.BASE_DEBUG_URL).getPort();
        System.out.println("app server stand-in: " + start(port).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves the path with the route; returns the route it replaces, if any. */
    public Route route(String path, Route route) {
        return routes.put(path, route);
    }

    /** The last SMS code the server would have sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Product ids of the orders created so far, oldest first. */
    public synchronized List<Integer> orderedProducts() {
        return new ArrayList<>(orders.values());
    }

    public static Map<String, Object> ok(Object data) {
        return reply(OK, "成功", data);
    }

    public static Map<String, Object> fail(int status, String msg) {
        return reply(status, msg, null);
    }

    private static Map<String, Object> reply(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, Object> reply;
        int http = 200;
        try {
            Request req = new Request(path);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            parseQuery(ex.getRequestURI().getRawQuery(), req.fields);
            String body = readAll(ex.getRequestBody());
            String type = req.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(body, req.fields);
            } else if (body.trim().startsWith("{")) {
                req.json = JsonParser.parseString(body).getAsJsonObject();
            }
            if (req.fields.containsKey("data")) {
                req.json = JsonParser.parseString(decrypt(req.fields.get("data"))).getAsJsonObject();
            }
            Route route = routes.get(path);
            if (route == null) {
                http = 404;
                reply = fail(404, "未知接口");
            } else {
                reply = route.handle(req);
            }
        } catch (RuntimeException e) {
            http = 400;
            reply = fail(400, "请求无法解析");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A 16-bit mono WAV tone: frequency f (Hz, default 440), s seconds (default 2, at most 10). */
    private static void serveSound(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), q);
        double f = Double.parseDouble(q.getOrDefault("f", "440"));
        int rate = 22050, n = (int) (rate * Math.min(10, Double.parseDouble(q.getOrDefault("s", "2"))));
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1, Math.min(i, n - i) / (rate * 0.02));
            b.putShort((short) (12000 * fade * Math.sin(2 * Math.PI * f * i / rate)));
        }
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, b.capacity());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b.array());
        }
    }

    private void routeAccounts() {
        route("api/user/sendPhoneCode", r -> sendCode(r.str("phone"), false));
        route("api/user/sendAccountCode", r -> sendCode(r.str("account"), true));
        route(NetConstants.getRegisterPhoneCodeUrl(), r -> {
            synchronized (this) {
                String phone = r.str("phone");
                if (!r.str("phoneCode").equals(codes.get(phone))) return fail(10001, "验证码错误");
                codes.remove(phone);
                return register(phone, r.str("password"), r.str("nickname"));
            }
        });
        route(NetConstants.getRegisterUrl(), r -> {
            synchronized (this) {
                return register(r.str("phone"), r.str("password"), "");
            }
        });
        route(NetConstants.getLoginUrl(), r -> {
            synchronized (this) {
                Account a = accounts.get(r.str("phone"));
                if (a == null) return fail(10001, "该手机号未注册");
                if (!a.password.equals(r.str("password"))) return fail(10002, "密码错误");
                a.token = UUID.randomUUID().toString();
                return ok(entity(a));
            }
        });
        route(NetConstants.getForgetPassword(), r -> {
            synchronized (this) {
                String phone = r.str("phone");
                Account a = accounts.get(phone);
                if (a == null) return fail(10001, "该手机号未注册");
                if (!r.str("phoneCode").equals(codes.get(phone))) return fail(10001, "验证码错误");
                codes.remove(phone);
                a.password = r.str("newpassword");
                return ok(entity(a));
            }
        });
        route("api/user/changePassword", r -> {
            synchronized (this) {
                Account a = accounts.get(r.str("phone"));
                if (a == null) return fail(10001, "该手机号未注册");
                if (!a.password.equals(r.str("password"))) return fail(10002, "原密码错误");
                a.password = r.str("newpassword");
                return ok(entity(a));
            }
        });
        route("api/user/info", r -> {
            synchronized (this) {
                Account a = byToken(r.headers.get("authorization"));
                return a == null ? fail(602, "登录已失效，请重新登录") : ok(entity(a));
            }
        });
    }

    private void routePay() {
        route(VtbNetUrl.getProductListUrl(), r -> {
            Map<String, Object> data = new HashMap<>();
            data.put("product_list", products);
            return ok(data);
        });
        route(VtbNetUrl.getCreateOrderidUrl(), r -> {
            synchronized (this) {
                if (byToken(r.headers.get("authorization")) == null) return fail(1001, "登录已失效，请重新登录");
                int productId = r.json.has("productId") ? r.json.get("productId").getAsInt() : -1;
                if (products.stream().noneMatch(p -> (int) p.get("id") == productId)) return fail(10001, "商品不存在");
                String orderId = "SO" + System.currentTimeMillis() + random.nextInt(1000);
                orders.put(orderId, productId);
                if ("1".equals(r.str("pay_type"))) {
                    // The keys follow WeChat Pay's app-pay form, but prepayid is the local order
                    // id and appid and sign are fixed words, so WeChat's SDK would refuse them,
                    // unlike a reply signed by a real server.
                    Map<String, Object> wx = new LinkedHashMap<>();
                    wx.put("appid", "wx-stand-in");
                    wx.put("partnerid", "stand-in");
                    wx.put("prepayid", orderId);
                    wx.put("packagevalue", "Sign=WXPay");
                    wx.put("noncestr", Long.toHexString(random.nextLong()));
                    wx.put("sign", "stand-in");
                    wx.put("timestamp", System.currentTimeMillis() / 1000);
                    return ok(wx);
                }
                // A real Alipay order string is signed with the merchant's key and carries sign
                // fields, and Alipay refuses one without them; this one has none.
                return ok("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderId
                        + "&product_id=" + productId);
            }
        });
        route(VtbNetUrl.getOrderPayStatusUrl(), r -> {
            synchronized (this) {
                if (byToken(r.headers.get("authorization")) == null) return fail(1001, "登录已失效，请重新登录");
                return orders.containsKey(r.str("order_id")) ? fail(10001, "订单未支付") : fail(10001, "订单不存在");
            }
        });
    }

    private synchronized Map<String, Object> sendCode(String phone, boolean accountOnly) {
        if (phone.isEmpty()) return fail(10001, "请输入手机号");
        if (!phone.matches("1\\d{10}")) return fail(10001, "请输入正确的手机号");
        if (accountOnly && !accounts.containsKey(phone)) return ok(false);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[app server stand-in] SMS to " + phone + ": 验证码 " + code);
        return accountOnly ? ok(true) : ok("验证码已发送");
    }

    private Map<String, Object> register(String phone, String password, String nickname) {
        if (!phone.matches("1\\d{10}")) return fail(10001, "请输入正确的手机号");
        if (accounts.containsKey(phone)) return fail(10001, "该手机号已注册");
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.phone = phone;
        a.password = password;
        a.nickname = nickname.isEmpty() ? "用户" + phone.substring(7) : nickname;
        a.token = UUID.randomUUID().toString();
        accounts.put(phone, a);
        return ok(entity(a));
    }

    private Account byToken(String token) {
        if (token == null) return null;
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    /** The UserInfoEntity form: token and user; the server makes no one a member. */
    private static Map<String, Object> entity(Account a) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", a.id);
        user.put("phone", a.phone);
        user.put("nickname", a.nickname);
        user.put("vip_type", 0);
        user.put("vip_expire_time", 0);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("token", a.token);
        e.put("userInfo", user);
        return e;
    }

    private void product(int id, int vipType, String name, float original, float price, int isDefault) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("vip_type", vipType);
        p.put("product_name", name);
        p.put("original_price", original);
        p.put("price", price);
        p.put("is_default", isDefault);
        products.add(p);
    }

    private static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(NetConstants.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
