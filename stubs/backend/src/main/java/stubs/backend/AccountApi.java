// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// The signed-in account: profile read/update, e-mail/phone/password changes, account removal,
// location lists and auto-location, notifications, static pages, message (un)subscription and
// event tickets.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubs.backend.Http.*;

final class AccountApi {
    private final Store st;
    private final AuthApi auth;
    AccountApi(Store st) { this.st = st; this.auth = new AuthApi(st); }

    void register(StubBackend.Router r) {
        r.on("GET", "/user/profile", q -> ok(profile(q, q.need())));
        r.on("POST", "/user/update", this::update);
        r.on("POST", "/user/account/consolidate", this::update);
        r.on("POST", "/user/phone/update", this::phoneUpdate);
        r.on("POST", "/user/email/update", this::emailUpdate);
        r.on("POST", "/user/email-password/update", this::emailPasswordUpdate);
        r.on("POST", "/user/password/update", this::passwordUpdate);
        r.on("POST", "/user/delete", this::delete);
        r.on("GET", "/location/countries", q -> locations(q, null, null));
        r.on("GET", "/location/countries/{id}/regions", q -> locations(q, q.p("id"), null));
        r.on("GET", "/location/countries/{c}/regions/{r}/cities", q -> locations(q, q.p("c"), q.p("r")));
        r.on("GET", "/user/address/countries", q -> locations(q, null, null));
        r.on("GET", "/user/address/countries/{countryId}/regions", q -> locations(q, q.p("countryId"), null));
        r.on("GET", "/user/address/countries/{c}/regions/{r}/cities", q -> locations(q, q.p("c"), q.p("r")));
        r.on("GET", "/user/auto-location/fetch-id/composite", this::autoLocation);
        r.on("PUT", "/user/auto-location/sync", this::autoLocationSync);
        r.on("GET", "/clevertap/viewed", this::notifications);
        r.on("PUT", "/clevertap/viewed", this::notificationsViewed);
        r.on("GET", "/page/{slug}", this::page);
        r.on("POST", "/user/subscription/unsubscribe-clevertap", this::unsubscribe);
        r.on("POST", "/user/subscription/resubscribe-clevertap", this::resubscribe);
        r.on("GET", "/history/br-tickets", this::tickets);
    }

    // ------------------------------------------------------------ profile

    /** Koin detail/model/UserData, or Hilt account/ProfileResponse (they differ in the location object). */
    JsonObject profile(Req q, Store.User u) {
        JsonObject country = st.country(u.countryId), region = st.region(country, u.regionId), city = st.city(region, u.cityId);
        JsonElement location;
        if (q.hilt()) {
            location = country == null ? null : o(
                    "country", o("id", s(country, "id"), "name", s(country, "name"), "code", a(s(country, "cca2"), s(country, "cca3"))),
                    "administrative", region == null ? null : o("id", s(region, "id"), "name", s(region, "name")),
                    "sub_administrative", city == null ? null : o("id", s(city, "id"), "name", s(city, "name")),
                    "locality", u.locality == null ? null : o("name", u.locality));
        } else {
            location = city == null ? null : o("id", s(city, "id"), "name", s(city, "name"), "address", u.address,
                    "region", o("id", s(region, "id"), "name", s(region, "name")),
                    "country", o("id", s(country, "id"), "name", s(country, "name")));
        }
        boolean complete = u.firstName != null && u.email != null && u.phone != null && u.hasPassword()
                && u.birthdate != null && u.gender != null && u.cityId != null;
        return o("id", u.id, "hashed_id", u.hashedId, "first_name", u.firstName, "last_name", u.lastName,
                "email", o("mail", u.email, "verified", u.emailVerified), "password", u.hasPassword(),
                "phone", o("number", u.phone, "verified", u.phoneVerified),
                "birthdate", u.birthdate, "gender", u.gender, "pending_email", u.pendingEmail,
                "social", !u.social.isEmpty(), "pasToken", null, "pas_token", null,
                "login_status", o("facebook", u.social.contains("facebook"), "google", u.social.contains("google"), "apple", u.social.contains("apple")),
                "location", location, "roles", u.roles, "profile_complete", complete, "subscribed", u.subscribed);
    }

