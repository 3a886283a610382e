// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// In-memory state, loaded from seed.json: catalogue, accounts, tokens, OTPs, wishlists, rentals,
// resume positions, invoices, votes. Everything is lost on reset().
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static stubs.backend.Http.*;

final class Store {
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    final SecureRandom rnd = new SecureRandom();

    // ------------------------------------------------------------ records

    static final class User {
        int id;
        String hashedId, firstName, lastName, email, pendingEmail, phone, birthdate, gender, address;
        boolean emailVerified, phoneVerified, subscribed = true;
        String salt, pwHash;
        String countryId, regionId, cityId, locality;
        final Set<String> social = new LinkedHashSet<>();
        JsonArray roles = new JsonArray();
        final LinkedHashMap<String, Long> wishlist = new LinkedHashMap<>();
        final List<Rental> rentals = new ArrayList<>();
        final LinkedHashMap<String, Resume> resume = new LinkedHashMap<>();
        final Set<Integer> seenNotifications = new HashSet<>();
        final Map<Integer, List<JsonObject>> answers = new LinkedHashMap<>();
        boolean voted;

        boolean hasPassword() { return pwHash != null; }
        String fullName() { return (firstName == null ? "" : firstName) + (lastName == null || lastName.isEmpty() ? "" : " " + lastName); }
    }

    static final class Rental { String id, title; long start, expires; }

    static final class Resume { String videoId, title; long playhead, furthest, duration, ts; boolean finished; }

    static final class Otp {
        String target, code, purpose, link, newEmail;
        long expires, issued = System.currentTimeMillis();
        int tries;
        Integer userId;
    }

    static final class Invoice {
        String id, oid, method, voucher, source = "android";
        int userId, total, price, admin, tax, status;   // status: 0 unpaid, 2 expired, 3 user cancel
        final List<String> items = new ArrayList<>();
        long created, updated;
        Payment payment;
        boolean legacy;                                  // made by the old /payment/payment call
    }

    static final class Payment {
        String oid, method, purchaseToken, qr;
        long created, expires;
        int net, admin, additional, tax, total;
        JsonObject integration;
    }

    // ------------------------------------------------------------ state

    JsonObject seed;
    JsonObject version;
    final Map<String, JsonObject> titles = new LinkedHashMap<>(), series = new LinkedHashMap<>(),
            packages = new LinkedHashMap<>(), tags = new LinkedHashMap<>(), genres = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();          // bearer token -> user id
    final Map<String, Long> sessions = new HashMap<>();           // x-session-token -> expiry
    final Map<String, Otp> otps = new HashMap<>();                // target -> latest code
    final Map<String, Long> otpLock = new HashMap<>();            // target -> locked until
    final Map<String, List<Long>> otpSends = new HashMap<>();     // target -> send times
    final Map<String, Otp> links = new HashMap<>();               // confirm / reset link token -> record
    final Map<String, Invoice> invoices = new LinkedHashMap<>();
    final Map<String, Integer> popularity = new HashMap<>();
    final Map<String, Integer> keywords = new LinkedHashMap<>();
    final Map<String, Integer> unsubscribeReasons = new LinkedHashMap<>();
    int nextUserId, nextInvoice;
    long loadedAt;

    Store() { reset(); }

    synchronized void reset() {
        seed = loadSeed();
        loadedAt = System.currentTimeMillis();
        for (Map<?, ?> m : List.of(titles, series, packages, tags, genres, tokens, sessions, otps, otpLock, otpSends,
                links, invoices, popularity, keywords, unsubscribeReasons)) m.clear();
        users.clear();
        version = ob(seed, "version").deepCopy();
        for (JsonElement e : as(seed, "titles")) put(titles, e);
        for (JsonElement e : as(seed, "series")) put(series, e);
        for (JsonElement e : as(seed, "packages")) put(packages, e);
        for (JsonElement e : as(seed, "tags")) put(tags, e);
        for (JsonElement e : as(seed, "genres")) put(genres, e);
        for (JsonObject t : titles.values()) popularity.put(s(t, "hashed_id"), n(t, "popularity", 0));
        for (JsonElement k : as(seed, "search_keywords")) keywords.put(k.getAsString(), 1);
        nextUserId = 1001;
        for (JsonElement e : as(seed, "users")) users.add(seedUser(e.getAsJsonObject()));
        for (User u : users) nextUserId = Math.max(nextUserId, u.id + 1);
        nextInvoice = 1;
    }

