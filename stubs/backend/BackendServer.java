// A small working replacement for the app's backend: the servers behind QApi, QPlatformApi and
// QServiceSystemApi, which cannot be had here. Tests and the README's start command run it. It
// listens on 127.0.0.1 on a port chosen at start and keeps its state in memory, seeded from a
// JSON data file (stubs/backend/seed.json). Mails are not sent; they are recorded (lastMail(), and a
// log line in the file named by the system property q.backend.mail_log).
// The decoder licence endpoint always refuses.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** A mail the server would have sent: the address, what it is for, its one-time code and link. */
    public record Mail(String address, String kind, String code, String link) {
    }

    private static final int PAGE_SIZE = 100;
    private static final int MAX_FAILED_SIGN_INS = 5;
    private static final long LOCK_SECONDS = 30 * 60;
    private static final long JWT_SECONDS = 60 * 60;
    private static final Gson GSON = new Gson();

    private static final class User {
        final String id;
        String email;
        String password;
        String playerId = "";
        int failedSignIns;
        long unlockedTime = -1;
        Session session;
        final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
        final Set<String> readMessages = new HashSet<>();
        final Map<Integer, JsonArray> histories = new HashMap<>();
        JsonObject settings;

        User(String id) {
            this.id = id;
        }
    }

    private static final class Subscription {
        final long registeredTime;
        boolean notificationOn = true;

        Subscription(long registeredTime) {
            this.registeredTime = registeredTime;
        }
    }

    private static final class Session {
        final String userId;
        final String refreshToken;
        String idToken;
        String accessToken;
        boolean replaced;

        Session(String userId, String idToken, String accessToken, String refreshToken) {
            this.userId = userId;
            this.idToken = idToken;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    private record OneTimeCode(String kind, String userId, String address) {
    }

    private static final class Coupon {
        int available;
        boolean stopped;
        String stopDescription;
        final Set<String> usedBy = new HashSet<>();
    }

    private record Reply(int httpStatus, String contentType, String body) {
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private final JsonObject seed;
    private final String mailLinkBase;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessionsByIdToken = new HashMap<>();
    private final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    private final Map<String, OneTimeCode> codes = new HashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> welcomeMessages = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Coupon> coupons = new HashMap<>();
    private final List<JsonObject> readLogs = new ArrayList<>();
    private final List<JsonObject> serviceReports = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private BackendServer(JsonObject seed) throws IOException {
        this.seed = seed;
        random.nextBytes(jwtKey);
        mailLinkBase = str(seed, "mail_link_base");
        for (JsonElement e : array(seed, "channels")) {
            JsonObject channel = e.getAsJsonObject();
            channels.put(str(channel, "channel_id"), channel);
        }
        for (JsonElement e : array(seed, "welcome_messages")) {
            JsonObject welcome = e.getAsJsonObject();
            welcomeMessages.put(str(welcome, "channelId"), welcome);
        }
        for (JsonElement e : array(seed, "messages")) {
            messages.add(e.getAsJsonObject());
        }
        messages.sort(Comparator.comparingLong((JsonObject m) -> num(m, "send_dt")).reversed());
        for (JsonElement e : array(seed, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            Coupon coupon = new Coupon();
            coupon.available = (int) num(c, "available_count");
            coupon.stopped = c.has("stopped") && c.get("stopped").getAsBoolean();
            coupon.stopDescription = str(c, "stop_description");
            coupons.put(couponKey(str(c, "coupon_id"), str(c, "welcome_page_id")), coupon);
        }
        for (JsonElement e : array(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            User user = new User(str(a, "user_id"));
            user.email = str(a, "email");
            user.password = str(a, "password");
            users.put(user.id, user);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server seeded from the JSON file. */
    public static BackendServer start(Path seedJson) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedJson, StandardCharsets.UTF_8)) {
            return start(reader);
        }
    }

    /** Starts a server seeded from the JSON text the reader gives. */
    public static BackendServer start(Reader seedJson) throws IOException {
        return new BackendServer(JsonParser.parseReader(seedJson).getAsJsonObject());
    }

    /** "http://127.0.0.1:PORT/"; QApi is served here, QPlatformApi under platform/, QServiceSystemApi under servicesystem/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's three base URL settings at this server. */
    public void publishSettings() {
        System.setProperty("q.api.base_url", baseUrl());
        System.setProperty("q.platform.base_url", baseUrl() + "platform/");
        System.setProperty("q.servicesystem.base_url", baseUrl() + "servicesystem/");
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The newest mail to the address, or null. */
    public synchronized Mail lastMail(String address) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).address().equalsIgnoreCase(address)) {
                return mails.get(i);
            }
        }
        return null;
    }

    /** The message and Wi-Fi read logs received so far. */
    public synchronized List<JsonObject> readLogs() {
        return new ArrayList<>(readLogs);
    }

    /** The read-log reports QServiceSystemApi received so far. */
    public synchronized List<JsonObject> serviceReports() {
        return new ArrayList<>(serviceReports);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/backend/seed.json"));
        server.publishSettings();
        System.out.println("Backend replacement at " + server.baseUrl());
        System.out.println("Mail log: " + System.getProperty("q.backend.mail_log", "(not set; -Dq.backend.mail_log=FILE)"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(decode(segment.replace("+", "%2B")));
                }
            }
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, query, body, auth == null ? "" : auth);
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, "text/plain", "Bad request: " + e);
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType() + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.httpStatus(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Reply route(String method, List<String> path, Map<String, String> q, JsonObject body, String auth) {
        String p = String.join("/", path);
        String first = path.isEmpty() ? "" : path.get(0);
        if (first.equals("platform")) {
            return platform(p.substring("platform".length()), body, auth);
        }
        if (first.equals("servicesystem") && method.equals("POST") && p.equals("servicesystem/qrreadlog")) {
            serviceReports.add(body);
            return ok(status(200, "OK"));
        }
        String lang = q.getOrDefault("language", str(body, "language"));
        switch (method + " " + p) {
            case "GET app_start_info": return appStartInfo();
            case "GET app_start_message/force_update": return startMessage("force_update_message", lang);
            case "GET app_start_message/agreement": return startMessage("agreement", lang);
            case "GET app_start_message/alert": return startMessage("alert", lang);
            case "GET notification": return news(lang);
            case "GET service_available": return serviceAvailable(q.getOrDefault("service_name", ""));
            case "POST user/create/pre_signup": return preSignUp(body);
            case "PUT user/create/signup": return signUp(body);
            case "PUT user/create/register_password": return registerPassword(body);
            case "POST user/login/signin": return signIn(body);
            case "GET user/send/magic": return sendMagic(q.getOrDefault("user_name", ""));
            case "POST user/login/magic": return loginMagic(body);
            case "GET user/send/reset_password": return sendResetPassword(q.getOrDefault("user_name", ""));
            case "PUT user/password/reset": return resetPassword(body);
            case "PUT user/token/refresh": return refreshToken(body);
            case "PUT user/password/change": return changePassword(auth, body);
            case "GET user/send/change_email": return sendChangeEmail(auth, q);
            case "PUT user/email/verify": return verifyEmail(auth, body);
            case "PUT user/logout": return logout(body);
            case "PUT user/email/delete": return deleteAccount(auth, body);
            case "GET backup/history": return getHistory(auth, q.getOrDefault("user_id", ""), Integer.parseInt(q.getOrDefault("type", "0")));
            case "POST backup/history": return putHistory(auth, body);
            case "GET backup/setting": return getSetting(auth, q.getOrDefault("user_id", ""));
            case "POST backup/setting": return putSetting(auth, body);
            case "PUT user/settings/player_id": return updatePlayerId(body);
            case "PUT user/settings/channel": return updateNotification(body);
            case "GET channel": return channelList(q.getOrDefault("q_user_id", ""));
            case "POST channel/subscription": return subscribe(body);
            case "PUT channel/subscription": return unsubscribe(body);
            case "GET message": return messageList(q);
            case "POST coupon/use": return useCoupon(body);
            default: break;
        }
        if (path.size() == 2 && method.equals("GET") && first.equals("scheme")) {
            return scheme(path.get(1));
        }
        if (path.size() == 2 && method.equals("GET") && first.equals("channel")) {
            return channelInfo(path.get(1));
        }
        if (path.size() == 3 && method.equals("POST") && path.get(2).equals("readlog")
                && (first.equals("message") || first.equals("wifi"))) {
            return readLog(first, path.get(1), body);
        }
        return new Reply(404, "text/plain", "No such call: " + method + " /" + p);
    }

    // ---------------------------------------------------------------------------------------
    // App start, news, schemes

    private Reply appStartInfo() {
        JsonObject reply = status(200, "OK");
        reply.add("app_start_info", seed.getAsJsonObject("app_start_info"));
        return ok(reply);
    }

    /** The seed keeps start messages and news per language ("en", "ja"…); English stands in for the rest. */
    private JsonElement localized(String key, String lang) {
        JsonObject byLanguage = seed.getAsJsonObject(key);
        String code = lang == null ? "" : lang.split("[-_]")[0];
        return byLanguage.has(code) ? byLanguage.get(code) : byLanguage.get("en");
    }

    private Reply startMessage(String kind, String lang) {
        JsonObject reply = status(200, "OK");
        reply.add(kind, localized("start_messages", lang).getAsJsonObject().get(kind));
        return ok(reply);
    }

    private Reply news(String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : localized("news", lang).getAsJsonArray()) {
            if (num(e.getAsJsonObject(), "public_time") <= now()) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> num(n, "public_time")).reversed());
        JsonObject reply = status(200, "OK");
        reply.add("notifications", GSON.toJsonTree(list));
        return ok(reply);
    }

    private Reply scheme(String id) {
        for (JsonElement e : array(seed, "schemes")) {
            JsonObject scheme = e.getAsJsonObject().deepCopy();
            if (str(scheme, "id").equals(id)) {
                if (scheme.has("disabled") && scheme.remove("disabled").getAsBoolean()) {
                    return ok(status(-102, "This service has not authorised the reader."));
                }
                JsonObject reply = status(200, "OK");
                reply.add("schemeInfo", scheme);
                return ok(reply);
            }
        }
        return ok(status(-101, "No information is registered for this code."));
    }

    private Reply serviceAvailable(String serviceName) {
        for (JsonElement e : array(seed, "services_available")) {
            if (e.getAsString().equals(serviceName)) {
                return ok(status(200, "OK"));
            }
        }
        return ok(status(403, "This service is not available in your region."));
    }

    // ---------------------------------------------------------------------------------------
    // Accounts

    private User newAnonymousUser(String playerId) {
        User user = new User(token(8));
        user.playerId = playerId;
        users.put(user.id, user);
        return user;
    }

    private User accountByEmail(String email) {
        for (User user : users.values()) {
            if (user.password != null && user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private Session newSession(User user) {
        if (user.session != null) {
            user.session.replaced = true;
        }
        Session session = new Session(user.id, token(24), token(24), token(24));
        sessionsByIdToken.put(session.idToken, session);
        sessionsByRefreshToken.put(session.refreshToken, session);
        user.session = session;
        return session;
    }

    private void endSession(User user) {
        if (user.session != null) {
            sessionsByIdToken.remove(user.session.idToken);
            sessionsByRefreshToken.remove(user.session.refreshToken);
            user.session = null;
        }
    }

    /** The account whose current id token is the Authorization value, or null. */
    private User authorized(String auth) {
        Session session = sessionsByIdToken.get(auth);
        return session == null || session.replaced ? null : users.get(session.userId);
    }

    private static final String SIGNED_OUT =
            "You were signed out because this account signed in on another device. Please sign in again.";

    private static Reply unauthorized() {
        return ok(status(401, SIGNED_OUT));
    }

    private String newCode(String kind, User user, String address, String linkPath) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(kind + ":" + code, new OneTimeCode(kind, user.id, address));
        String link = mailLinkBase + linkPath.replace("{code}", code).replace("{user_name}", address);
        Mail mail = new Mail(address, kind, code, link);
        mails.add(mail);
        String logFile = System.getProperty("q.backend.mail_log");
        if (logFile != null && !logFile.isEmpty()) {
            String line = now() + "\t" + address + "\t" + kind + "\t" + code + "\t" + link + "\n";
            try {
                Files.writeString(Paths.get(logFile), line, StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return code;
    }

    /** Takes back a one-time code of the kind, if it was issued (and, where given, for that address). */
    private OneTimeCode useCode(String kind, String code, String address) {
        OneTimeCode issued = codes.get(kind + ":" + code);
        if (issued == null || (address != null && !issued.address().equalsIgnoreCase(address))) {
            return null;
        }
        codes.remove(kind + ":" + code);
        return issued;
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("id_token", user.session == null ? "" : user.session.idToken);
        info.addProperty("access_token", user.session == null ? "" : user.session.accessToken);
        info.addProperty("refresh_token", user.session == null ? "" : user.session.refreshToken);
        JsonObject channelIds = new JsonObject();
        user.subscriptions.forEach((id, sub) -> {
            JsonObject c = new JsonObject();
            c.addProperty("registered_time", sub.registeredTime);
            channelIds.add(id, c);
        });
        info.add("channel_ids", channelIds);
        // Tags of the messages this user has opened, with how often each was opened.
        JsonObject tagIds = new JsonObject();
        for (JsonObject message : messages) {
            if (user.readMessages.contains(str(message, "notification_id"))) {
                for (JsonElement tag : array(message, "tags")) {
                    JsonObject t = tagIds.has(tag.getAsString()) ? tagIds.getAsJsonObject(tag.getAsString()) : new JsonObject();
                    t.addProperty("tag_click_time", (t.has("tag_click_time") ? t.get("tag_click_time").getAsInt() : 0) + 1);
                    tagIds.add(tag.getAsString(), t);
                }
            }
        }
        info.add("tag_ids", tagIds);
        info.addProperty("unlocked_time", user.unlockedTime);
        info.addProperty("read_log_backup", user.histories.containsKey(0) ? 1 : 0);
        info.addProperty("create_log_backup", user.histories.containsKey(1) ? 1 : 0);
        info.addProperty("settings_backup", user.settings != null ? 1 : 0);
        return info;
    }

    private static JsonObject withUserId(int code, String message, String userId) {
        JsonObject reply = status(code, message);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", userId);
        reply.add("info", info);
        return reply;
    }

    private Reply preSignUp(JsonObject body) {
        User user = users.get(str(body, "set_user_id"));
        if (user == null) {
            user = newAnonymousUser(str(body, "player_id"));
        } else {
            user.playerId = str(body, "player_id");
        }
        return ok(withUserId(200, "OK", user.id));
    }

    private Reply signUp(JsonObject body) {
        String email = str(body, "email");
        JsonObject reply;
        if (!isEmail(email)) {
            reply = withUserId(400, "Enter a valid e-mail address.", "");
        } else if (accountByEmail(email) != null) {
            reply = withUserId(409, "This e-mail address is already registered.", "");
        } else {
            User user = users.get(str(body, "user_id"));
            if (user == null) {
                user = newAnonymousUser("");
            }
            newCode("signup", user, email, "register_password/index.html?confirmation_code={code}");
            reply = withUserId(200, "OK", user.id);
        }
        reply.addProperty("errorMessage", reply.getAsJsonObject("status").get("code").getAsInt() == 200
                ? "" : reply.getAsJsonObject("status").get("message").getAsString());
        return ok(reply);
    }

    private Reply registerPassword(JsonObject body) {
        JsonObject reply;
        OneTimeCode code = codes.get("signup:" + str(body, "confirmation_code"));
        User user = users.get(str(body, "user_id"));
        if (code == null || user == null || !code.userId().equals(user.id)) {
            reply = status(400, "This confirmation code is not valid. Please register your e-mail address again.");
        } else if (accountByEmail(code.address()) != null) {
            reply = status(409, "This e-mail address is already registered.");
        } else {
            useCode("signup", str(body, "confirmation_code"), null);
            user.email = code.address();
            user.password = str(body, "password");
            user.playerId = str(body, "player_id");
            Session session = newSession(user);
            reply = status(200, "OK");
            JsonObject info = new JsonObject();
            info.addProperty("user_id", user.id);
            info.addProperty("id_token", session.idToken);
            info.addProperty("access_token", session.accessToken);
            info.addProperty("refresh_token", session.refreshToken);
            reply.add("info", info);
            return ok(reply);
        }
        JsonObject info = new JsonObject();
        for (String key : new String[] {"user_id", "id_token", "access_token", "refresh_token"}) {
            info.addProperty(key, "");
        }
        reply.add("info", info);
        return ok(reply);
    }

    private Reply signIn(JsonObject body) {
        User user = accountByEmail(str(body, "user_name"));
        JsonObject reply;
        JsonObject info = new JsonObject();
        if (user == null) {
            reply = status(400, "The e-mail address or the password is not correct.");
        } else if (user.unlockedTime > now()) {
            reply = status(405, "This account is locked after too many failed sign-ins.");
            info.addProperty("unlocked_time", user.unlockedTime);
        } else if (!user.password.equals(str(body, "password"))) {
            user.failedSignIns++;
            if (user.failedSignIns >= MAX_FAILED_SIGN_INS) {
                user.failedSignIns = 0;
                user.unlockedTime = now() + LOCK_SECONDS;
                reply = status(405, "This account is locked after too many failed sign-ins.");
                info.addProperty("unlocked_time", user.unlockedTime);
            } else {
                reply = status(400, "The e-mail address or the password is not correct.");
            }
        } else {
            user.failedSignIns = 0;
            user.unlockedTime = -1;
            user.playerId = str(body, "player_id");
            newSession(user);
            reply = status(200, "OK");
            info = userInfo(user);
        }
        reply.add("info", info);
        return ok(reply);
    }

    private Reply sendMagic(String email) {
        User user = accountByEmail(email);
        if (user == null) {
            return ok(status(404, "No account uses this e-mail address."));
        }
        newCode("magic", user, user.email, "magic/index.html?user_name={user_name}&login_code={code}");
        return ok(status(200, "OK"));
    }

    private Reply loginMagic(JsonObject body) {
        OneTimeCode code = useCode("magic", str(body, "login_code"), str(body, "user_name"));
        User user = code == null ? null : users.get(code.userId());
        if (user == null) {
            JsonObject reply = status(400, "This sign-in link is not valid any more. Please ask for a new one.");
            reply.add("info", new JsonObject());
            return ok(reply);
        }
        user.failedSignIns = 0;
        user.unlockedTime = -1;
        user.playerId = str(body, "player_id");
        newSession(user);
        JsonObject reply = status(200, "OK");
        reply.add("info", userInfo(user));
        return ok(reply);
    }

    private Reply sendResetPassword(String email) {
        User user = accountByEmail(email);
        if (user == null) {
            return ok(status(404, "No account uses this e-mail address."));
        }
        newCode("reset", user, user.email, "reset/index.html?user_name={user_name}&confirmation_code={code}");
        return ok(status(200, "OK"));
    }

    private Reply resetPassword(JsonObject body) {
        OneTimeCode code = useCode("reset", str(body, "confirmation_code"), str(body, "user_name"));
        User user = code == null ? null : users.get(code.userId());
        if (user == null) {
            return ok(status(400, "This link is not valid any more. Please ask for a new one."));
        }
        user.password = str(body, "new_password");
        user.failedSignIns = 0;
        user.unlockedTime = -1;
        return ok(status(200, "OK"));
    }

    private Reply refreshToken(JsonObject body) {
        Session session = sessionsByRefreshToken.get(str(body, "refresh_token"));
        JsonObject info = new JsonObject();
        JsonObject reply;
        if (session == null || session.replaced) {
            reply = status(401, SIGNED_OUT);
            info.addProperty("new_id_token", "");
            info.addProperty("new_access_token", "");
        } else {
            sessionsByIdToken.remove(session.idToken);
            session.idToken = token(24);
            session.accessToken = token(24);
            sessionsByIdToken.put(session.idToken, session);
            reply = status(200, "OK");
            info.addProperty("new_id_token", session.idToken);
            info.addProperty("new_access_token", session.accessToken);
        }
        reply.add("info", info);
        return ok(reply);
    }

    private Reply changePassword(String auth, JsonObject body) {
        User user = authorized(auth);
        if (user == null || !user.session.accessToken.equals(str(body, "access_token"))) {
            return unauthorized();
        }
        if (!user.password.equals(str(body, "old_password"))) {
            return ok(status(400, "The current password is not correct."));
        }
        user.password = str(body, "new_password");
        return ok(status(200, "OK"));
    }

    private Reply sendChangeEmail(String auth, Map<String, String> q) {
        User user = authorized(auth);
        String email = q.getOrDefault("new_email", "");
        if (user == null || !user.id.equals(q.get("user_id"))) {
            return unauthorized();
        }
        if (!isEmail(email)) {
            return ok(status(400, "Enter a valid e-mail address."));
        }
        if (accountByEmail(email) != null) {
            return ok(status(409, "This e-mail address is already registered."));
        }
        newCode("email", user, email, "verify/index.html?confirmation_code={code}");
        return ok(status(200, "OK"));
    }

    private Reply verifyEmail(String auth, JsonObject body) {
        User user = authorized(auth);
        if (user == null || !user.session.accessToken.equals(str(body, "access_token"))) {
            return unauthorized();
        }
        OneTimeCode code = codes.get("email:" + str(body, "confirmation_code"));
        if (code == null || !code.userId().equals(user.id)) {
            return ok(status(400, "This confirmation link is not valid any more."));
        }
        if (accountByEmail(code.address()) != null) {
            return ok(status(409, "This e-mail address is already registered."));
        }
        useCode("email", str(body, "confirmation_code"), null);
        user.email = code.address();
        return ok(status(200, "OK"));
    }

    private Reply logout(JsonObject body) {
        User user = users.get(str(body, "user_id"));
        if (user != null) {
            endSession(user);
        }
        return ok(withUserId(200, "OK", newAnonymousUser(str(body, "player_id")).id));
    }

    private Reply deleteAccount(String auth, JsonObject body) {
        User user = authorized(auth);
        if (user == null || !user.id.equals(str(body, "user_id"))) {
            return ok(withUserId(401, SIGNED_OUT, ""));
        }
        if (!user.password.equals(str(body, "password"))) {
            return ok(withUserId(400, "The password is not correct.", ""));
        }
        endSession(user);
        users.remove(user.id);
        codes.values().removeIf(code -> code.userId().equals(user.id));
        return ok(withUserId(200, "OK", newAnonymousUser(str(body, "player_id")).id));
    }

    private Reply getHistory(String auth, String userId, int type) {
        User user = authorized(auth);
        if (user == null || !user.id.equals(userId)) {
            return unauthorized();
        }
        JsonArray histories = user.histories.get(type);
        if (histories == null) {
            return ok(status(400, "No backup is stored."));
        }
        JsonObject reply = status(200, "OK");
        reply.add("histories", histories);
        return ok(reply);
    }

    private Reply putHistory(String auth, JsonObject body) {
        User user = authorized(auth);
        if (user == null || !user.id.equals(str(body, "user_id"))) {
            return unauthorized();
        }
        user.histories.put((int) num(body, "type"), array(body, "histories").deepCopy());
        return ok(status(200, "OK"));
    }

    private Reply getSetting(String auth, String userId) {
        User user = authorized(auth);
        if (user == null || !user.id.equals(userId)) {
            return unauthorized();
        }
        if (user.settings == null) {
            return ok(status(400, "No backup is stored."));
        }
        JsonObject reply = status(200, "OK");
        reply.add("settings", user.settings);
        return ok(reply);
    }

    private Reply putSetting(String auth, JsonObject body) {
        User user = authorized(auth);
        if (user == null || !user.id.equals(str(body, "user_id"))) {
            return unauthorized();
        }
        user.settings = body.getAsJsonObject("settings").deepCopy();
        return ok(status(200, "OK"));
    }

    private Reply updatePlayerId(JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        user.playerId = str(body, "player_id");
        return ok(status(200, "OK"));
    }

    // ---------------------------------------------------------------------------------------
    // Channels, messages, coupons

    private Reply updateNotification(JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        Subscription sub = user == null ? null : user.subscriptions.get(str(body, "channel_id"));
        if (sub == null) {
            return ok(status(404, "You do not follow this channel."));
        }
        sub.notificationOn = num(body, "is_notified_on") == 1;
        return ok(status(200, "OK"));
    }

    private JsonObject channelJson(JsonObject seeded, User user) {
        JsonObject channel = seeded.deepCopy();
        String id = str(channel, "channel_id");
        Subscription sub = user == null ? null : user.subscriptions.get(id);
        channel.addProperty("is_notified_on", sub == null || sub.notificationOn ? 1 : 0);
        if (sub != null) {
            channel.addProperty("registeredDate", sub.registeredTime);
        }
        for (JsonObject message : messages) {
            if (str(message, "channel_id").equals(id) && num(message, "send_dt") <= now()) {
                String text = str(message, "detail_text");
                channel.addProperty("latestMessageId", str(message, "notification_id"));
                channel.addProperty("latestMessageContent", text.isEmpty() ? str(message, "coupon_title") : text);
                channel.addProperty("latestMessageTimestamp", num(message, "send_dt"));
                channel.addProperty("hasNewMessage", user != null && !user.readMessages.contains(str(message, "notification_id")));
                break;
            }
        }
        JsonObject welcome = welcomeMessages.get(id);
        if (welcome != null) {
            welcome = welcome.deepCopy();
            welcome.addProperty("timestamp", sub == null ? num(channel, "registeredDate") : sub.registeredTime);
            channel.add("channelWelcomeMessage", welcome);
        }
        return channel;
    }

    private static boolean isExpired(JsonObject channel) {
        return channel.has("expirationTime") && !channel.get("expirationTime").isJsonNull()
                && channel.get("expirationTime").getAsLong() < now();
    }

    private Reply channelList(String userId) {
        User user = users.get(userId);
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        JsonArray list = new JsonArray();
        for (String id : user.subscriptions.keySet()) {
            list.add(channelJson(channels.get(id), user));
        }
        JsonObject reply = status(200, "OK");
        reply.add("channels", list);
        return ok(reply);
    }

    private Reply channelInfo(String id) {
        JsonObject channel = channels.get(id);
        if (channel == null) {
            return ok(status(404, "This channel does not exist."));
        }
        JsonObject reply = status(200, "OK");
        reply.add("channel", channelJson(channel, null));
        return ok(reply);
    }

    private Reply subscribe(JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        JsonObject channel = channels.get(str(body, "channel_id"));
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        if (channel == null) {
            return ok(status(404, "This channel does not exist."));
        }
        if (isExpired(channel)) {
            return ok(status(410, "This channel has ended."));
        }
        user.subscriptions.putIfAbsent(str(channel, "channel_id"), new Subscription(now()));
        return ok(status(200, "OK"));
    }

    private Reply unsubscribe(JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        for (JsonElement id : array(body, "channel_ids")) {
            user.subscriptions.remove(id.getAsString());
        }
        return ok(status(200, "OK"));
    }

    /** Messages of the asked channels that the user follows, newest first, 100 a page, older than the cursor. */
    private Reply messageList(Map<String, String> q) {
        User user = users.get(q.getOrDefault("q_user_id", ""));
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        Set<String> asked = new HashSet<>(List.of(q.getOrDefault("channel_id", "").split(",")));
        String cursor = q.getOrDefault("last_created_at", "");
        long before = cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
        JsonArray page = new JsonArray();
        long oldest = 0;
        for (JsonObject message : messages) {
            String channelId = str(message, "channel_id");
            long sent = num(message, "send_dt");
            if (asked.contains(channelId) && user.subscriptions.containsKey(channelId) && sent < before && sent <= now()) {
                if (page.size() == PAGE_SIZE) {
                    break;
                }
                page.add(messageJson(message, user));
                oldest = sent;
            }
        }
        JsonObject reply = status(200, "OK");
        reply.add("messages", page);
        if (page.size() == PAGE_SIZE) {
            reply.addProperty("lastCreatedAt", String.valueOf(oldest));
        }
        return ok(reply);
    }

    private JsonObject messageJson(JsonObject seeded, User user) {
        JsonObject message = seeded.deepCopy();
        Coupon coupon = coupons.get(couponKey(str(message, "coupon_id"), ""));
        if (coupon != null) {
            int status = 0;
            if (coupon.usedBy.contains(user.id)) {
                status = 1;
            } else if (coupon.available == 0 || (num(message, "coupon_date_to") != 0 && num(message, "coupon_date_to") < now())) {
                status = 3;
            } else if (num(message, "coupon_date_from") > now()) {
                status = 2;
            }
            message.addProperty("coupon_status", status);
            message.addProperty("coupon_available_count", coupon.available);
            message.addProperty("coupon_text_description", coupon.stopped ? coupon.stopDescription : "");
        }
        return message;
    }

    private static String couponKey(String couponId, String welcomePageId) {
        return couponId.isEmpty() ? "welcome:" + welcomePageId : couponId;
    }

    private Reply useCoupon(JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        Coupon coupon = coupons.get(couponKey(str(body, "coupon_id"), str(body, "welcome_page_id")));
        JsonObject reply;
        if (user == null) {
            reply = status(404, "Unknown user.");
        } else if (coupon == null) {
            reply = status(404, "This coupon does not exist.");
        } else if (coupon.stopped) {
            reply = status(600, "This coupon is no longer handed out.");
            reply.addProperty("coupon_text_description", coupon.stopDescription);
            reply.addProperty("reason", 0);
        } else if (coupon.usedBy.contains(user.id)) {
            reply = status(602, "You have already used this coupon.");
            reply.addProperty("reason", 1);
        } else if (coupon.available == 0) {
            reply = status(602, "This coupon has been used up.");
            reply.addProperty("reason", 2);
        } else {
            if (coupon.available > 0) {
                coupon.available--;
            }
            coupon.usedBy.add(user.id);
            reply = status(200, "OK");
            reply.addProperty("coupon_text_description", "");
            reply.addProperty("reason", 0);
        }
        return ok(reply);
    }

    private Reply readLog(String kind, String id, JsonObject body) {
        User user = users.get(str(body, "q_user_id"));
        if (user == null) {
            return ok(status(404, "Unknown user."));
        }
        JsonObject log = body.deepCopy();
        log.addProperty(kind.equals("wifi") ? "welcome_page_id" : "notification_id", id);
        log.addProperty("time", now());
        readLogs.add(log);
        if (kind.equals("message")) {
            user.readMessages.add(id);
        }
        return ok(status(200, "OK"));
    }

    // ---------------------------------------------------------------------------------------
    // QPlatformApi: JWT, licence (always refused), server decode (cannot decode this cell data)

    private Reply platform(String p, JsonObject body, String auth) {
        switch (p) {
            case "/cert/api/token":
                if (str(body, "accessKey").isEmpty()) {
                    return new Reply(401, "text/plain", "No access key.");
                }
                return new Reply(200, "application/json", GSON.toJson(jwt(str(body, "accessKey"))));
            case "/license":
                return new Reply(403, "text/plain", "No licence is issued to this client.");
            case "/v3/FQRdecode":
            case "/v3/SQRCdecode":
                if (!isValidJwt(auth.startsWith("Bearer ") ? auth.substring(7) : auth)) {
                    return new Reply(401, "text/plain", "The token is not valid.");
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("srvApp", "");
                reply.addProperty("Dcd_Symbol", str(body, "symbol"));
                reply.addProperty("Dcd_PublicData", "");
                reply.addProperty("Dcd_PublicDataLen", 0);
                reply.addProperty("Dcd_PrivateData", "");
                reply.addProperty("Dcd_PrivateDataLen", 0);
                reply.addProperty("Dcd_Result", 1);
                return new Reply(200, "application/json", reply.toString());
            default:
                return new Reply(404, "text/plain", "No such call: " + p);
        }
    }

    private String jwt(String accessKey) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", accessKey);
        claims.addProperty("iat", now());
        claims.addProperty("exp", now() + JWT_SECONDS);
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(hmac(unsigned));
    }

    private boolean isValidJwt(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return false;
        }
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
            return false;
        }
        String claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return JsonParser.parseString(claims).getAsJsonObject().get("exp").getAsLong() > now();
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers

    private static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("status", status);
        return reply;
    }

    private static Reply ok(JsonObject reply) {
        return new Reply(200, "application/json", reply.toString());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}