    private void setEmail(Store.User u, String email) {
        if (!AuthApi.validEmail(email)) throw new Fail(400, "Format email tidak valid");
        Store.User other = st.byEmail(email);
        if (other != null && other != u) throw new Fail(400, "Alamat email kamu sudah terdaftar");
        if (email.equalsIgnoreCase(u.email)) return;
        if (u.email == null) {
            u.email = Store.norm(email);
            u.emailVerified = false;
        } else {
            u.pendingEmail = Store.norm(email);
        }
        auth.mailVerification(u, email);
    }

    private void setPhone(Store.User u, String phone) {
        if (!Store.looksLikePhone(phone)) throw new Fail(400, "Format nomor ponsel tidak valid");
        Store.User other = st.byPhone(phone);
        if (other != null && other != u) throw new Fail(400, "Nomor ponsel telah digunakan");
        if (u.phone != null && Store.norm(u.phone).equals(Store.norm(phone))) return;
        u.phone = Store.norm(phone);
        u.phoneVerified = false;
    }

    private void setLocation(Store.User u, JsonObject loc) {
        JsonObject c = st.country(s(loc, "country_id"));
        if (c == null) throw new Fail(400, "Negara tidak ditemukan");
        JsonObject r = s(loc, "administrative_id") == null ? null : st.region(c, s(loc, "administrative_id"));
        if (s(loc, "administrative_id") != null && r == null) throw new Fail(400, "Provinsi tidak ditemukan");
        JsonObject city = s(loc, "sub_administrative_id") == null ? null : st.city(r, s(loc, "sub_administrative_id"));
        if (s(loc, "sub_administrative_id") != null && city == null) throw new Fail(400, "Kota tidak ditemukan");
        u.countryId = s(c, "id");
        u.regionId = r == null ? null : s(r, "id");
        u.cityId = city == null ? null : s(city, "id");
        u.locality = s(loc, "locality_name");
    }

    /**
     * POST /user/update (Koin multipart: first_name, last_name[, birthdate, gender, email, phone, password, location=<city id>];
     * Hilt JSON: {first_name} | {gender} | {birthdate} | {location:{country_id, administrative_id, sub_administrative_id,
     * locality_name}}) and /user/account/consolidate (same fields, in the query for Hilt).
     */
    private Resp update(Req q) {
        Store.User u = q.need();
        String first = q.fs("first_name");
        // A blank name leaves a stored one as it is (the biodata step sends one after consolidation).
        if (q.f("first_name") != null && first == null && (u.firstName == null || u.firstName.isBlank())) throw new Fail(400, "Nama wajib diisi");
        if (first != null) u.firstName = first;
        if (q.f("last_name") != null) u.lastName = q.f("last_name").trim();
        String bd = AuthApi.birthdate(q.f("birthdate"));
        if (bd != null) {
            try {
                if (LocalDate.parse(bd).isAfter(LocalDate.now())) throw new Fail(400, "Tanggal lahir tidak valid");
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail(400, "Format tanggal lahir harus yyyy-MM-dd");
            }
            u.birthdate = bd;
        }
        String g = q.fs("gender");
        if (g != null) {
            g = g.toUpperCase(Locale.ROOT);
            if (!g.matches("[MFO]")) throw new Fail(400, "Jenis kelamin harus M, F atau O");
            u.gender = g;
        }
        if (q.fs("email") != null) setEmail(u, q.fs("email"));
        if (q.fs("phone") != null) setPhone(u, q.fs("phone"));
        String pw = q.f("password");
        if (pw != null && !pw.isEmpty() && !u.hasPassword()) {
            AuthApi.checkPassword(pw);
            st.setPassword(u, pw);
        }
        JsonObject loc = ob(q.jobj(), "location");
        if (loc != null) setLocation(u, loc);
        else if (q.fs("location") != null && !st.setCity(u, q.fs("location"))) throw new Fail(400, "Kota tidak ditemukan");
        if (q.fs("address") != null) u.address = q.fs("address");
        return ok("Data berhasil diperbarui", profile(q, u));
    }