    private static void put(Map<String, JsonObject> m, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        m.put(s(o, "hashed_id"), o);
    }

    private User seedUser(JsonObject o) {
        User u = new User();
        u.id = n(o, "id", nextUserId++);
        u.hashedId = s(o, "hashed_id");
        u.firstName = s(o, "first_name");
        u.lastName = s(o, "last_name");
        u.email = s(o, "email");
        u.emailVerified = b(o, "email_verified");
        u.phone = s(o, "phone");
        u.phoneVerified = b(o, "phone_verified");
        if (s(o, "password") != null) setPassword(u, s(o, "password"));
        u.birthdate = s(o, "birthdate");
        u.gender = s(o, "gender");
        JsonObject loc = ob(o, "location");
        if (loc != null) {
            if (s(loc, "city") != null) setCity(u, s(loc, "city"));
            u.address = s(loc, "address");
        }
        for (JsonElement s : as(o, "social")) u.social.add(s.getAsString());
        u.subscribed = !o.has("subscribed") || b(o, "subscribed");
        u.roles = as(o, "roles").deepCopy();
        long now = System.currentTimeMillis();
        for (JsonElement e : as(o, "rentals")) {
            JsonObject r = e.getAsJsonObject();
            rent(u, s(r, "title"), now + n(r, "started_days", 0) * DAY);
        }
        for (JsonElement e : as(o, "resume")) {
            JsonObject r = e.getAsJsonObject();
            saveResume(u, s(r, "video_id"), n(r, "playhead_seconds", 0), n(r, "duration", 0), false, null);
        }
        for (JsonElement e : as(o, "wishlist")) u.wishlist.put(e.getAsString(), now);
        return u;
    }

