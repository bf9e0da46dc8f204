/*
 * Stand-in for the app's backend server (the HTTP API that api/ApiService.java declares) and for
 * the object storage the Aliyun OSS SDK uploads to. It binds a loopback port and answers every
 * endpoint with the envelope {code, message, data}: 200 ok, 4005 login expired (no valid
 * "Authorization: Bearer <token>"), 4013 special characters in a form, 4001/4004 refused or not
 * found. The catalogue (phones with SKUs and specs, merchants, H5 apps, topics, ads by slot, texts,
 * FAQ, agents, petty cash, settings, versions) comes from the seed file server/seed.json, where
 * "{base}" stands for this server's URL; users, SMS codes, tokens, addresses, emergency contacts,
 * orders, proposals, click reports and uploaded objects live in memory. The SMS gateway is a log:
 * each code sent is printed and readable through lastSmsCode.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BackendServer {
    /** A refusal: the envelope carries this code and message instead of 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What one endpoint does with a request; the result becomes the envelope's data. */
    interface Route {
        Object answer(Call call);
    }

    /** One request: query and form fields in params, a JSON body in body. */
    class Call {
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();

        Call(HttpExchange exchange, byte[] data) {
            this.exchange = exchange;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(data, StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            if (type.contains("form-urlencoded")) {
                parse(text);
            } else if (type.contains("json") && !text.trim().isEmpty()) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
        }

        private void parse(String pairs) {
            if (pairs == null || pairs.isEmpty()) return;
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String param(String name) {
            String value = params.get(name);
            return value != null ? value : body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        JsonObject userOrNull() {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            return auth == null ? null : tokens.get(auth.replaceFirst("^Bearer\\s+", ""));
        }

        /** The logged-in user; 4005 without a valid token. */
        JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) throw new Fail(4005, "登录已过期，请重新登录");
            return user;
        }
    }

    private static final String API = "/api/v1/android/";
    private static final Pattern SPECIAL = Pattern.compile("[<>{}\\[\\]\\\\|^~`$#%*]|[\\x{10000}-\\x{10FFFF}]");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final String base;
    private final JsonObject seed;

    private final List<String[]> smsLog = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, String> stsKeys = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        // -Dapp.page_style=2 makes the version control answer the two-tab layout.
        if (System.getProperty("app.page_style") != null) {
            seed.getAsJsonObject("version_control").addProperty("page", Integer.getInteger("app.page_style"));
        }
        // -Dapp.force_update=0 (or 1) has it offer a newer version, optional (or forced).
        if (System.getProperty("app.force_update") != null) {
            releaseVersion("1.1.0", 2, Integer.getInteger("app.force_update"));
        }
        routes();
        http.createContext("/", this::handle);
        http.createContext("/files/img/", this::picture);
    }

    /** Starts a server on the given loopback port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** Runs the server by hand: {@code java server.BackendServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + server.baseUrl());
    }

    /** The base URL for ApiClient, with a trailing slash. */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            if (smsLog.get(i)[0].equals(mobile)) return smsLog.get(i)[1];
        }
        return null;
    }

    /** The last SMS code sent to anyone, or null. */
    public synchronized String lastSmsCode() {
        return smsLog.isEmpty() ? null : smsLog.get(smsLog.size() - 1)[1];
    }

    /** The records of one kind received so far (clicks, orders, opinions, ...), oldest first. */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, Collections.emptyList()));
    }

    /** An uploaded object by its key, or null. */
    public synchronized byte[] storedObject(String path) {
        return objects.get(path);
    }

    /** The merchant's side: moves an order to a status and a contract (cycle) status, by their keys (0 = none). */
    public synchronized void setOrderStatus(int id, int status, int cycleStatus) {
        for (JsonObject order : records.getOrDefault("orders", new ArrayList<>())) {
            if (order.get("id").getAsInt() != id) continue;
            order.addProperty("status", status);
            order.addProperty("order_status_name", str(byKey(list("order_statuses"), "key", String.valueOf(status)), "value"));
            order.addProperty("cycle_status", cycleStatus);
            order.addProperty("order_cycle_status_name", cycleStatus == 0 ? ""
                    : str(byKey(list("order_cycle_statuses"), "key", String.valueOf(cycleStatus)), "value"));
        }
    }

    /** The operator's side: takes every item of a seed list (cash_products, phones, ...) off the shelf. */
    public synchronized void withdraw(String kind) {
        seed.add(kind, new JsonArray());
    }

    /** Publishes a new app version (force_update: 1 forced, 2 silent, else optional). */
    public synchronized void releaseVersion(String version, int code, int forceUpdate) {
        JsonObject release = seed.getAsJsonObject("version");
        release.addProperty("version", version);
        release.addProperty("version_code", code);
        release.addProperty("force_update", forceUpdate);
    }

    private void routes() {
        get("/api/v2/android/app_version/get_android_version", c -> seed.get("version_control"));
        get("/api/v2/android/app_version/get_android", c -> seed.get("version"));
        get("app_version/get_android", c -> seed.get("version"));
        get("config/get_face_config", c -> seed.get("face_config"));
        get("set/get", c -> byKey(list("settings"), "key", c.param("key")));
        post("send_sms_code", this::sendSmsCode);
        post("login", this::login);
        post("report/active", c -> record("actives", c.userOrNull(), "channel_code", c.param("channel_code"),
                "system_info", c.exchange.getRequestHeaders().getFirst("system-info")));

        get("scroll_information/list", c -> seed.get("tips"));
        get("advertisement/list", c -> where(list("ads"), "slot", "banner"));
        get("advertisement/list_v2", c -> where(list("ads"), "slot", "home"));
        get("advertisement/b_banner", c -> where(list("ads"), "slot", "b_banner"));
        get("advertisement/list_center", c -> first(where(list("ads"), "slot", "center")));
        get("advertisement/b_center", c -> first(where(list("ads"), "slot", "b_center")));
        get("advertisement/list_ad_f", c -> {
            JsonObject slots = new JsonObject();
            for (String slot : new String[]{"f1", "f2", "f3", "f4"}) slots.add(slot, first(where(list("ads"), "slot", slot)));
            return slots;
        });
        get("h5_app/ad_list", c -> where(list("ads"), "slot", "h5"));
        post("advertisement/click", c -> click(c, "ads"));
        post("h5_app/ad_click", c -> click(c, "ads"));
        post("petty_cash/ad_click", c -> click(c, "ads"));
        post("h5_app/app_click", c -> click(c, "h5_apps"));
        post("petty_cash/product_click", c -> click(c, "cash_products"));

        get("product/category_list", c -> seed.get("categories"));
        get("product/vogue_list", c -> where(list("phones"), "vogue", "1"));
        get("product/product_list", c -> where(where(list("phones"), "category", c.param("category")), "app_id", c.param("app_id")));
        get("product/product_index", c -> productDetail(byKey(list("phones"), "id", c.param("id"))));
        get("home/subject_slide", c -> topics(where(list("topics"), "style", "1"), "app_spus", "spu_ids", "phones", "product_spu_id"));
        get("home/subject_list", c -> topics(where(list("topics"), "style", "2"), "app_spus", "spu_ids", "phones", "product_spu_id"));
        get("home/subject_product", c -> page(c, members(byKey(list("topics"), "id", c.param("subject_id")), "spu_ids", "phones", "product_spu_id")));

        get("app/category_list", c -> seed.get("merchant_categories"));
        get("app/hot_list", c -> where(list("merchants"), "preference", "1"));
        get("app/list", c -> where(list("merchants"), "category", c.param("category")));
        get("app/index", c -> {
            JsonObject merchant = byKey(list("merchants"), "id", c.param("id")).deepCopy();
            merchant.add("products", gson.toJsonTree(where(list("phones"), "app_id", c.param("id"))));
            return merchant;
        });
        get("app/app_category_list", c -> where(list("merchant_product_categories"), "app_id", c.param("app_id")));
        // Category 0 is the detail page's "all" tab.
        get("app/app_category_product_list", c -> page(c, where(where(list("phones"), "app_id", c.param("app_id")),
                "app_spu_category_id", "0".equals(c.param("app_spu_category_id")) ? null : c.param("app_spu_category_id"))));

        get("h5_app/category_list", c -> seed.get("h5_categories"));
        get("h5_app/app_list", c -> page(c, where(list("h5_apps"), "h5_category_id", c.param("h5_category_id"))));
        get("h5_app/tutorial", c -> seed.get("h5_tutorial"));
        get("h5_app/subject_list", c -> topics(list("h5_topics"), "apps", "app_ids", "h5_apps", null));

        post("user/info", c -> {
            JsonObject info = new JsonObject();
            info.add("user", c.user());
            return info;
        });
        post("user/delete", c -> {
            tokens.values().removeIf(c.user()::equals);
            return new JsonObject();
        });
        get("user/get_sts_token", this::stsToken);
        get("user/relation_list", c -> seed.get("relations"));
        post("user/contact_create", this::saveContacts);

        get("user_consignee_address/list", c -> mine("addresses", c.user()));
        post("user_consignee_address/create", c -> saveAddress(c, null));
        post("user_consignee_address/update", c -> saveAddress(c, mineById("addresses", c.user(), c.param("id"))));
        post("user_consignee_address/delete", c -> {
            records.get("addresses").remove(mineById("addresses", c.user(), c.param("id")));
            return new JsonObject();
        });

        post("order/create", this::createOrder);
        get("order/list", this::orders);
        get("order/index", this::orderDetail);
        get("order/order_status_list", c -> seed.get("order_statuses"));
        get("order/order_cycle_status_list", c -> seed.get("order_cycle_statuses"));

        get("question/list_group", c -> seed.get("faq"));
        get("agreement/index", c -> {
            JsonElement text = seed.getAsJsonObject("agreements").get(String.valueOf(c.param("name")));
            if (text == null) throw new Fail(4004, "协议不存在");
            return text;
        });
        post("proposal/opinion_create", c -> record("opinions", c.userOrNull(), "content", plain(c.param("content"))));
        post("proposal/business_create", c -> record("business", c.userOrNull(), "content", plain(c.param("content")),
                "name", plain(c.param("name")), "mobile", plain(c.param("mobile"))));
        get("customer_service/list", c -> seed.get("customer_services"));
        get("customer_service/index", c -> byKey(list("customer_services"), "id", c.param("id")));

        get("petty_cash/scroll_information_list", c -> seed.get("cash_tips"));
        get("petty_cash/product_list", c -> page(c, list("cash_products")));
        get("petty_cash/product_index", c -> byKey(list("cash_products"), "id", c.param("id")));
        get("petty_cash/subject_list", c -> topics(list("cash_topics"), "products", "product_ids", "cash_products", null));
    }

    private void get(String path, Route route) {
        routes.put("GET " + (path.startsWith("/") ? path : API + path), route);
    }

    private void post(String path, Route route) {
        routes.put("POST " + (path.startsWith("/") ? path : API + path), route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] data = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                storage(exchange, path.substring(1), data);
                return;
            }
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            JsonObject envelope = new JsonObject();
            int code = 200;
            String message = "success";
            Object answer = null;
            if (route == null) {
                code = 404;
                message = "接口不存在";
            } else {
                try {
                    synchronized (this) {
                        answer = route.answer(new Call(exchange, data));
                    }
                } catch (Fail fail) {
                    code = fail.code;
                    message = fail.getMessage();
                }
            }
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.add("data", gson.toJsonTree(answer));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Object storage as the OSS SDK addresses it through the STS endpoint (one bucket behind a
     * host name): PUT /key stores the body when the request carries an access key and security
     * token this server issued.
     */
    private synchronized void storage(HttpExchange exchange, String path, byte[] data) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod())) {
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            // Only the key id before the colon is read; the signature after it is dropped
            // unchecked, whereas OSS recomputes it from the secret key and refuses a mismatch.
            String keyId = auth.replaceFirst("^OSS\\s+", "").replaceFirst(":.*$", "");
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            // Issued keys stay valid for as long as the server runs: the Expiration in stsToken is
            // never checked here, while OSS refuses expired STS credentials.
            if (!stsKeys.containsKey(keyId) || !stsKeys.get(keyId).equals(token)) {
                send(exchange, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The OSS Access Key Id you provided does not exist.</Message><RequestId>" + hex(12)
                        + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            objects.put(path, data);
            // The reply carries no ETag or x-oss-request-id header, both of which OSS returns for
            // a stored object.
            send(exchange, 200, "application/xml", new byte[0]);
        } else {
            // Every other method, GET included, gets 404 here, while OSS hands a stored object
            // back to an authorized GET; tests read uploads through storedObject instead.
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The seed's pictures: GET /files/img/NAME answers the placeholder server/NAME beside seed.json, else 404. */
    private void picture(HttpExchange exchange) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/" + exchange.getRequestURI().getPath().substring(11))) {
            if (in == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(exchange, 200, "image/png", in.readAllBytes());
        } finally {
            exchange.close();
        }
    }

    private Object sendSmsCode(Call c) {
        String mobile = c.param("mobile");
        if (mobile == null || mobile.isEmpty()) throw new Fail(4001, "请输入手机号");
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile, code);
        smsLog.add(new String[]{mobile, code});
        System.out.println("[sms] " + mobile + ": 您的验证码是 " + code);
        return new JsonObject();
    }

    private Object login(Call c) {
        String mobile = c.param("mobile");
        if (mobile == null || c.param("code") == null || !c.param("code").equals(smsCodes.get(mobile))) {
            throw new Fail(4001, "验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject user = users.get(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId++);
            user.addProperty("u_type", 1);
            user.addProperty("username", mobile);
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("mobile", mobile);
            user.addProperty("status", 1);
            user.addProperty("platform", 1);
            user.addProperty("is_order", 0);
            user.addProperty("order_times", 0);
            user.addProperty("real_name_status", 0);
            user.addProperty("is_real_name", 0);
            user.addProperty("live_status", 0);
            user.addProperty("login_times", 0);
            user.addProperty("channel_name", c.param("channel_code"));
            user.addProperty("reg_ip", "127.0.0.1");
            user.addProperty("created_at", now());
            user.addProperty("create_date", now().substring(0, 10));
            users.put(mobile, user);
        }
        user.addProperty("login_ip", "127.0.0.1");
        user.addProperty("login_time", now());
        user.addProperty("login_times", user.get("login_times").getAsInt() + 1);
        String token = hex(16);
        tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", user);
        return answer;
    }

    private Object stsToken(Call c) {
        c.user();
        JsonObject credentials = new JsonObject();
        String keyId = "STS." + hex(12);
        String securityToken = hex(32);
        stsKeys.put(keyId, securityToken);
        credentials.addProperty("AccessKeyId", keyId);
        credentials.addProperty("AccessKeySecret", hex(16));
        credentials.addProperty("SecurityToken", securityToken);
        credentials.addProperty("Expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600000)));
        JsonObject body = new JsonObject();
        body.add("Credentials", credentials);
        JsonObject answer = new JsonObject();
        // A host name, not an IP: the OSS SDK sends to an IP endpoint only with a configured
        // Host header; to a host name it sends CNAME style, PUT /<object key>.
        answer.addProperty("endpoint", base.replace("127.0.0.1", "localhost"));
        answer.add("body", body);
        return answer;
    }

    private Object saveContacts(Call c) {
        JsonObject user = c.user();
        records.computeIfAbsent("contacts", k -> new ArrayList<>()).removeAll(mine("contacts", user));
        JsonArray given = c.body.has("relation") ? c.body.getAsJsonArray("relation") : new JsonArray();
        for (JsonElement element : given) {
            JsonObject contact = element.getAsJsonObject();
            JsonObject relation = byKey(list("relations"), "id", str(contact, "relation"));
            record("contacts", user, "name", str(contact, "name"), "mobile", str(contact, "mobile"),
                    "relation", str(contact, "relation"), "relation_name", str(relation, "name"));
        }
        return new JsonObject();
    }

    /** Creates (existing == null) or updates one of the user's addresses from the JSON body. */
    private Object saveAddress(Call c, JsonObject existing) {
        JsonObject user = c.user();
        String[] fields = {"name", "mobile", "district", "address"};
        for (String field : fields) plain(c.param(field));
        JsonObject address = existing != null ? existing : record("addresses", user);
        for (String field : fields) {
            if (c.param(field) != null) address.addProperty(field, c.param(field));
        }
        address.addProperty("default", c.intParam("default", 0));
        address.addProperty("updated_at", now());
        if (address.get("default").getAsInt() == 1) {
            for (JsonObject other : mine("addresses", user)) {
                if (other != address) other.addProperty("default", 0);
            }
        }
        return address;
    }

    private Object createOrder(Call c) {
        JsonObject user = c.user();
        JsonObject phone = null;
        JsonObject sku = null;
        for (JsonObject candidate : list("phones")) {
            for (JsonElement element : candidate.getAsJsonArray("sku")) {
                if (str(element.getAsJsonObject(), "id").equals(c.param("sku_id"))) {
                    phone = candidate;
                    sku = element.getAsJsonObject();
                }
            }
        }
        if (sku == null) throw new Fail(4004, "规格不存在");
        JsonObject merchant = byKey(list("merchants"), "id", str(phone, "app_id"));
        JsonObject extension = phone.getAsJsonObject("extension");
        int screen = c.intParam("screen", 0);
        int cycles = phone.get("cycle").getAsInt();
        int stages = extension.get("down_payment_stage").getAsInt();
        BigDecimal price = new BigDecimal(str(sku, "price"));
        BigDecimal cycleAmount = new BigDecimal(str(sku, "cycle_amount"));
        BigDecimal down = cycleAmount.multiply(BigDecimal.valueOf(stages));
        JsonObject order = record("orders", user);
        int id = order.get("id").getAsInt();
        order.addProperty("order_id", "KKY" + now().replaceAll("\\D", "") + id);
        order.addProperty("status", 1);
        order.addProperty("order_status_name", str(byKey(list("order_statuses"), "key", "1"), "value"));
        order.addProperty("cycle_status", 0);
        order.addProperty("order_cycle_status_name", "");
        order.addProperty("mobile", str(user, "mobile"));
        order.addProperty("name", str(user, "name"));
        order.addProperty("app_id", merchant.get("id").getAsInt());
        order.addProperty("app_name", str(merchant, "name"));
        order.addProperty("app_logo", str(merchant, "logo"));
        order.addProperty("product_spu_id", phone.get("id").getAsInt());
        order.addProperty("spu_name", str(phone, "name"));
        order.add("spu_images", phone.get("images"));
        order.addProperty("sku_id", sku.get("id").getAsInt());
        for (String field : new String[]{"colour", "memory", "mode", "price", "cycle_amount", "premium"}) {
            order.addProperty(field, str(sku, field));
        }
        order.addProperty("number", cycles);
        order.addProperty("screen", screen);
        order.addProperty("screen_price", screen == 1 ? str(extension, "screen_price") : "0.00");
        order.addProperty("freight", str(extension, "freight"));
        // deposit: 0 none, 1 deposit_value periods of rent, else deposit_value as an amount
        order.addProperty("deposit", str(extension, "deposit"));
        order.addProperty("deposit_value", str(extension, "deposit_value"));
        // the first payment: the down rent plus the screen insurance
        order.addProperty("down_payment", down.add(new BigDecimal(str(order, "screen_price"))).setScale(2).toPlainString());
        order.addProperty("down_payment_stage", stages);
        order.addProperty("down_amount", down.setScale(2).toPlainString());
        order.addProperty("balance_amount", price.subtract(down).setScale(2).toPlainString());
        order.addProperty("remaining_cycle", cycles - stages);
        order.addProperty("cdate", now());
        Calendar day = Calendar.getInstance();
        order.addProperty("start_date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        JsonArray plan = new JsonArray();
        for (int i = 1; i <= cycles; i++) {
            JsonObject cycle = new JsonObject();
            cycle.addProperty("id", i);
            cycle.addProperty("api_order_id", id);
            cycle.addProperty("number", i);
            cycle.addProperty("pay_date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            cycle.addProperty("amount", str(sku, "cycle_amount"));
            // 1 履约中 (to pay), 2 已守约 (paid), 3 已违约 (overdue): the keys the plan rows show
            cycle.addProperty("status", i <= stages ? 2 : 1);
            plan.add(cycle);
            day.add(Calendar.MONTH, 1);
        }
        order.add("cycle", plan);
        order.addProperty("end_date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        JsonObject ext = new JsonObject();
        ext.addProperty("id", id);
        ext.addProperty("api_order_id", id);
        ext.addProperty("address", "");
        ext.addProperty("remark", "");
        ext.addProperty("coupon", "");
        ext.addProperty("coupon_amount", "0.00");
        order.add("extension", ext);
        order.add("coupon", new JsonArray());
        order.add("spu_coupon", phone.get("coupon"));
        order.addProperty("contact_num", merchant.get("contact_num").getAsInt());
        user.addProperty("is_order", 1);
        user.addProperty("order_times", user.get("order_times").getAsInt() + 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("order_id", str(order, "order_id"));
        return answer;
    }

    /** The user's orders, newest first, filtered by status, cycle status and "agreement" (1 = contracts only). */
    private Object orders(Call c) {
        List<JsonObject> found = new ArrayList<>(where(where(mine("orders", c.user()), "status", c.param("status")),
                "cycle_status", c.param("cycle_status")));
        if ("1".equals(c.param("agreement"))) found.removeIf(order -> order.get("cycle_status").getAsInt() == 0);
        Collections.reverse(found);
        return found;
    }

    private Object orderDetail(Call c) {
        JsonObject user = c.user();
        JsonObject detail = mineById("orders", user, c.param("order_id")).deepCopy();
        JsonObject address = null;
        for (JsonObject candidate : mine("addresses", user)) {
            if (address == null || candidate.get("default").getAsInt() == 1) address = candidate;
        }
        detail.add("address", address);
        detail.add("contacts", gson.toJsonTree(mine("contacts", user)));
        return detail;
    }

    private Object productDetail(JsonObject phone) {
        JsonObject detail = new JsonObject();
        detail.add("app", byKey(list("merchants"), "id", str(phone, "app_id")));
        detail.add("product", phone);
        detail.add("coupon", phone.get("coupon"));
        detail.add("sku", phone.get("sku"));
        detail.add("spec", phone.get("spec"));
        return detail;
    }

    /** Copies of the topics, each with the items its id list names (members) under the key. */
    private List<JsonObject> topics(List<JsonObject> topics, String key, String ids, String kind, String pivotKey) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject topic : topics) {
            JsonObject copy = topic.deepCopy();
            copy.add(key, gson.toJsonTree(members(topic, ids, kind, pivotKey)));
            copies.add(copy);
        }
        return copies;
    }

    /** The items of a seed list named by a topic's id list, each with a pivot naming the topic. */
    private List<JsonObject> members(JsonObject topic, String ids, String kind, String pivotKey) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : topic.getAsJsonArray(ids)) {
            JsonObject item = byKey(list(kind), "id", id.getAsString()).deepCopy();
            JsonObject pivot = new JsonObject();
            pivot.addProperty("subjects_id", topic.get("id").getAsInt());
            if (pivotKey != null) pivot.addProperty(pivotKey, id.getAsInt());
            item.add("pivot", pivot);
            found.add(item);
        }
        return found;
    }

    private Object click(Call c, String kind) {
        byKey(list(kind), "id", c.param("id"));
        record("clicks", c.userOrNull(), "kind", kind, "target_id", c.param("id"));
        return new JsonObject();
    }

    /** Adds a record with an id, the user's id and the given field/value pairs. */
    private JsonObject record(String kind, JsonObject user, String... fields) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.add("user_id", user == null ? null : user.get("id"));
        for (int i = 0; i < fields.length; i += 2) item.addProperty(fields[i], fields[i + 1]);
        item.addProperty("created_at", now());
        item.add("deleted_at", null);
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
        return item;
    }

    private List<JsonObject> mine(String kind, JsonObject user) {
        return where(records.computeIfAbsent(kind, k -> new ArrayList<>()), "user_id", str(user, "id"));
    }

    private JsonObject mineById(String kind, JsonObject user, String id) {
        JsonObject item = first(where(mine(kind, user), "id", id));
        if (item == null) throw new Fail(4004, "记录不存在");
        return item;
    }

    /** A page of items as {list, pagination} from the page and page_size fields (1 and 10 by default). */
    private JsonObject page(Call c, List<JsonObject> all) {
        int size = Math.max(1, c.intParam("page_size", 10));
        int page = Math.max(1, c.intParam("page", 1));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        pagination.addProperty("page_size", size);
        pagination.addProperty("total_num", all.size());
        JsonObject answer = new JsonObject();
        answer.add("list", gson.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        answer.add("pagination", pagination);
        return answer;
    }

    private List<JsonObject> list(String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(kind)) items.add(element.getAsJsonObject());
        return items;
    }

    /** The items whose field equals the value; all of them when the value is null or empty. */
    private static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        if (value == null || value.isEmpty()) return items;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (value.equals(str(item, field))) found.add(item);
        }
        return found;
    }

    private static JsonObject byKey(List<JsonObject> items, String field, String value) {
        JsonObject item = value == null ? null : first(where(items, field, value));
        if (item == null) throw new Fail(4004, "数据不存在");
        return item;
    }

    private static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static String str(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The text unless it holds special characters (4013). */
    private static String plain(String text) {
        if (text != null && SPECIAL.matcher(text).find()) throw new Fail(4013, "请勿输入特殊字符");
        return text;
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) text.append(String.format("%02x", b));
        return text.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
