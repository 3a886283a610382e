// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// Buying: payment methods, price calculation, invoices and payments (old /payment/*, the payment
// host /api/*, and /payments/api/*), QRIS with a real QR image and expiry, status, cancel, history,
// vouchers and free-title claims. Nothing is ever paid: no payment is verified, invoices stay unpaid
// (or expire, or are cancelled), and no voucher is valid.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static stubs.backend.Http.*;

final class PurchaseApi {
    private final Store st;
    PurchaseApi(Store st) { this.st = st; }

    static final long QRIS_TTL = 15 * Store.MIN, PAY_TTL = Store.HOUR;

    void register(StubBackend.Router r) {
        r.on("GET", "/voucher/owned", this::owned);
        r.on("POST", "/voucher/validate", this::validate);
        r.on("GET", "/voucher/voucher", this::voucher);
        r.on("GET", "/payment/payment-method", this::methods);
        r.on("POST", "/payment/calculate", this::calculate);
        r.on("POST", "/payment/payment", this::legacyPayment);
        r.on("POST", "/payment/google", this::google);
        r.on("GET", "/payment/status/{id}", this::status);
        r.on("GET", "/payment/process/{id}", this::process);
        r.on("POST", "/payment/claim", this::claim);
        r.on("GET", "/payment/invoice/appeal-payment/{code}", this::appeal);
        r.on("GET", "/history/invoice", this::history);
        r.on("GET", "/_stub/checkout/{code}", this::checkoutPage);
        for (String p : List.of("/api", "/payments/api")) {
            r.on("POST", p + "/invoices", this::createInvoice);
            r.on("GET", p + "/invoices/{userId}", this::invoices);
            r.on("POST", p + "/payments", this::createPayment);
            r.on("POST", p + "/payments/cancel", this::cancel);
            r.on("PUT", p + "/payments/token/{token}", this::updateByToken);
            r.on("GET", p + "/payments/token/{token}/android", this::validateByToken);
            r.on("PUT", p + "/payments/token/{token}/android", this::validateByToken);
            r.on("PUT", p + "/payments/{id}/{expiredAt}", this::update);
            r.on("GET", p + "/payments/{id}/{expiredAt}/android", this::validatePayment);
        }
    }

    // ------------------------------------------------------------ vouchers

