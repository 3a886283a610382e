// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// Sign-in and sign-up: e-mail/phone + password, social sign-in, phone OTP (request, verify, refresh),
// e-mail OTP and confirm links, forgot/reset password (e-mail link or phone OTP), password set,
// logout, search sessions, and the "is this e-mail/phone known" checks. Codes are random, expire,
// count wrong tries per target, and are printed to stdout (and readable at GET /_stub/otp?target=).
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.Http.*;

final class AuthApi {
    private final Store st;
    AuthApi(Store st) { this.st = st; }

    static final String RESET_LINK = "https://web-stage.streaming-app.example/auth/reset/password/";
    static final String CONFIRM_LINK = "https://cinema.example/auth/confirm-email/";
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");

    void register(StubBackend.Router r) {
        r.on("POST", "/auth/login", this::login);
        r.on("POST", "/auth/phone/login", this::phoneLogin);
        r.on("POST", "/auth/phone/login/verify", this::phoneVerify);
        r.on("POST", "/auth/phone/login/refresh", this::refresh);
        r.on("POST", "/auth/phone/login/otp/request", q -> sendPhoneOtp(q, "login"));
        r.on("POST", "/auth/phone/login/otp/verify", this::phoneVerify);
        r.on("POST", "/auth/social", this::social);
        r.on("POST", "/auth/register", this::registerUser);
        r.on("POST", "/auth/logout", this::logout);
        r.on("GET", "/auth/session", this::session);
        r.on("POST", "/auth/password/reset", this::resetByEmail);
        r.on("POST", "/auth/password/otp", this::resetOtp);
        r.on("POST", "/auth/password/phone-reset", this::resetOtp);
        r.on("POST", "/auth/password/token", this::resetToken);
        r.on("POST", "/auth/password/update", this::resetUpdate);
        r.on("POST", "/auth/password/change", this::passwordChange);
        r.on("GET", "/auth/otp/resend", this::ownPhoneOtp);
        r.on("GET", "/auth/otp/verify/{code}", this::ownPhoneVerify);
        r.on("POST", "/auth/phone/verify", this::phoneVerifyOwn);
        r.on("POST", "/user/phone/resend", this::ownPhoneOtp);
        r.on("POST", "/user/email/resend", this::emailResend);
        r.on("POST", "/auths/api/otp/validate", this::emailOtpValidate);
        r.on("GET", "/auths/api/otp/validate", q -> Resp.json(200, o("data", q.base + "/api/", "code", 200, "message", "Success")));
        r.on("GET", "/auth/confirm-email/{token}", this::confirmEmail);
        r.on("GET", "/user/verified-status", this::verifiedStatus);
        r.on("GET", "/user/email/verified", this::emailVerified);
        r.on("GET", "/user/phone/{phone}/password-ready", this::phonePasswordReady);
    }

    // ------------------------------------------------------------ helpers

    static boolean validEmail(String e) { return e != null && EMAIL.matcher(e.trim()).matches(); }

    static void checkPassword(String pw) {
        if (pw == null || pw.length() < 8) throw new Fail(400, "Kata sandi minimal 8 karakter");
    }

    /** LoginResponse.data of both stacks (Koin LoginData, Hilt auth/LoginResponse). */
    JsonObject loginData(Store.User u, String token) {
        return o("token_type", "Bearer", "token", token, "helperMessage", null, "remainingAttempt", null,
                "expiresAt", Store.iso(System.currentTimeMillis() + 30 * Store.DAY),
                "has_password", u.hasPassword(), "email", u.email,
                "is_email_verified", u.emailVerified, "is_phone_verified", u.phoneVerified, "hashed_id", u.hashedId);
    }

    private Resp signedIn(Store.User u, String message) {
        return ok(message, loginData(u, st.login(u)));
    }

    private Fail locked(String target, long until) {
        long minutes = Math.max(1, (until - System.currentTimeMillis() + 59_999) / 60_000);
        return new Fail(400, "Terlalu banyak percobaan. Coba lagi dalam " + minutes + " menit.",
                o("helperMessage", "Kamu sudah 5 kali salah memasukkan atau meminta kode. Coba lagi dalam " + minutes + " menit.",
                        "expiresAt", Store.iso(until), "remainingAttempt", 0));
    }