    /** Sets the phone (unverified) and sends it a code, as the app goes on to the OTP screen. */
    private Resp phoneUpdate(Req q) {
        Store.User u = q.need();
        String phone = q.fs("phone");
        if (phone == null) throw new Fail(400, "Nomor ponsel wajib diisi");
        if (u.phone != null && Store.norm(u.phone).equals(Store.norm(phone)) && u.phoneVerified)
            throw new Fail(400, "Nomor ponsel sama dengan nomor saat ini");
        setPhone(u, phone);
        if (st.lockedUntil(u.phone) == null) st.issue(u.phone, "verify", 4, Store.OTP_TTL, u.id);
        return ok("Kode OTP telah dikirim ke " + u.phone, null);
    }

    /** Keeps the new address as pending_email until its code or link is confirmed. */
    private Resp emailUpdate(Req q) {
        Store.User u = q.need();
        String email = q.fs("email");
        if (email == null) throw new Fail(400, "Email wajib diisi");
        if (email.equalsIgnoreCase(u.email) && u.emailVerified) throw new Fail(400, "Email sama dengan email saat ini");
        if (email.equalsIgnoreCase(u.email)) {
            auth.mailVerification(u, email);
        } else {
            setEmail(u, email);
        }
        return ok("Email verifikasi telah dikirim ke " + Store.norm(email), null);
    }

    private Resp emailPasswordUpdate(Req q) {
        Store.User u = q.need();
        String email = q.fs("email"), pw = q.f("password");
        if (email == null) throw new Fail(400, "Email wajib diisi");
        AuthApi.checkPassword(pw);
        setEmail(u, email);
        st.setPassword(u, pw);
        return ok("Email dan kata sandi berhasil disimpan", null);
    }

    private Resp passwordUpdate(Req q) {
        Store.User u = q.need();
        String old = q.f("old_password"), pw = q.f("password"), conf = q.f("password_confirmation");
        if (u.hasPassword() && !Store.checkPassword(u, old)) throw new Fail(400, "Kata sandi lama yang kamu masukkan salah");
        AuthApi.checkPassword(pw);
        if (conf != null && !conf.equals(pw)) throw new Fail(400, "Konfirmasi kata sandi tidak sama");
        if (u.hasPassword() && Store.checkPassword(u, pw)) throw new Fail(400, "Kata sandi baru harus berbeda dari kata sandi lama");
        st.setPassword(u, pw);
        return ok("Kata sandi berhasil diubah", null);
    }

    /** {password}: checked when one is given (the newer screen sends ""), then the account and its sessions are gone. */
    private Resp delete(Req q) {
        Store.User u = q.need();
        String pw = q.f("password");
        if (pw != null && !pw.isEmpty() && u.hasPassword() && !Store.checkPassword(u, pw))
            throw new Fail(400, "Kata sandi yang kamu masukkan salah");
        st.delete(u);
        return ok("Akun berhasil dihapus", null);
    }

    // ------------------------------------------------------------ locations

    private static JsonObject place(JsonObject p, String countryId, String regionId, String cca2, String cca3) {
        return o("id", s(p, "id"), "version", 1, "name", s(p, "name"), "regional", regionId == null,
                "created_at", "2021-01-01 00:00:00", "updated_at", "2021-01-01 00:00:00", "deleted_at", "",
                "countryId", countryId, "regionId", regionId, "alternate_name", s(p, "name"), "cca2", cca2, "cca3", cca3);
    }

