// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// Request/response plumbing: parsed request, answer, JSON builders, envelopes, a tiny PNG writer.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An early answer with an error status; the router turns it into an error body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement data;
        Fail(int status, String message) { this(status, message, null); }
        Fail(int status, String message, JsonElement data) {
            super(message, null, false, false);
            this.status = status;
            this.data = data;
        }
    }

    /** One parsed request. Path segments are split on the raw path, then each is decoded once. */
    static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        final String path;
        JsonElement json;          // body when it was JSON
        String base;               // http://host:port as the client reached us
        Store.User user;           // set by the router from the bearer token (null = guest)

        Req(String method, String rawPath, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            for (String s : rawPath.split("/")) if (!s.isEmpty()) seg.add(decode(s, false));
            this.path = "/" + String.join("/", seg);
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = decode(i < 0 ? kv : kv.substring(0, i), true);
                    String v = i < 0 ? "" : decode(kv.substring(i + 1), true);
                    query.put(k, v);
                }
            }
            parseBody();
            String host = header("Host");
            base = "http://" + (host == null ? "127.0.0.1" : host);
        }

        private void parseBody() {
            if (body == null || body.length == 0) return;
            String ct = header("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try { json = JsonParser.parseString(text); } catch (RuntimeException ignored) { }
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonPrimitive()) form.put(e.getKey(), v.getAsString());
                    }
                }
                return;
            }
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                parseMultipart(ct);
            } else if (text.contains("=")) {
                for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) form.put(decode(kv.substring(0, i), true), decode(kv.substring(i + 1), true));
                }
            }
        }

        private void parseMultipart(String ct) {
            int b = ct.indexOf("boundary=");
            if (b < 0) return;
            String boundary = ct.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String value = part.substring(sep + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                int n = head.indexOf("name=\"");
                if (n < 0) continue;
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) { return headers == null ? null : headers.getFirst(name); }

        /** The Hilt stack (AppService*) sends Postman-like headers and often X-API-Version; the Koin stack X-App-Version. */
        boolean hilt() {
            String ua = header("User-Agent");
            return (ua != null && ua.startsWith("PostmanRuntime")) || header("X-API-Version") != null;
        }

        String bearer() {
            String a = header("Authorization");
            if (a == null) return null;
            a = a.trim();
            if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
            return a.isEmpty() || a.equals("null") ? null : a;
        }

        /** Path parameter. */
        String p(String name) { return params.get(name); }

        /** A field from the form/JSON body, else the query; null when absent. */
        String f(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        /** Like f() but blank becomes null. */
        String fs(String name) {
            String v = f(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int i(String name, int dflt) {
            String v = f(name);
            if (v == null) return dflt;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return dflt; }
        }

        JsonObject jobj() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

        Store.User need() {
            if (user == null) throw new Fail(401, "Sesi login Anda sudah berakhir, silahkan coba login kembali");
            return user;
        }
    }

    /** One answer. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        static Resp png(byte[] b) { return new Resp(200, "image/png", b); }
        static Resp text(int status, String s) { return new Resp(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    static String decode(String s, boolean plusIsSpace) {
        if (!plusIsSpace) s = s.replace("+", "%2B");
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    // ---------------------------------------------------------------- JSON builders

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : m.entrySet()) o.add(String.valueOf(e.getKey()), j(e.getValue()));
            return o;
        }
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(j(x));
        return a;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement x : items) a.add(x);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int n(JsonObject o, String k, int dflt) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray as(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static JsonObject ob(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    // ---------------------------------------------------------------- envelopes

    /**
     * Success envelope. The two client stacks read the outcome under different names ({code}, {status},
     * {statusCode}, {error}), so all of them are given; each client ignores the names it does not know.
     */
    static Resp ok(String message, JsonElement data) { return env(200, message, data); }
    static Resp ok(JsonElement data) { return env(200, "Success", data); }

    static Resp env(int status, String message, JsonElement data) {
        JsonObject o = o("code", status, "status", status, "statusCode", status, "error", false,
                "message", message, "data", data);
        return Resp.json(status, o);
    }

    /** A list answer with paging in every form the models read (meta, pagination). */
    static Resp list(List<JsonElement> all, int page, int limit) {
        int total = all.size();
        int from = 0, to = total;
        if (limit > 0) {
            if (page < 1) page = 1;
            from = Math.min(total, (page - 1) * limit);
            to = Math.min(total, from + limit);
        } else {
            page = 1;
        }
        int per = limit > 0 ? limit : Math.max(total, 1);
        int pages = limit > 0 ? Math.max(1, (total + limit - 1) / limit) : 1;
        JsonArray data = arr(all.subList(from, to));
        JsonObject links = o("first_page", "?page=1", "last_page", "?page=" + pages,
                "next_page", page < pages ? "?page=" + (page + 1) : "", "prev_page", page > 1 ? "?page=" + (page - 1) : null,
                "firstPage", "?page=1", "lastPage", "?page=" + pages,
                "nextPage", page < pages ? "?page=" + (page + 1) : "", "prevPage", page > 1 ? "?page=" + (page - 1) : null);
        JsonObject pag = o("total", total, "count", to - from, "per_page", per, "perPage", per,
                "current_page", page, "currentPage", page, "total_pages", pages, "totalPages", pages,
                "last_page", pages, "lastPage", pages, "links", links);
        JsonObject o = o("code", 200, "status", 200, "statusCode", 200, "error", false, "message", "Success",
                "size", to - from, "data", data, "pagination", pag,
                "meta", o("code", 200, "total", total, "page", page, "limit", limit, "error", null));
        return Resp.json(200, o);
    }

    static Resp list(List<JsonElement> all) { return list(all, 1, -1); }

    /** Error body readable by every parser the app has: {code,status,statusCode,message,data{},meta{code,error}}. */
    static Resp err(int status, String message, JsonElement data) {
        JsonObject o = o("code", status, "status", status, "statusCode", status, "error", true,
                "message", message, "data", data == null ? new JsonObject() : data,
                "meta", o("code", status, "error", message));
        return Resp.json(status, o);
    }

    // ---------------------------------------------------------------- PNG

    /** Writes an RGB PNG; pixel(x, y) gives 0xRRGGBB. */
    interface Pixels { int at(int x, int y); }

    static byte[] png(int w, int h, Pixels px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream(h * (w * 3 + 1));
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int c = px.at(x, y);
                    raw.write((c >> 16) & 255); raw.write((c >> 8) & 255); raw.write(c & 255);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            d.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