    private List<JsonObject> vouchersOf(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : as(st.seed, "vouchers")) if (u.hashedId.equals(s(e.getAsJsonObject(), "owner"))) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject voucherByCode(String code) {
        if (code == null) return null;
        for (JsonElement e : as(st.seed, "vouchers")) if (code.trim().equalsIgnoreCase(s(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        return null;
    }

    private long voucherExpiry(JsonObject v) { return st.loadedAt + n(v, "expired_at_days", 30) * Store.DAY; }

    private JsonObject voucherData(Req q, JsonObject v) {
        return o("code", s(v, "code"), "amount", n(v, "amount", 0), "type", s(v, "type"), "id_title", s(v, "id_title"),
                "image", Store.img(q, "vc-" + s(v, "code").toLowerCase(Locale.ROOT), "thumbnail"),
                "expired_at", Store.fmt("yyyy-MM-dd HH:mm", voucherExpiry(v), false));
    }

    private Resp owned(Req q) {
        Store.User u = q.need();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject v : vouchersOf(u)) if (voucherExpiry(v) > System.currentTimeMillis()) out.add(voucherData(q, v));
        return list(out);
    }

    /** Why a voucher code is refused (every code is): EVV402-VI unknown, -VE expired, EVV401-CT other title, EVV401-P platform, or the seed's reason. */
    private Fail refusal(String code, String titleHash, String platform) {
        JsonObject v = voucherByCode(code);
        String ec, msg;
        if (v == null) { ec = "EVV402-VI"; msg = "Kode voucher tidak tersedia"; }
        else if (platform != null && !platform.equalsIgnoreCase("android")) { ec = "EVV401-P"; msg = "Kode voucher tidak dapat digunakan di platform ini"; }
        else if (voucherExpiry(v) < System.currentTimeMillis()) { ec = "EVV402-VE"; msg = "Kode voucher sudah melewati masa berlaku"; }
        else if (s(v, "id_title") != null && titleHash != null && !s(v, "id_title").equals(titleHash)) { ec = "EVV401-CT"; msg = "Kode voucher tidak dapat digunakan di film ini"; }
        else {
            ec = s(v, "refusal") == null ? "EVV406" : s(v, "refusal");
            msg = switch (ec) {
                case "EVV402-VQ" -> "Kode voucher sudah melewati batas penggunaan";
                case "EVV401-P" -> "Kode voucher tidak dapat digunakan di platform ini";
                case "EVV402-VCS" -> "Kode voucher hanya berlaku dalam live concert";
                default -> "Kode voucher sudah digunakan";
            };
        }
        return new Fail(400, msg, o("valid", false, "error_code", ec, "target_price", null,
                "voucher_value", v == null ? null : n(v, "amount", 0), "voucher_discount_only", false, "voucher_multiple_redeem", false));
    }

    private Resp validate(Req q) {
        q.need();
        String code = q.fs("code");
        if (code == null) throw new Fail(400, "Kode voucher wajib diisi", o("valid", false, "error_code", "EVV402-VI"));
        throw refusal(code, q.fs("id_title_hashed"), q.fs("platform"));
    }

    private Resp voucher(Req q) {
        JsonObject v = voucherByCode(q.fs("code"));
        if (v == null) throw new Fail(404, "Voucher tidak ditemukan");
        return ok(voucherData(q, v));
    }

    // ------------------------------------------------------------ prices

    private Resp methods(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : as(st.seed, "payment_methods")) {
            JsonObject m = e.getAsJsonObject();
            out.add(o("hashed_id", s(m, "hashed_id"), "name", s(m, "name"), "code", s(m, "code"), "fee", n(m, "fee", 0),
                    "fee_type", s(m, "fee_type"), "minimum_value", s(m, "minimum_value"), "category", s(m, "category"),
                    "image_url", Store.img(q, s(m, "hashed_id"), "logo")));
        }
        return list(out);
    }

    private JsonObject method(String code) {
        if (code != null) for (JsonElement e : as(st.seed, "payment_methods")) if (code.equals(s(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        return null;
    }

    /** What is bought: a film, a package, a series, a season or an episode; {type (1 film, 2 package, 3 series), name, price, key}. */
    private JsonObject product(String h) {
        if (h == null) return null;
        JsonObject t = st.title(h);
        if (t != null) return o("type", 1, "kind", "film", "hash", h, "name", s(t, "name"), "description", s(t, "description"),
                "price", Math.min(n(ob(t, "price"), "normal", 0), n(ob(t, "price"), "promo", n(ob(t, "price"), "normal", 0))));
        JsonObject p = st.packages.get(h);
        if (p != null) return o("type", 2, "kind", "package", "hash", h, "name", s(p, "name"), "description", s(p, "description"),
                "price", Math.min(n(ob(p, "price"), "normal", 0), n(ob(p, "price"), "promo", n(ob(p, "price"), "normal", 0))));
        for (JsonObject s : st.series.values()) {
            if (h.equals(s(s, "hashed_id")))
                return o("type", 3, "kind", "series", "hash", h, "name", s(s, "title"), "description", s(s, "description"), "price", n(s, "price", 0));
            for (JsonElement se : as(s, "seasons")) {
                JsonObject so = se.getAsJsonObject();
                if (h.equals(s(so, "hashed_id")))
                    return o("type", 3, "kind", "series", "hash", h, "name", s(s, "title") + " " + s(so, "season"), "description", s(so, "description"), "price", n(so, "season_price", 0));
                for (JsonElement ep : as(so, "episodes"))
                    if (h.equals(s(ep.getAsJsonObject(), "hashed_id")))
                        return o("type", 3, "kind", "series", "hash", h, "name", s(s, "title") + " " + s(so, "season") + " Episode " + s(ep.getAsJsonObject(), "episodes"),
                                "description", s(ep.getAsJsonObject(), "description"), "price", n(ep.getAsJsonObject(), "price", 0));
            }
        }
        return null;
    }

    private JsonObject buyable(String h) {
        JsonObject p = product(h);
        if (p == null) throw new Fail(404, "Konten tidak ditemukan");
        if (n(p, "price", 0) == 0) throw new Fail(400, "Konten ini gratis dan tidak perlu dibeli");
        return p;
    }

    private int adminFee(String methodCode, int price) {
        JsonObject m = method(methodCode);
        if (m == null) return 0;
        int fee = n(m, "fee", 0);
        return "percent".equals(s(m, "fee_type")) ? Math.round(price * fee / 100f) : fee;
    }

    private int tax(int admin) { return Math.round(admin * n(st.seed, "tax_percent", 11) / 100f); }

    private static JsonObject additionals(Req q) {
        JsonObject a = ob(q.jobj(), "additionals");
        return a == null ? new JsonObject() : a;
    }

    private static String itemOf(JsonObject add) {
        for (String k : List.of("id_title", "id_package", "id_series"))
            if (s(add, k) != null && !s(add, k).isBlank()) return s(add, k);
        return null;
    }

    /** {additionals:{id_title|id_package|id_series, voucher_code,…}, code:<method>} → price breakdown; vouchers count 0. */
    private Resp calculate(Req q) {
        q.need();
        JsonObject add = additionals(q);
        JsonObject p = buyable(itemOf(add));
        String mc = s(q.jobj(), "code") == null ? "ggl-pay" : s(q.jobj(), "code");
        if (method(mc) == null) throw new Fail(400, "Metode pembayaran tidak dikenal: " + mc);
        int price = n(p, "price", 0), admin = adminFee(mc, price), tax = tax(admin);
        String vc = s(add, "voucher_code");
        boolean voucherGiven = vc != null && !vc.isBlank();
        return ok(voucherGiven ? "Kode voucher " + vc + " tidak dapat digunakan" : "Success",
                o("price", price, "amount", price, "amount_tax", 0, "admin_fee", admin, "admin_fee_tax", tax, "gross_tax", tax,
                        "voucher", 0, "id_promo", "", "discount", 0, "gross_amount", price + admin + tax,
                        "payment_method", mc, "voucher_code", ""));
    }

    // ------------------------------------------------------------ invoices and payments

    private Store.Invoice newInvoice(Store.User u, List<String> items, String methodCode) {
        Store.Invoice inv = new Store.Invoice();
        inv.id = "INV-" + Store.fmt("yyyyMMdd", System.currentTimeMillis(), false) + "-" + String.format("%05d", st.nextInvoice++);
        inv.oid = st.hex(12);
        inv.userId = u.id;
        inv.method = methodCode;
        inv.created = inv.updated = System.currentTimeMillis();
        for (String h : items) {
            inv.items.add(h);
            inv.price += n(buyable(h), "price", 0);
        }
        inv.admin = adminFee(methodCode, inv.price);
        inv.tax = tax(inv.admin);
        inv.total = inv.price + inv.admin + inv.tax;
        st.invoices.put(inv.id, inv);
        return inv;
    }

    private Store.Payment pay(Store.Invoice inv, String methodCode, JsonObject integration) {
        Store.Payment p = new Store.Payment();
        p.oid = st.hex(12);
        p.method = methodCode == null ? inv.method : methodCode;
        p.created = System.currentTimeMillis();
        boolean qris = p.method != null && p.method.contains("qris");
        p.expires = p.created + (qris ? QRIS_TTL : PAY_TTL);
        p.net = inv.price;
        p.admin = adminFee(p.method, inv.price);
        p.tax = tax(p.admin);
        p.total = p.net + p.admin + p.tax;
        p.integration = integration;
        if (qris) p.qr = qrisPayload(inv, p);
        inv.payment = p;
        inv.method = p.method;
        inv.total = p.total;
        return p;
    }

    /** An EMVCo-shaped QRIS text for the amount (merchant and ids made up; no one can pay it). */
    private static String qrisPayload(Store.Invoice inv, Store.Payment p) {
        String amount = String.valueOf(p.total);
        StringBuilder sb = new StringBuilder("000201010212");
        String merchant = "0014ID.BRAVAZO.STUB0118" + String.format("%018d", inv.userId) + "0303UMI";
        sb.append("26").append(String.format("%02d", merchant.length())).append(merchant);
        sb.append("52047841530336054").append(String.format("%02d", amount.length())).append(amount);
        sb.append("5802ID5914BIOSKOP ONLINE6007JAKARTA");
        String ref = "0115" + inv.id.replace("-", "").substring(0, Math.min(15, inv.id.replace("-", "").length()));
        sb.append("62").append(String.format("%02d", ref.length())).append(ref);
        sb.append("6304");
        int crc = 0xFFFF;
        for (char c : sb.toString().toCharArray()) {
            crc ^= c << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return sb.append(String.format("%04X", crc & 0xFFFF)).toString();
    }

    /** Unpaid invoices and payments run out; a look at one brings its status up to date. */
    private void refresh(Store.Invoice inv) {
        if (inv.status == 0 && inv.payment != null && inv.payment.expires < System.currentTimeMillis()) {
            inv.status = 2;
            inv.updated = System.currentTimeMillis();
        }
    }

    private Store.Invoice invoice(String id, Store.User u) {
        Store.Invoice inv = id == null ? null : st.invoices.get(id.trim());
        if (inv == null) for (Store.Invoice i : st.invoices.values()) if (i.oid.equals(id) || (i.payment != null && i.payment.oid.equals(id))) inv = i;
        if (inv == null || (u != null && inv.userId != u.id)) throw new Fail(404, "Tagihan tidak ditemukan");
        refresh(inv);
        return inv;
    }

    private JsonObject paymentJson(Store.Invoice inv, Store.Payment p, boolean withInvoice, Req q) {
        JsonObject ir = p.integration == null ? o("purchaseToken", p.purchaseToken, "packageName", null, "productId", null, "status", null) : p.integration;
        JsonObject out = o("invoice_id", inv.id, "user_id", String.valueOf(inv.userId), "_id", p.oid,
                "created_at", Store.iso(p.created), "updated_at", Store.iso(inv.updated), "expired_at", Store.iso(p.expires),
                "payment_method", p.method, "net_amount", p.net, "admin_amount", p.admin, "additional_amount", p.additional,
                "tax_amount", p.tax, "total_amount", p.total, "is_expired", p.expires < System.currentTimeMillis(),
                "integration_request", ir, "receipts", null, "integration_response", null);
        if (withInvoice) out.add("invoices", invoiceJson(inv, q, false));
        return out;
    }

    private JsonObject invoiceJson(Store.Invoice inv, Req q, boolean withPayments) {
        JsonArray details = new JsonArray();
        for (String h : inv.items) {
            JsonObject p = product(h);
            details.add(o("id", h, "hashed_id", h, "name", s(p, "name"), "description", s(p, "description"),
                    "images", Shapes.images(q, h), "value", n(p, "price", 0), "price", n(p, "price", 0), "quantity", 1));
        }
        JsonArray payments = new JsonArray();
        if (withPayments && inv.payment != null) payments.add(paymentJson(inv, inv.payment, false, q));
        return o("invoice_id", inv.id, "_id", inv.oid, "source", inv.source, "target", "android", "user_id", inv.userId,
                "legacy_id", null, "items", j(inv.items), "items_details", details, "additionals", new JsonArray(),
                "additionals_details", new JsonArray(), "created_at", Store.iso(inv.created), "updated_at", Store.iso(inv.updated),
                "deleted_at", "", "total_amount", inv.total, "status", inv.status, "payments", payments,
                "qr_code_image_url", inv.payment != null && inv.payment.qr != null ? q.base + "/_stub/qr/" + inv.id + ".png" : null);
    }

    /** {meta:{code,error}, data} for the payment host, with {code,message} for the Hilt DataResponse readers. */
    private static Resp meta(int status, String message, JsonElement data) {
        return Resp.json(status, o("code", status, "status", status, "message", message,
                "meta", o("code", status, "error", status >= 300 ? message : null), "data", data));
    }

    /** ?request_payment&force, body {items:[hash], additionals:[voucher], payment_method}. */
    private Resp createInvoice(Req q) {
        Store.User u = q.need();
        JsonObject b = q.jobj();
        List<String> items = new ArrayList<>();
        for (JsonElement e : as(b, "items")) if (!e.getAsString().isBlank()) items.add(e.getAsString());
        if (items.isEmpty()) throw new Fail(400, "items wajib diisi");
        for (JsonElement e : as(b, "additionals")) {
            String v = e.isJsonPrimitive() ? e.getAsString() : s(e.getAsJsonObject(), "code");
            if (v != null && !v.isBlank()) throw refusal(v, items.get(0), "android");
        }
        String mc = s(b, "payment_method") == null ? "android" : s(b, "payment_method");
        if ("android".equals(mc)) mc = "ggl-pay";
        if (method(mc) == null) throw new Fail(400, "Metode pembayaran tidak dikenal: " + mc);
        boolean force = !"false".equals(q.query.get("force"));
        if (!force) {
            for (Store.Invoice i : st.invoices.values()) {
                refresh(i);
                if (i.userId == u.id && i.status == 0 && i.items.equals(items)) return meta(200, "Tagihan yang belum dibayar", invoiceJson(i, q, true));
            }
        } else {
            for (Store.Invoice i : st.invoices.values())
                if (i.userId == u.id && i.status == 0 && i.items.equals(items)) { i.status = 3; i.updated = System.currentTimeMillis(); }
        }
        Store.Invoice inv = newInvoice(u, items, mc);
        if (!"false".equals(q.query.get("request_payment"))) pay(inv, mc, null);
        return meta(200, "Tagihan dibuat", invoiceJson(inv, q, true));
    }

    private Resp invoices(Req q) {
        Store.User u = q.need();
        String id = q.p("userId");
        if (!id.equals(u.hashedId) && !id.equals(String.valueOf(u.id))) throw new Fail(403, "Tidak boleh melihat tagihan akun lain");
        List<JsonElement> out = new ArrayList<>();
        for (Store.Invoice i : st.invoices.values()) {
            if (i.userId != u.id) continue;
            refresh(i);
            out.add(invoiceJson(i, q, !"false".equals(q.query.get("request_payment"))));
        }
        java.util.Collections.reverse(out);
        return list(out);
    }

    /** {invoice_id, net_amount, …, payment_method, integration_request?}: a (new) payment for an unpaid invoice. */
    private Resp createPayment(Req q) {
        Store.User u = q.need();
        JsonObject b = q.jobj();
        Store.Invoice inv = invoice(s(b, "invoice_id"), u);
        if (inv.status != 0) throw new Fail(400, "Tagihan sudah tidak aktif");
        String mc = s(b, "payment_method") == null || "android".equals(s(b, "payment_method")) ? "ggl-pay" : s(b, "payment_method");
        if (method(mc) == null) throw new Fail(400, "Metode pembayaran tidak dikenal: " + mc);
        Store.Payment p = pay(inv, mc, ob(b, "integration_request"));
        if (p.integration != null) p.purchaseToken = s(p.integration, "purchaseToken");
        return meta(200, "Pembayaran dibuat", paymentJson(inv, p, false, q));
    }

    /** PaymentUpdatesReq: keeps what the app reports (Play purchase token), but verifies nothing, so it stays unpaid. */
    private Resp applyUpdate(Req q, Store.Invoice inv) {
        if (inv.payment == null) pay(inv, inv.method, null);
        JsonObject b = q.jobj();
        JsonObject ir = ob(b, "integration_request");
        if (ir != null) inv.payment.integration = ir;
        String token = s(b, "purchasetoken") != null ? s(b, "purchasetoken") : ir == null ? null : s(ir, "purchaseToken");
        if (token != null) inv.payment.purchaseToken = token;
        inv.updated = System.currentTimeMillis();
        return meta(200, "Pembayaran diperbarui, menunggu verifikasi", paymentJson(inv, inv.payment, false, q));
    }

    private Store.Invoice byToken(String token, Store.User u) {
        for (Store.Invoice i : st.invoices.values())
            if (i.payment != null && token.equals(i.payment.purchaseToken) && i.userId == u.id) { refresh(i); return i; }
        throw new Fail(404, "Pembayaran dengan token ini tidak ditemukan");
    }

    private Resp update(Req q) { return applyUpdate(q, invoice(q.p("id"), q.need())); }

    private Resp updateByToken(Req q) { return applyUpdate(q, byToken(q.p("token"), q.need())); }

    private Resp notPaid(Req q, Store.Invoice inv) {
        String why = inv.status == 2 ? "Waktu pembayaran sudah habis" : inv.status == 3 ? "Pembayaran sudah dibatalkan"
                : inv.payment != null && inv.payment.purchaseToken != null ? "Pembelian Google Play tidak dapat diverifikasi"
                : "Pembayaran belum diterima";
        return meta(402, why, inv.payment == null ? null : paymentJson(inv, inv.payment, true, q));
    }

    private Resp validatePayment(Req q) { return notPaid(q, invoice(q.p("id"), q.need())); }

    private Resp validateByToken(Req q) { return notPaid(q, byToken(q.p("token"), q.need())); }

    private Resp cancel(Req q) {
        Store.User u = q.need();
        String code = q.fs("invoice_code") != null ? q.fs("invoice_code") : q.fs("invoice_id");
        Store.Invoice inv = invoice(code, u);
        if (inv.status != 0) throw new Fail(400, "Tagihan sudah tidak aktif");
        inv.status = 3;
        inv.updated = System.currentTimeMillis();
        return meta(200, "Pembayaran dibatalkan", inv.payment == null ? invoiceJson(inv, q, true) : paymentJson(inv, inv.payment, false, q));
    }

    private static String statusText(Store.Invoice inv) {
        return switch (inv.status) { case 1 -> "paid"; case 2 -> "expire"; case 3 -> "cancel"; default -> "pending"; };
    }

    private Resp status(Req q) {
        Store.Invoice inv = invoice(q.p("id"), q.need());
        return ok(inv.status == 0 ? "Menunggu pembayaran" : statusText(inv), j(statusText(inv)));
    }

    /** Hilt invoice detail (QRIS screen): expire_time in epoch seconds, detail.custom_qr a Base64 PNG of detail.qr_code. */
    private Resp process(Req q) {
        Store.Invoice inv = invoice(q.p("id"), q.need());
        if (inv.payment == null) pay(inv, inv.method, null);
        Store.Payment p = inv.payment;
        JsonObject prod = product(inv.items.get(0));
        int type = n(prod, "type", 1);
        JsonObject m = method(p.method);
        return ok(o("id_user", String.valueOf(inv.userId), "id_payment_method", 0, "status", inv.status, "code", inv.id,
                "gross_amount", p.total, "id_referral", 0, "id_promo", "", "expire_time", p.expires / 1000,
                "id_title", type == 1 ? s(prod, "hash") : "", "id_package", type == 2 ? s(prod, "hash") : "",
                "id_ticket", "", "id_series", type == 3 ? s(prod, "hash") : "", "platform", "android",
                "detail", o("amount", p.net, "admin_fee", p.admin, "tax", p.tax, "additional_fee", p.additional,
                        "virtual_account", null, "qr_code", p.qr, "deeplink", null, "checkout_url", q.base + "/_stub/checkout/" + inv.id,
                        "type", type, "tax_admin_fee", String.valueOf(p.tax), "price", p.net, "voucher_code", null, "voucher_amount", "0",
                        "custom_qr", p.qr == null ? null : Base64.getEncoder().encodeToString(Images.qr(p.qr, 6))),
                "method", o("name", m == null ? p.method : s(m, "name"), "code", p.method)));
    }

    /** The old gateway call: {additionals:{…,id_title|id_package|id_series}, code:<method>} → an unpaid order. */
    private Resp legacyPayment(Req q) {
        Store.User u = q.need();
        JsonObject add = additionals(q);
        String item = itemOf(add);
        if (item == null) throw new Fail(400, "id_title, id_package atau id_series wajib diisi");
        String vc = s(add, "voucher_code");
        if (vc != null && !vc.isBlank()) throw refusal(vc, item, "android");
        String mc = s(q.jobj(), "code");
        if (method(mc) == null) throw new Fail(400, "Metode pembayaran tidak dikenal: " + mc);
        Store.Invoice inv = newInvoice(u, List.of(item), mc);
        inv.legacy = true;
        Store.Payment p = pay(inv, mc, null);
        JsonObject m = method(mc);
        return ok("Pesanan dibuat, menunggu pembayaran", o("code", inv.id, "gross_amount", p.total,
                "status", o("code", 201, "message", "pending"), "expire_time", Store.local(p.expires), "platform", "android",
                "payment", o("name", s(m, "name"), "fee", String.valueOf(n(m, "fee", 0)), "fee_type", s(m, "fee_type")),
                "detail", o("amount", p.net, "admin_fee", p.admin, "tax", p.tax, "tax_admin_fee", p.tax, "additional_fee", 0,
                        "virtual_account", "bank".equals(s(m, "category")) ? "8808" + st.digits(12) : null,
                        "qr_code", p.qr, "deeplink", null,
                        "checkout_url", q.base + "/_stub/checkout/" + inv.id, "type", n(product(item), "type", 1), "price", p.net)));
    }

    /**
     * Google Play proof of payment {order_id, nonce, gross_amount, …} with X-Verification-Code = SHA-512 of
     * "BIOSKOP-ONLINE#order#nonce#amount#YOUR_IAP_SECRET#GOOGLE-IAP" (the app's own recipe). The code is checked;
     * the purchase itself cannot be verified by the stand-in, so it is refused even then.
     */
    private Resp google(Req q) {
        q.need();
        String given = q.header("X-Verification-Code");
        if (given == null) throw new Fail(400, "X-Verification-Code wajib diisi");
        String recipe = "BIOSKOP-ONLINE#" + q.f("order_id") + "#" + q.f("nonce") + "#" + q.f("gross_amount") + "#YOUR_IAP_SECRET#GOOGLE-IAP";
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-512").digest(recipe.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (!new java.math.BigInteger(1, d).equals(new java.math.BigInteger(given.trim(), 16)))
                throw new Fail(400, "Kode verifikasi tidak cocok");
        } catch (NumberFormatException | java.security.NoSuchAlgorithmException e) {
            throw new Fail(400, "Kode verifikasi tidak cocok");
        }
        Store.Invoice inv = invoice(q.f("order_id"), q.user);
        throw new Fail(402, "Pembayaran Google Play untuk " + inv.id + " tidak dapat diverifikasi");
    }

    /** Claims a free title (kept as a free rental); a paid one cannot be claimed. */
    private Resp claim(Req q) {
        Store.User u = q.need();
        String h = itemOf(additionals(q));
        JsonObject t = st.title(h);
        if (t == null) throw new Fail(404, "Film tidak ditemukan");
        if (!Store.free(t)) throw new Fail(402, "Film ini berbayar, silakan beli tiket");
        Store.Rental r = st.rent(u, h, System.currentTimeMillis());
        return Resp.json(200, o("code", 200, "message", "Film berhasil diklaim",
                "data", o("code", r.id, "gross_amount", "0", "expire_time", Store.local(r.expires))));
    }

    private Resp appeal(Req q) {
        Store.Invoice inv = invoice(q.p("code"), q.need());
        if (inv.payment == null || inv.payment.purchaseToken == null) throw new Fail(404, "Tidak ada pembelian Google Play untuk tagihan ini");
        return ok("Banding sedang diproses", o("purchase_token", inv.payment.purchaseToken, "notification_type", null,
                "event_time", null, "details", null, "created_at", Store.local(inv.created), "updated_at", Store.local(inv.updated),
                "sku", s(inv.payment.integration, "productId"), "subscription_id", null));
    }

    private Resp history(Req q) {
        Store.User u = q.need();
        List<JsonElement> out = new ArrayList<>();
        List<Store.Invoice> l = new ArrayList<>(st.invoices.values());
        java.util.Collections.reverse(l);
        for (Store.Invoice inv : l) {
            if (inv.userId != u.id) continue;
            refresh(inv);
            JsonObject p = product(inv.items.get(0));
            JsonObject m = method(inv.method);
            String status = switch (inv.status) { case 1 -> "Paid"; case 2 -> "Expired"; case 3 -> "User Cancel"; default -> "Unpaid"; };
            out.add(o("type", s(p, "kind"), "id_title", s(p, "hash"), "slug", s(p, "hash"), "name", s(p, "name"), "code", inv.id,
                    "gross_amount", inv.total, "created_at", Store.local(inv.created), "status", status,
                    "payment", o("code", inv.method, "name", m == null ? inv.method : s(m, "name"),
                            "fee", m == null ? "0" : String.valueOf(n(m, "fee", 0)), "fee_type", m == null ? null : s(m, "fee_type")),
                    "image_url", Store.img(q, s(p, "hash"), "thumbnail"), "portrait_image_url", Store.img(q, s(p, "hash"), "thumbnail_portrait")));
        }
        return list(out, q.i("page", 1), q.i("limit", 100));
    }

    /** The page a payment web view opens: it shows the order and that it is unpaid. */
    private Resp checkoutPage(Req q) {
        Store.Invoice inv = st.invoices.get(q.p("code"));
        if (inv == null) return new Resp(404, "text/html; charset=utf-8", "<html><body><h1>Pesanan tidak ditemukan</h1></body></html>".getBytes());
        refresh(inv);
        String html = "<html><head><title>Pembayaran " + inv.id + "</title></head><body><h1>Pembayaran " + inv.id + "</h1>"
                + "<p>Total: Rp" + inv.total + "</p><p>Status: " + statusText(inv) + "</p>"
                + "<p>Ini halaman pembayaran tiruan; pembayaran tidak dapat diselesaikan di sini.</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