    /** Outcome of a code check as an answer, or null when the code was right. */
    private Fail codeFail(Store.Check c, String target) {
        return switch (c) {
            case OK -> null;
            case NONE -> new Fail(404, "Kode OTP tidak ditemukan, silakan minta kode baru");
            case EXPIRED -> new Fail(400, "Kode OTP sudah kedaluwarsa, silakan minta kode baru",
                    o("remainingAttempt", st.triesLeft(target), "helperMessage", "Kode sudah kedaluwarsa"));
            case WRONG -> new Fail(400, "Kode OTP yang kamu masukkan salah",
                    o("remainingAttempt", st.triesLeft(target), "helperMessage", "Sisa percobaan " + st.triesLeft(target) + " kali"));
            case LOCKED -> locked(target, st.lockedUntil(target) == null ? System.currentTimeMillis() : st.lockedUntil(target));
        };
    }

    /** Sends a phone code after the lock and rate checks (5 sends per 5 minutes). */
    private Store.Otp phoneCode(String phone, String purpose, int len, Integer userId) {
        Long until = st.lockedUntil(phone);
        if (until != null) throw locked(phone, until);
        if (st.recentSends(phone) >= Store.OTP_TRIES) {
            long u = System.currentTimeMillis() + Store.OTP_LOCK;
            st.otpLock.put(Store.norm(phone), u);
            throw locked(phone, u);
        }
        return st.issue(phone, purpose, len, Store.OTP_TTL, userId);
    }

    private Store.User userOfPhone(Req q) {
        String phone = q.fs("phone");
        if (phone == null) throw new Fail(400, "Nomor ponsel wajib diisi");
        Store.User u = st.byPhone(phone);
        if (u == null) throw new Fail(404, "Nomor ponsel belum terdaftar");
        return u;
    }

    // ------------------------------------------------------------ sign in

    private Resp login(Req q) {
        String email = q.fs("email"), phone = q.fs("phone"), pw = q.f("password");
        if (email == null && phone == null) throw new Fail(400, "Email wajib diisi");
        Store.User u = email != null ? st.byEmail(email) : st.byPhone(phone);
        if (u == null && email != null && Store.looksLikePhone(email)) u = st.byPhone(email);
        if (u == null) throw new Fail(404, email != null ? "Email belum terdaftar" : "Nomor ponsel belum terdaftar");
        return passwordLogin(u, pw, email != null && email.contains("@"));
    }

    private Resp passwordLogin(Store.User u, String pw, boolean byEmail) {
        if (!u.hasPassword())
            throw new Fail(400, "Akun ini terdaftar melalui " + (u.social.isEmpty() ? "kode OTP" : String.join("/", u.social))
                    + " dan belum memiliki kata sandi");
        if (!Store.checkPassword(u, pw)) throw new Fail(400, "Kata sandi yang kamu masukkan salah");
        if (byEmail && !u.emailVerified)
            return env(201, "Email belum terverifikasi, silakan cek email kamu", loginData(u, null));
        return signedIn(u, "Berhasil masuk");
    }

    /**
     * One path, three callers: the Koin login screen sends {phone,password} (multipart) to sign in; the Koin OTP
     * client sends JSON {phone,whatsapp} to have a code sent. Told apart by the password field.
     */
    private Resp phoneLogin(Req q) {
        if (q.f("password") != null) {
            Store.User u = userOfPhone(q);
            return passwordLogin(u, q.f("password"), false);
        }
        return sendPhoneOtp(q, "login");
    }

    private Resp sendPhoneOtp(Req q, String purpose) {
        Store.User u = userOfPhone(q);
        boolean wa = "true".equalsIgnoreCase(q.f("whatsapp"));
        Store.Otp o = phoneCode(u.phone, purpose, 4, u.id);
        return ok("Kode OTP telah dikirim melalui " + (wa ? "WhatsApp" : "SMS"),
                o("expiresAt", Store.iso(o.expires), "helperMessage", "Kode dikirim ke " + u.phone,
                        "remainingAttempt", Math.max(0, Store.OTP_TRIES - st.recentSends(u.phone)),
                        "token_type", "", "token", ""));
    }

    /** {phone, code}: a right code verifies the phone and signs in (the app keeps the token only when signing in). */
    private Resp phoneVerify(Req q) {
        Store.User u = userOfPhone(q);
        Fail f = codeFail(st.check(u.phone, q.f("code"), null), u.phone);
        if (f != null) throw f;
        u.phoneVerified = true;
        return signedIn(u, "Nomor ponsel berhasil diverifikasi");
    }

    private Resp refresh(Req q) {
        q.need();
        return ok("Sesi diperbarui", null);
    }

