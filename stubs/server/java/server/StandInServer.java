// Stand-in for the app's backend server (the maker's server can't be had), written for this
// project's tests and start command. JDK HttpServer on 127.0.0.1; state from /standin-data.json,
// held in memory only. Calls are registered by name in Calls.register(...).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** The AES key of the app's protocol with its server (AES/ECB/PKCS5Padding, Base64). */
    public static final String AES_KEY = "pgbank2023aeskey";

    /** One call: request in, reply out. */
    public interface Handler {
        Reply handle(Request req);
    }

    /** A request: call name, form fields (all values kept), JSON body if any, raw body, token. */
    public static final class Request {
        public final String name;
        public final Map<String, List<String>> fields;
        public final JsonElement json;
        public final String body;
        public final String authorization;

        Request(String name, Map<String, List<String>> fields, JsonElement json, String body, String authorization) {
            this.name = name;
            this.fields = fields;
            this.json = json;
            this.body = body;
            this.authorization = authorization;
        }

        /** First value of a form field, or "" when absent. */
        public String field(String key) {
            List<String> v = fields.get(key);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }
    }

    /** A reply: HTTP status and the JSON body text. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    final JsonObject data;

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer s = new StandInServer(http, loadData());
        Calls.register(s);
        http.createContext("/", s::serve);
        http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds (or replaces) the handler of POST /api/<name>. */
    public synchronized void register(String name, Handler h) {
        handlers.put(name, h);
    }

    /** Every request so far, as "name {field=[values], ...}" (a JSON body shows as "name json=...", any other body as it came). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The last verification code sent (and not yet used) for a phone, or null. Stands in for the SMS. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized void putCode(String phone, String code) {
        codes.put(phone, code);
        System.out.println("[stand-in server] verification code for " + phone + ": " + code);
        System.out.flush();
    }

    synchronized String takeCode(String phone) {
        return codes.remove(phone);
    }

    /** For tests only: makes the user paid (vip 1) or not paid (vip 0). */
    public synchronized void setPaid(String uid, boolean paid) {
        JsonObject u = userBy("uid", uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        u.addProperty("vip", paid ? 1 : 0);
    }

    /** The user whose string property key equals value, or null. */
    synchronized JsonObject userBy(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(key) && u.get(key).getAsString().equals(value)) return u;
        }
        return null;
    }

    // ---- reply helpers ----

    /** code 200, data = AES ciphertext (Base64, as a JSON string) of the payload's JSON text. */
    public static Reply ok(String msg, String payloadJson) {
        return reply(200, 200, msg, new com.google.gson.JsonPrimitive(encrypt(payloadJson)));
    }

    /** An app-level failure: HTTP 200, the code in the body, data null. */
    public static Reply fail(int code, String msg) {
        return reply(200, code, msg, null);
    }

    private static Reply reply(int status, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : data);
        return new Reply(status, GSON.toJson(o));
    }

    public static String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- plumbing ----

    private static JsonObject loadData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = reply(500, 500, "stand-in error: " + e, null);
        }
        byte[] out = r.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(r.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/api/") ? path.substring(5) : path.replaceFirst("^/", "");
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        Map<String, List<String>> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        JsonElement json = null;
        if (type.contains("json")) {
            json = body.isEmpty() ? null : JsonParser.parseString(body);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, fields);
        }
        Handler h;
        synchronized (this) {
            calls.add(json != null ? name + " json=" + json : fields.isEmpty() ? (body.isEmpty() ? name : name + " " + body) : name + " " + fields);
            h = handlers.get(name);
        }
        if (!path.startsWith("/api/") || h == null) {
            return reply(404, 404, "no such call: " + name, null);
        }
        Request req = new Request(name, fields, json, body, ex.getRequestHeaders().getFirst("Authorization"));
        synchronized (this) {
            return h.handle(req);
        }
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
}