    private Resp locations(Req q, String countryId, String regionId) {
        List<JsonElement> out = new ArrayList<>();
        if (countryId == null) {
            for (JsonElement c : as(st.seed, "locations")) {
                JsonObject co = c.getAsJsonObject();
                out.add(place(co, null, null, s(co, "cca2"), s(co, "cca3")));
            }
            return list(out);
        }
        JsonObject c = st.country(countryId);
        if (c == null) throw new Fail(404, "Negara tidak ditemukan");
        if (regionId == null) {
            for (JsonElement r : as(c, "regions")) out.add(place(r.getAsJsonObject(), s(c, "id"), null, s(c, "cca2"), s(c, "cca3")));
            return list(out);
        }
        JsonObject r = st.region(c, regionId);
        if (r == null) throw new Fail(404, "Provinsi tidak ditemukan");
        for (JsonElement ci : as(r, "cities")) out.add(place(ci.getAsJsonObject(), s(c, "id"), s(r, "id"), s(c, "cca2"), s(c, "cca3")));
        return list(out);
    }

    private JsonObject countryByNameOrCode(String name, String code) {
        JsonObject c = st.country(name);
        if (c == null && code != null)
            for (JsonElement e : as(st.seed, "locations"))
                if (code.equalsIgnoreCase(s(e.getAsJsonObject(), "cca2")) || code.equalsIgnoreCase(s(e.getAsJsonObject(), "cca3"))) c = e.getAsJsonObject();
        return c;
    }

    /** Names (as the device geocoder gives them) → ids. Region and city names match loosely ("Kota Bandung" ~ "Bandung"). */
    private JsonObject loose(JsonObject parent, String key, String name) {
        if (parent == null || name == null) return null;
        String n = name.toLowerCase(Locale.ROOT).replaceAll("^(kota|kabupaten|provinsi|daerah khusus ibukota)\\s+", "");
        for (JsonElement e : as(parent, key)) {
            String m = s(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).replaceAll("^(kota|kabupaten|dki)\\s+", "");
            if (m.equals(n) || m.contains(n) || n.contains(m)) return e.getAsJsonObject();
        }
        return null;
    }

    private Resp autoLocation(Req q) {
        JsonObject c = countryByNameOrCode(q.fs("country"), q.fs("country"));
        if (c == null) throw new Fail(404, "Negara tidak ditemukan");
        JsonObject r = loose(c, "regions", q.fs("administrative")), city = loose(r, "cities", q.fs("sub_administrative"));
        return ok(o("country", o("id", s(c, "id"), "name", s(c, "name")),
                "administrative", r == null ? null : o("id", s(r, "id"), "name", s(r, "name")),
                "sub_administrative", city == null ? null : o("id", s(city, "id"), "name", s(city, "name"))));
    }

    private Resp autoLocationSync(Req q) {
        Store.User u = q.need();
        JsonObject c = countryByNameOrCode(q.fs("country_name"), q.fs("country_code"));
        if (c == null) throw new Fail(404, "Negara tidak ditemukan");
        JsonObject r = loose(c, "regions", q.fs("administrative_name")), city = loose(r, "cities", q.fs("sub_administrative_name"));
        u.countryId = s(c, "id");
        u.regionId = r == null ? null : s(r, "id");
        u.cityId = city == null ? null : s(city, "id");
        u.locality = q.fs("locality_name");
        String street = q.fs("thoroughfare_name");
        if (street != null) u.address = street + (q.fs("sub_thoroughfare_name") == null ? "" : " " + q.fs("sub_thoroughfare_name"));
        return ok("Lokasi tersimpan", profile(q, u));
    }

    // ------------------------------------------------------------ notifications

    private Resp notifications(Req q) {
        String to = q.fs("to");
        Store.User u = to != null && to.startsWith("Identity::") ? st.byHashed(to.substring(10)) : null;
        if (u == null) u = q.user;
        if (u == null) throw new Fail(404, "Penerima notifikasi tidak ditemukan");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : as(st.seed, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            String target = s(n, "to");
            if (!"all".equals(target) && !u.hashedId.equals(target)) continue;
            int id = n(n, "id", 0);
            out.add(o("id", id, "to", "Identity::" + u.hashedId, "action", s(n, "action"), "task", s(n, "task"),
                    "platform", "android", "viewed", u.seenNotifications.contains(id),
                    "created_at", Store.local(st.loadedAt + n(n, "days", 0) * Store.DAY),
                    "content", o("title", s(n, "title"), "body", s(n, "body"), "platform_specific",
                            o("android", o("background_image", Store.img(q, "nt-" + id, "thumbnail"), "deep_link", s(n, "deep_link"))))));
        }
        return list(out);
    }