    /**
     * Social sign-in. The sign-in stand-in's token is accepted as it is: an e-mail address inside it (or in the
     * payload of a JWT) names the account; otherwise the account is derived from the token.
     */
    private Resp social(Req q) {
        String token = q.fs("access_token"), provider = q.fs("provider");
        if (token == null || provider == null) throw new Fail(400, "access_token dan provider wajib diisi");
        provider = provider.toLowerCase(Locale.ROOT);
        if (!provider.matches("google|facebook|apple")) throw new Fail(400, "Provider tidak dikenal: " + provider);
        String email = null, name = null;
        String[] jwt = token.split("\\.");
        if (jwt.length == 3) {
            try {
                JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                email = s(p, "email");
                name = s(p, "name");
            } catch (RuntimeException ignored) { }
        }
        if (email == null) {
            Matcher m = EMAIL.matcher(token);
            if (m.find()) email = m.group();
        }
        if (email == null) {
            email = provider + "." + Store.sha256(token).substring(0, 10) + "@social.bravazo.example";
            if (name == null) name = "Pengguna " + Character.toUpperCase(provider.charAt(0)) + provider.substring(1);
        }
        Store.User u = st.byEmail(email);
        if (u == null) {
            String local = email.substring(0, email.indexOf('@')).replaceAll("[._\\d]+", " ").trim();
            if (name == null) name = local.isEmpty() ? "Penonton" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
            String[] parts = name.split(" ", 2);
            u = st.newUser(parts[0], parts.length > 1 ? parts[1] : "", email, null);
        }
        u.social.add(provider);
        u.emailVerified = true;
        return signedIn(u, "Berhasil masuk dengan " + provider);
    }

    private Resp logout(Req q) {
        q.need();
        st.logout(q.bearer());
        return ok("Berhasil keluar", null);
    }

    /** A search session token (x-session-token of the unified search), one hour long. */
    private Resp session(Req q) {
        String t = "ss-" + st.hex(16);
        long exp = System.currentTimeMillis() + Store.HOUR;
        st.sessions.put(t, exp);
        return ok(o("token", t, "expired", Store.iso(exp)));
    }

    // ------------------------------------------------------------ sign up, e-mail verification

    static String birthdate(String b) {
        if (b == null || b.isBlank()) return null;
        Matcher m = Pattern.compile("(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})").matcher(b.trim());
        if (m.matches()) return String.format("%s-%02d-%02d", m.group(3), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
        return b.trim();
    }

    /** Mails a 4-digit code and a confirm link for the address (the account's e-mail or its pending one). */
    void mailVerification(Store.User u, String email) {
        if (st.recentSends(email) >= Store.OTP_TRIES) throw new Fail(429, "Terlalu sering meminta email verifikasi, coba lagi nanti");
        Store.Otp code = st.issue(email, "email-verify", 4, Store.EMAIL_TTL, u.id);
        code.newEmail = email;
        String token = st.hex(20);
        Store.Otp l = st.link(email, "email-confirm", CONFIRM_LINK + token, token, u.id, Store.EMAIL_TTL);
        l.newEmail = email;
    }

    private Resp registerUser(Req q) {
        String first = q.fs("first_name"), email = q.fs("email"), phone = q.fs("phone"), pw = q.f("password");
        if (first == null) throw new Fail(400, "Nama wajib diisi");
        if (!validEmail(email)) throw new Fail(400, "Format email tidak valid");
        checkPassword(pw);
        if (phone != null && !Store.looksLikePhone(phone)) throw new Fail(400, "Format nomor ponsel tidak valid");
        if (st.byEmail(email) != null) throw new Fail(400, "Alamat email kamu sudah terdaftar");
        if (phone != null && st.byPhone(phone) != null) throw new Fail(400, "Nomor ponsel telah digunakan");
        Store.User u = st.newUser(first, q.f("last_name"), email, phone);
        st.setPassword(u, pw);
        u.gender = q.fs("gender");
        u.birthdate = birthdate(q.f("birthdate"));
        if (q.fs("location") != null) st.setCity(u, q.fs("location"));
        mailVerification(u, u.email);
        return env(201, "Pendaftaran berhasil, cek email kamu untuk verifikasi", o("hashed_id", u.hashedId, "email", u.email));
    }

    private Store.User byEmailOrPending(String email) {
        Store.User u = st.byEmail(email);
        if (u != null) return u;
        for (Store.User x : st.users) if (x.pendingEmail != null && x.pendingEmail.equalsIgnoreCase(email)) return x;
        return null;
    }

    private void verified(Store.User u, String email) {
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            Store.User other = st.byEmail(email);
            if (other != null && other != u) throw new Fail(400, "Alamat email sudah digunakan akun lain");
            u.email = Store.norm(email);
        }
        if (u.pendingEmail != null && u.pendingEmail.equalsIgnoreCase(u.email)) u.pendingEmail = null;
        u.emailVerified = true;
    }

