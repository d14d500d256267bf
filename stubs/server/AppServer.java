// Replacement for the app's own server (the real one can't be had): answers every NetworkCalls path
// with {code, msg, data} (code 200 = success), keeping accounts, sessions, SMS codes and feedback in
// memory and reading the quake list and VIP plans from data.json beside this file. SMS sending is a
// stand-in that prints the code to stdout; WeChat sign-in and VIP billing are stand-ins too (billing
// always answers unpaid).
// Run: java -cp <gson.jar> stubs/server/AppServer.java [port] [data file]   (port 8090 by default)
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class AppServer {

    private static class Account {
        int userId;
        String deviceId, mobile, openId, nickname;
        boolean tourist;
    }

    private static class Session {
        Account account;
        String deviceId;
    }

    private static class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    public AppServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static AppServer start(int port, Path dataFile) throws IOException {
        AppServer server = new AppServer(port, dataFile);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("App server at " + start(port, file).url() + " (data " + file + ")");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Object data = route(exchange.getRequestURI().getPath(), body, token);
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (Failure f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 400);
            answer.put("msg", "请求有误");
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, JsonObject body, String token) throws Failure {
        switch (path) {
            case "/api/user/tourist":
                return touristLogin(need(body, "deviceId", "缺少设备号"));
            case "/api/sms/send":
                return sendSms(need(body, "mobile", "请输入手机号"));
            case "/api/user/mobile":
                return mobileLogin(body);
            case "/api/user/wechat":
                return wechatLogin(body);
            case "/api/user/center":
                return info(session(token).account, token);
            case "/api/user/logout":
                return logout(token);
            case "/api/user/unregister":
                return unregister(token);
            case "/api/feedback":
                return keepFeedback(body, token);
            case "/api/quake/list":
                return quakes();
            case "/api/vip/list":
                return data.getAsJsonArray("vipPlans");
            case "/api/vip/buy/wechat":
                return order(body, token, "wechat");
            case "/api/vip/buy/ali":
                return order(body, token, "alipay");
            default:
                throw new Failure(404, "接口不存在");
        }
    }

    private static String need(JsonObject body, String key, String msg) throws Failure {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) throw new Failure(400, msg);
        return value.getAsString().trim();
    }

    private Session session(String token) throws Failure {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || accounts.get(session.account.userId) != session.account) throw new Failure(401, "请先登录");
        return session;
    }

    private Map<String, Object> signIn(Account account, String deviceId) {
        Session session = new Session();
        session.account = account;
        session.deviceId = deviceId;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, session);
        return info(account, token);
    }

    private Account newAccount(String deviceId) {
        Account account = new Account();
        account.userId = nextUserId++;
        account.deviceId = deviceId;
        accounts.put(account.userId, account);
        return account;
    }

    private Account find(String field, String value) {
        for (Account a : accounts.values()) {
            String v = field.equals("mobile") ? a.mobile : field.equals("openId") ? a.openId : a.tourist ? a.deviceId : null;
            if (value.equals(v)) return a;
        }
        return null;
    }

    private Map<String, Object> touristLogin(String deviceId) {
        Account account = find("device", deviceId);
        if (account == null) {
            account = newAccount(deviceId);
            account.tourist = true;
            account.nickname = "游客" + account.userId;
        }
        return signIn(account, deviceId);
    }

    private Object sendSms(String mobile) throws Failure {
        if (!mobile.matches("1\\d{10}")) throw new Failure(400, "手机号格式不正确");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[app server] SMS code for " + mobile + ": " + code);
        return true;
    }

    private Map<String, Object> mobileLogin(JsonObject body) throws Failure {
        String mobile = need(body, "mobile", "请输入手机号");
        String code = need(body, "code", "请输入验证码");
        String deviceId = need(body, "deviceId", "缺少设备号");
        if (!code.equals(smsCodes.get(mobile))) throw new Failure(400, "验证码错误");
        smsCodes.remove(mobile);
        Account account = find("mobile", mobile);
        if (account == null) {
            account = newAccount(deviceId);
            account.mobile = mobile;
            account.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return signIn(account, deviceId);
    }

    private Map<String, Object> wechatLogin(JsonObject body) throws Failure {
        need(body, "code", "微信授权失败");
        String deviceId = need(body, "deviceId", "缺少设备号");
        String openId = "wx" + Integer.toHexString(deviceId.hashCode());
        Account account = find("openId", openId);
        if (account == null) {
            account = newAccount(deviceId);
            account.openId = openId;
            account.nickname = "微信用户";
        }
        return signIn(account, deviceId);
    }

    private Map<String, Object> info(Account account, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(account.userId));
        info.put("userId", account.userId);
        info.put("token", token);
        info.put("nickname", account.nickname);
        info.put("mobile", account.mobile);
        info.put("openId", account.openId);
        info.put("isBindWechat", account.openId != null);
        info.put("isTourist", account.tourist);
        info.put("point", "0");
        info.put("money", "0");
        info.put("isVip", false);
        info.put("isForeverVip", false);
        return info;
    }

    private Map<String, Object> logout(String token) throws Failure {
        Session session = token == null ? null : sessions.remove(token);
        if (session == null) throw new Failure(401, "请先登录");
        return touristLogin(session.deviceId);
    }

    private Object unregister(String token) throws Failure {
        accounts.remove(session(token).account.userId);
        return true;
    }

    private Object keepFeedback(JsonObject body, String token) throws Failure {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("content", need(body, "content", "请输入反馈内容"));
        item.put("contact", body.has("contact") ? body.get("contact").getAsString() : "");
        Session session = token == null ? null : sessions.get(token);
        item.put("userId", session == null ? null : session.account.userId);
        item.put("time", System.currentTimeMillis());
        feedback.add(item);
        return feedback.size();
    }

    private JsonObject quakes() {
        JsonObject bean = data.getAsJsonObject("quakes").deepCopy();
        List<JsonElement> rows = new ArrayList<>();
        bean.getAsJsonArray("data").forEach(rows::add);
        rows.sort((a, b) -> b.getAsJsonObject().get("addtime").getAsString()
                .compareTo(a.getAsJsonObject().get("addtime").getAsString()));
        JsonArray sorted = new JsonArray();
        rows.forEach(sorted::add);
        bean.add("data", sorted);
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        bean.addProperty("time", (int) (now / 1000));
        bean.addProperty("time2", format.format(new Date(now)));
        return bean;
    }

    private Map<String, Object> order(JsonObject body, String token, String payType) throws Failure {
        Account account = session(token).account;
        String id = need(body, "id", "请选择会员套餐");
        for (JsonElement plan : data.getAsJsonArray("vipPlans")) {
            if (plan.getAsJsonObject().get("id").getAsString().equals(id)) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderNo", "VIP" + account.userId + "-" + nextOrder++);
                order.put("planId", plan.getAsJsonObject().get("id").getAsInt());
                order.put("price", plan.getAsJsonObject().get("price").getAsString());
                order.put("payType", payType);
                order.put("paid", false);
                return order;
            }
        }
        throw new Failure(400, "会员套餐不存在");
    }
}