    /** ?ids=1,2 body {viewed:true|false} → {affected}. */
    private Resp notificationsViewed(Req q) {
        Store.User u = q.need();
        boolean viewed = !q.jobj().has("viewed") || q.jobj().get("viewed").getAsBoolean();
        int affected = 0;
        for (String id : (q.query.getOrDefault("ids", "")).split(",")) {
            if (id.isBlank()) continue;
            int n;
            try { n = Integer.parseInt(id.trim()); } catch (NumberFormatException e) { continue; }
            boolean known = false;
            for (JsonElement e : as(st.seed, "notifications")) if (n(e.getAsJsonObject(), "id", -1) == n) known = true;
            if (!known) continue;
            if (viewed ? u.seenNotifications.add(n) : u.seenNotifications.remove(n)) affected++;
        }
        return Resp.json(200, o("affected", affected, "code", 200, "message", "Success"));
    }

    // ------------------------------------------------------------ pages, subscription, tickets

    private Resp page(Req q) {
        JsonObject p = ob(ob(st.seed, "pages"), q.p("slug"));
        if (p == null) throw new Fail(404, "Halaman tidak ditemukan");
        return ok(o("title", s(p, "title"), "slug", q.p("slug"), "content", s(p, "content")));
    }

    private Store.User target(Req q, String field) {
        String t = q.fs(field);
        Store.User u = t == null ? q.user : st.byEmail(t);
        if (u == null && t != null) u = st.byPhone(t);
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        return u;
    }

    private Resp unsubscribe(Req q) {
        Store.User u = target(q, "target");
        String reason = q.fs("id_unsubscribe_reason");
        if (reason == null) throw new Fail(400, "Alasan berhenti berlangganan wajib dipilih");
        boolean known = false;
        for (JsonElement e : as(st.seed, "unsubscribe_reasons")) if (e.getAsString().equals(reason)) known = true;
        if (!known) throw new Fail(400, "Alasan tidak dikenal");
        u.subscribed = false;
        st.unsubscribeReasons.merge(reason, 1, Integer::sum);
        return ok("Kamu berhasil berhenti berlangganan", o("email", u.email, "subscribed", false));
    }

    private Resp resubscribe(Req q) {
        Store.User u = target(q, "target_email");
        u.subscribed = true;
        return ok("Kamu berhasil berlangganan kembali", o("email", u.email, "subscribed", true));
    }

    private Resp tickets(Req q) {
        Store.User u = q.need();
        JsonArray active = new JsonArray(), history = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : as(st.seed, "br_tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!u.hashedId.equals(s(t, "owner"))) continue;
            long when = st.loadedAt + n(t, "viewing_days", 0) * Store.DAY;
            String h = s(t, "hashed_id");
            JsonObject out = o("hashed_id", h, "title", s(t, "title"), "genre", s(t, "genre"), "rating", s(t, "rating"),
                    "rating_popup", b(t, "rating_popup"), "duration", s(t, "duration"), "display_style", s(t, "display_style"),
                    "display_asset", Store.img(q, h, "thumbnail_portrait"),
                    "ticket_status", when < now && "2".equals(s(t, "ticket_status")) ? "4" : s(t, "ticket_status"),
                    "ticket_qr_code_content", s(t, "ticket_qr_code_content"),
                    "ticket_qr_code_image_url", q.base + "/_stub/qr/" + s(t, "ticket_qr_code_content") + ".png",
                    "viewing_date", Store.fmt("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", when, true),
                    "viewing_location", s(t, "viewing_location"), "viewing_address_text", s(t, "viewing_address_text"),
                    "viewing_address_url", s(t, "viewing_address_url"));
            (when >= now ? active : history).add(out);
        }
        return ok(o("active", active, "history", history));
    }
}