    private Resp emailResend(Req q) {
        String email = q.fs("email");
        Store.User u = email == null ? q.user : byEmailOrPending(email);
        if (u == null) throw new Fail(404, "Email belum terdaftar");
        String target = email != null ? email : u.pendingEmail != null ? u.pendingEmail : u.email;
        if (target.equalsIgnoreCase(u.email) && u.emailVerified && u.pendingEmail == null)
            throw new Fail(400, "Email sudah terverifikasi");
        mailVerification(u, target);
        return ok("Email verifikasi telah dikirim ke " + Store.norm(target), null);
    }

    /** {requester:email, request_case, request_platform, password:<code>} → data.valid. */
    private Resp emailOtpValidate(Req q) {
        String email = q.fs("requester");
        if (email == null) throw new Fail(400, "requester wajib diisi");
        Store.Otp pending = st.otps.get(Store.norm(email));
        Store.Check c = st.check(email, q.f("password"), null);
        if (c == Store.Check.LOCKED) {
            Long until = st.lockedUntil(email);
            throw new Fail(429, "Terlalu banyak percobaan, coba lagi nanti", o("valid", false,
                    "expiresAt", until == null ? null : Store.iso(until)));
        }
        if (c != Store.Check.OK) {
            String msg = c == Store.Check.EXPIRED ? "Kode OTP sudah kedaluwarsa" : c == Store.Check.NONE ? "Tidak ada kode OTP aktif" : "Kode OTP salah";
            return ok(msg, o("valid", false));
        }
        Store.User u = pending != null && pending.userId != null ? st.byId(pending.userId) : byEmailOrPending(email);
        if (u != null) verified(u, email);
        st.links.values().removeIf(l -> l.target.equals(Store.norm(email)) && "email-confirm".equals(l.purpose));
        return ok("Kode OTP valid", o("valid", true));
    }

    private Resp confirmEmail(Req q) {
        String token = q.p("token");
        token = token.substring(token.lastIndexOf('/') + 1);
        Store.Otp l = st.links.get(token);
        if (l == null || !"email-confirm".equals(l.purpose) || l.expires < System.currentTimeMillis())
            throw new Fail(404, "Tautan konfirmasi tidak valid atau sudah kedaluwarsa");
        Store.User u = st.byId(l.userId);
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        verified(u, l.newEmail);
        st.links.remove(token);
        st.otps.remove(l.target);
        return Resp.json(200, o("code", 200, "status", 200, "message", "Email berhasil dikonfirmasi",
                "data", o("email", u.email, "hashed_id", u.hashedId, "first_name", u.firstName), "token", null));
    }

    // ------------------------------------------------------------ own phone verification (signed in)

    private Resp ownPhoneOtp(Req q) {
        Store.User u = q.user != null ? q.user : userOfPhone(q);
        if (q.fs("phone") != null && q.user != null && st.byPhone(q.fs("phone")) != u)
            throw new Fail(400, "Nomor ponsel bukan milik akun ini");
        if (u.phone == null) throw new Fail(400, "Akun ini belum memiliki nomor ponsel");
        Store.Otp o = phoneCode(u.phone, "verify", 4, u.id);
        return ok("Kode OTP telah dikirim ke " + u.phone, o("expiresAt", Store.iso(o.expires)));
    }

    private Resp ownPhoneVerify(Req q) {
        Store.User u = q.need();
        if (u.phone == null) throw new Fail(400, "Akun ini belum memiliki nomor ponsel");
        Fail f = codeFail(st.check(u.phone, q.p("code"), null), u.phone);
        if (f != null) throw f;
        u.phoneVerified = true;
        return ok("Nomor ponsel berhasil diverifikasi", j(u.email));
    }

    private Resp phoneVerifyOwn(Req q) {
        Store.User u = q.need();
        String phone = q.fs("phone") != null ? q.fs("phone") : u.phone;
        if (phone == null || st.byPhone(phone) != u) throw new Fail(400, "Nomor ponsel bukan milik akun ini");
        Fail f = codeFail(st.check(phone, q.f("code"), null), phone);
        if (f != null) throw f;
        u.phoneVerified = true;
        return ok("Nomor ponsel berhasil diverifikasi", j(u.email));
    }