    private static JsonObject loadSeed() {
        String override = System.getProperty("stub.backend.seed");
        try {
            if (override != null) return JsonParser.parseString(Files.readString(Path.of(override))).getAsJsonObject();
            try (InputStream in = Store.class.getResourceAsStream("/stubs/backend/seed.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String p : List.of("stubs/backend/src/main/resources/stubs/backend/seed.json",
                    "src/main/resources/stubs/backend/seed.json")) {
                if (Files.exists(Path.of(p))) return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found (class path /stubs/backend/seed.json)");
    }

    // ------------------------------------------------------------ helpers

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String pw) {
        u.salt = hex(16);
        u.pwHash = sha256(u.salt + ":" + pw);
    }

    static boolean checkPassword(User u, String pw) {
        return u.pwHash != null && pw != null && u.pwHash.equals(sha256(u.salt + ":" + pw));
    }

    static String fmt(String pattern, long ms, boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        if (utc) f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** 2024-01-31T10:00:00.000Z */
    static String iso(long ms) { return fmt("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ms, true); }
    /** 2024-01-31 17:00:00 (local time, as the app compares it with the device clock) */
    static String local(long ms) { return fmt("yyyy-MM-dd HH:mm:ss", ms, false); }

    /** Normalises Indonesian phone numbers to +62…; e-mail addresses to lower case. */
    static String norm(String target) {
        if (target == null) return null;
        String t = target.trim();
        if (t.contains("@")) return t.toLowerCase(Locale.ROOT);
        t = t.replaceAll("[\\s\\-()]", "");
        if (t.startsWith("+")) return t;
        if (t.startsWith("0")) return "+62" + t.substring(1);
        if (t.startsWith("62")) return "+" + t;
        if (t.startsWith("8")) return "+62" + t;
        return t;
    }

    static boolean looksLikePhone(String s) { return s != null && norm(s).matches("\\+?\\d{8,16}"); }

    // ------------------------------------------------------------ accounts

    User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User byHashed(String h) {
        for (User u : users) if (u.hashedId.equals(h)) return u;
        return null;
    }

    User byEmail(String email) {
        if (email == null) return null;
        String e = norm(email);
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(e)) return u;
        return null;
    }

    User byPhone(String phone) {
        if (phone == null || phone.isBlank()) return null;
        String p = norm(phone);
        for (User u : users) if (u.phone != null && norm(u.phone).equals(p)) return u;
        return null;
    }

    User byToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        return id == null ? null : byId(id);
    }

    String login(User u) {
        String t = hex(24);
        tokens.put(t, u.id);
        return t;
    }

    void logout(String token) { tokens.remove(token); }

    User newUser(String firstName, String lastName, String email, String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.hashedId = "us-" + hex(5);
        u.firstName = firstName;
        u.lastName = lastName == null ? "" : lastName;
        u.email = email == null ? null : norm(email);
        u.phone = phone == null || phone.isBlank() ? null : norm(phone);
        users.add(u);
        return u;
    }

    void delete(User u) {
        users.remove(u);
        tokens.values().removeIf(id -> id == u.id);
    }

    // ------------------------------------------------------------ locations

    JsonObject country(String id) {
        for (JsonElement c : as(seed, "locations")) if (idOrName(c.getAsJsonObject(), id)) return c.getAsJsonObject();
        return null;
    }

    JsonObject region(JsonObject country, String id) {
        if (country != null) for (JsonElement r : as(country, "regions")) if (idOrName(r.getAsJsonObject(), id)) return r.getAsJsonObject();
        return null;
    }

    JsonObject city(JsonObject region, String id) {
        if (region != null) for (JsonElement c : as(region, "cities")) if (idOrName(c.getAsJsonObject(), id)) return c.getAsJsonObject();
        return null;
    }

    private static boolean idOrName(JsonObject o, String v) {
        return v != null && (v.equalsIgnoreCase(s(o, "id")) || v.equalsIgnoreCase(s(o, "name")));
    }

    /** Finds a city by id anywhere and sets country/region/city of the user; false when unknown. */
    boolean setCity(User u, String cityId) {
        for (JsonElement c : as(seed, "locations")) {
            for (JsonElement r : as(c.getAsJsonObject(), "regions")) {
                JsonObject city = city(r.getAsJsonObject(), cityId);
                if (city != null) {
                    u.countryId = s(c.getAsJsonObject(), "id");
                    u.regionId = s(r.getAsJsonObject(), "id");
                    u.cityId = s(city, "id");
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------ OTP and links

    static final int OTP_TRIES = 5;
    static final long OTP_TTL = 2 * MIN, OTP_LOCK = 5 * MIN, EMAIL_TTL = 30 * MIN;

    /** Makes a new code for the target (phone or e-mail), prints it and keeps it as the latest one. */
    Otp issue(String target, String purpose, int len, long ttl, Integer userId) {
        Otp o = new Otp();
        o.target = norm(target);
        o.code = digits(len);
        o.purpose = purpose;
        o.expires = System.currentTimeMillis() + ttl;
        o.userId = userId;
        otps.put(o.target, o);
        otpSends.computeIfAbsent(o.target, k -> new ArrayList<>()).add(System.currentTimeMillis());
        StubBackend.say("OTP for " + o.target + " (" + purpose + "): " + o.code + "  valid until " + local(o.expires));
        return o;
    }

    /** A link token (confirm e-mail, reset password) that is "mailed": printed and kept. */
    Otp link(String target, String purpose, String link, String token, Integer userId, long ttl) {
        Otp o = new Otp();
        o.target = norm(target);
        o.code = token;
        o.purpose = purpose;
        o.link = link;
        o.userId = userId;
        o.expires = System.currentTimeMillis() + ttl;
        links.put(token, o);
        StubBackend.say("Mail to " + o.target + " (" + purpose + "): " + link);
        return o;
    }

    Long lockedUntil(String target) {
        Long until = otpLock.get(norm(target));
        if (until != null && until < System.currentTimeMillis()) {
            otpLock.remove(norm(target));
            return null;
        }
        return until;
    }

    /** How many codes were sent to this target in the last lock window. */
    int recentSends(String target) {
        long since = System.currentTimeMillis() - OTP_LOCK;
        List<Long> l = otpSends.getOrDefault(norm(target), List.of());
        int n = 0;
        for (long t : l) if (t >= since) n++;
        return n;
    }

    enum Check { OK, NONE, EXPIRED, WRONG, LOCKED }

    /** Checks a code against the latest one for the target, counting wrong tries; 5 wrong tries lock it. */
    Check check(String target, String code, Set<String> purposes) {
        String t = norm(target);
        if (lockedUntil(t) != null) return Check.LOCKED;
        Otp o = otps.get(t);
        if (o == null || (purposes != null && !purposes.contains(o.purpose))) return Check.NONE;
        if (o.expires < System.currentTimeMillis()) return Check.EXPIRED;
        if (code != null && o.code.equals(code.trim())) {
            otps.remove(t);
            return Check.OK;
        }
        o.tries++;
        if (o.tries >= OTP_TRIES) {
            otps.remove(t);
            otpLock.put(t, System.currentTimeMillis() + OTP_LOCK);
            return Check.LOCKED;
        }
        return Check.WRONG;
    }

    int triesLeft(String target) {
        Otp o = otps.get(norm(target));
        return o == null ? 0 : OTP_TRIES - o.tries;
    }

    // ------------------------------------------------------------ catalogue

    JsonObject title(String h) { return h == null ? null : titles.get(h); }

    JsonObject seriesById(int id) {
        for (JsonObject s : series.values()) if (n(s, "id", -1) == id) return s;
        return null;
    }

    JsonObject genre(String idOrName) {
        if (idOrName == null) return null;
        JsonObject g = genres.get(idOrName);
        if (g != null) return g;
        for (JsonObject x : genres.values()) if (idOrName.equalsIgnoreCase(s(x, "name"))) return x;
        return null;
    }

    static boolean free(JsonObject title) {
        JsonObject p = ob(title, "price");
        return p == null || n(p, "normal", 0) == 0;
    }

    /** A title is never paid here; only free titles can be watched. A free rental is kept for a claimed or watched free title. */
    Rental rent(User u, String titleHash, long start) {
        JsonObject t = title(titleHash);
        if (t == null) return null;
        for (Rental r : u.rentals) if (r.title.equals(titleHash) && r.expires > System.currentTimeMillis()) return r;
        Rental r = new Rental();
        r.id = "rn-" + hex(5);
        r.title = titleHash;
        r.start = start;
        r.expires = start + n(t, "limit", 48) * HOUR;
        u.rentals.add(0, r);
        return r;
    }

    Resume saveResume(User u, String videoId, long playhead, long duration, boolean finished, String title) {
        if (videoId == null) return null;
        Resume r = u.resume.computeIfAbsent(videoId, k -> new Resume());
        r.videoId = videoId;
        r.playhead = Math.max(0, playhead);
        r.furthest = Math.max(r.furthest, r.playhead);
        if (duration > 0) r.duration = duration;
        if (r.duration == 0) r.duration = durationOf(videoId);
        r.finished = finished || (r.duration > 0 && r.playhead >= r.duration - 30);
        r.ts = System.currentTimeMillis();
        r.title = title != null ? title : titleOfVideo(videoId);
        for (JsonObject t : titles.values())      // watching a free title keeps it in "my films" as a free rental
            if (videoId.equals(s(ob(t, "movie"), "url")) && free(t)) rent(u, s(t, "hashed_id"), r.ts);
        return r;
    }

    /** Duration in seconds of a video known to the catalogue (films, episodes, festival films). */
    long durationOf(String videoId) {
        for (JsonObject t : titles.values()) {
            JsonObject m = ob(t, "movie");
            if (videoId.equals(s(m, "url"))) return n(m, "duration", 0) * 60L;
        }
        for (JsonObject s : series.values())
            for (JsonElement se : as(s, "seasons"))
                for (JsonElement ep : as(se.getAsJsonObject(), "episodes"))
                    if (videoId.equals(s(ep.getAsJsonObject(), "video_code")))
                        return Long.parseLong(s(ep.getAsJsonObject(), "duration")) * 60L;
        JsonObject film = festivalFilm(videoId);
        return film != null ? n(film, "duration", 0) * 60L : 0;
    }

    /** The festival film whose video this is, or null. */
    JsonObject festivalFilm(String videoId) {
        for (JsonElement p : as(ob(seed, "ffi"), "products"))
            if (videoId.equals(s(p.getAsJsonObject(), "movie_url"))) return p.getAsJsonObject();
        return null;
    }

    String titleOfVideo(String videoId) {
        for (JsonObject t : titles.values()) if (videoId.equals(s(ob(t, "movie"), "url"))) return s(t, "name");
        JsonObject film = festivalFilm(videoId);
        return film != null ? s(film, "title") : videoId;
    }

    /** Image URL served by this server (a generated placeholder PNG). */
    static String img(Req r, String key, String kind) { return r.base + "/_stub/img/" + key + "-" + kind + ".png"; }
}