    // ------------------------------------------------------------ forgot / reset password

    private Resp resetByEmail(Req q) {
        String email = q.fs("email");
        if (!validEmail(email)) throw new Fail(400, "Format email tidak valid");
        Store.User u = st.byEmail(email);
        if (u == null) throw new Fail(404, "Email tidak terdaftar");
        if (st.recentSends(email) >= Store.OTP_TRIES) throw new Fail(429, "Terlalu sering meminta tautan, coba lagi nanti");
        st.otpSends.computeIfAbsent(Store.norm(email), k -> new java.util.ArrayList<>()).add(System.currentTimeMillis());
        String token = st.hex(20);
        st.link(email, "password-reset", RESET_LINK + token, token, u.id, Store.EMAIL_TTL);
        return ok("Tautan untuk mengatur ulang kata sandi telah dikirim ke " + u.email, o("email", u.email));
    }

    /** {phone, whatsapp}: 6-digit code to reset the password; 400 when the account has no password (the app then signs in by OTP). */
    private Resp resetOtp(Req q) {
        Store.User u = userOfPhone(q);
        if (!u.hasPassword()) throw new Fail(400, "Akun ini belum memiliki kata sandi, masuk dengan kode OTP");
        Long until = st.lockedUntil(u.phone);
        if (until != null || st.recentSends(u.phone) >= Store.OTP_TRIES)
            throw new Fail(429, "Terlalu banyak permintaan kode. Coba lagi dalam beberapa menit.");
        Store.Otp o = st.issue(u.phone, "password-reset", 6, Store.OTP_TTL, u.id);
        return ok("Kode OTP telah dikirim ke " + u.phone, o("email", u.email, "expiresAt", Store.iso(o.expires)));
    }

    /** {phone, code} → a one-time token for /auth/password/update. */
    private Resp resetToken(Req q) {
        Store.User u = userOfPhone(q);
        Fail f = codeFail(st.check(u.phone, q.f("code"), null), u.phone);
        if (f != null) throw f;
        u.phoneVerified = true;
        String token = st.hex(20);
        Store.Otp l = new Store.Otp();
        l.target = Store.norm(u.phone);
        l.code = token;
        l.purpose = "password-reset";
        l.userId = u.id;
        l.expires = System.currentTimeMillis() + 15 * Store.MIN;
        st.links.put(token, l);
        return ok("Kode OTP benar", o("token", token, "token_type", "reset", "expiresAt", Store.iso(l.expires)));
    }

    private Resp resetUpdate(Req q) {
        String token = q.fs("token"), pw = q.f("password");
        Store.Otp l = token == null ? null : st.links.get(token);
        if (l == null || !"password-reset".equals(l.purpose) || l.expires < System.currentTimeMillis())
            throw new Fail(400, "Token atur ulang kata sandi tidak valid atau sudah kedaluwarsa");
        checkPassword(pw);
        Store.User u = st.byId(l.userId);
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        st.setPassword(u, pw);
        st.links.remove(token);
        return ok("Kata sandi berhasil disimpan", null);
    }

    /** Signed in: sets a (new) password without the old one — after an OTP sign-in or for an account without one. */
    private Resp passwordChange(Req q) {
        Store.User u = q.need();
        checkPassword(q.f("password"));
        st.setPassword(u, q.f("password"));
        return ok("Berhasil membuat kata sandi baru", null);
    }

    // ------------------------------------------------------------ is it known?

    private Resp verifiedStatus(Req q) {
        String phone = q.fs("phone"), email = q.fs("email");
        Store.User u = phone != null ? st.byPhone(phone) : null;
        if (u == null && email != null) u = st.byEmail(email);
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        return ok(o("password", u.hasPassword(), "email", u.email, "email-verified", u.emailVerified, "phone-verified", u.phoneVerified));
    }

    private Resp emailVerified(Req q) {
        Store.User u = st.byEmail(q.fs("email"));
        if (u == null) throw new Fail(404, "Email belum terdaftar");
        return ok(o("password", u.hasPassword(), "verified", u.emailVerified));
    }

    private Resp phonePasswordReady(Req q) {
        Store.User u = st.byPhone(q.p("phone"));
        if (u == null) throw new Fail(404, "Nomor ponsel belum terdaftar");
        return ok(o("password", u.hasPassword(), "verified", u.phoneVerified));
    }
}
