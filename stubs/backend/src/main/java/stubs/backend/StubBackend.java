// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// One local HTTP server (JDK com.sun.net.httpserver, bound to 127.0.0.1) that routes on the request
// path alone: the app keeps each base URL's path and only swaps scheme+host for url().
// State lives in memory (Store), seeded from seed.json; reset() reloads the seed.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.backend.Http.*;

public final class StubBackend {

    /** One handler of a route. */
    interface Handler { Resp handle(Req r) throws Exception; }

    /** Method + path pattern ("/video/genre/{id}") table; first match wins, so literals go first. */
    static final class Router {
        private record Route(String method, String[] parts, Handler h) {}
        private final List<Route> routes = new ArrayList<>();

        void on(String method, String pattern, Handler h) {
            routes.add(new Route(method, pattern.replaceAll("^/+|/+$", "").split("/"), h));
        }

        Resp dispatch(Req r) throws Exception {
            boolean pathSeen = false;
            for (Route rt : routes) {
                if (rt.parts.length != r.seg.size()) continue;
                boolean match = true;
                for (int i = 0; i < rt.parts.length && match; i++) {
                    String p = rt.parts[i];
                    if (!(p.startsWith("{") && p.endsWith("}")) && !p.equals(r.seg.get(i))) match = false;
                }
                if (!match) continue;
                pathSeen = true;
                if (!rt.method.equals(r.method)) continue;
                r.params.clear();
                for (int i = 0; i < rt.parts.length; i++) {
                    String p = rt.parts[i];
                    if (p.startsWith("{")) r.params.put(p.substring(1, p.length() - 1), r.seg.get(i));
                }
                return rt.h.handle(r);
            }
            if (pathSeen) return err(405, "Method " + r.method + " not allowed on " + r.path, null);
            return err(404, "Not found: " + r.method + " " + r.path, null);
        }
    }

    static volatile boolean log = Boolean.getBoolean("stub.backend.log");

    static void say(String msg) { System.out.println("[stub-backend] " + msg); }

    private final HttpServer server;
    private final ExecutorService pool;
    final Store store = new Store();
    final Router router = new Router();

    private StubBackend(int port) throws IOException {
        new StubApi(this).register(router);
        new ContentApi(store).register(router);
        new AuthApi(store).register(router);
        new PurchaseApi(store).register(router);
        new AccountApi(store).register(router);
        new FfiApi(store).register(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, run -> {
            Thread t = new Thread(run, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot bind port " + port, e);
        }
    }

    /** e.g. http://127.0.0.1:8089 */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Drops every change (accounts, tokens, OTPs, wishlists, invoices, version answer…) and reloads seed.json. */
    public void reset() { store.reset(); }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            Req r = new Req(method, rawPath, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            synchronized (store) {
                r.user = store.byToken(r.bearer());
                try {
                    resp = router.dispatch(r);
                } catch (Fail f) {
                    resp = err(f.status, f.getMessage(), f.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = err(500, "Stand-in backend error: " + e, null);
        }
        if (log) say(method + " " + rawPath + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()) + " -> " + resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean noBody = method.equals("HEAD") || resp.status == 204 || resp.body.length == 0;
        ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(resp.body); }
        ex.close();
    }

    /** java stubs.backend.StubBackend [port]  (default 8089) */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.backend.port", 8089);
        log = !"false".equals(System.getProperty("stub.backend.log"));
        StubBackend b = start(port);
        say("stand-in backend listening on " + b.url());
        System.out.println(b.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Helper endpoints of the stand-in itself (/_stub/...): OTP look-up, version answer, reset, images. */
    static final class StubApi {
        private final StubBackend b;
        StubApi(StubBackend b) { this.b = b; }

        void register(Router r) {
            r.on("GET", "/_stub/health", q -> ok(o("url", q.base)));
            r.on("POST", "/_stub/reset", q -> { b.store.reset(); return ok("Seed reloaded", null); });
            r.on("GET", "/_stub/otp", this::otp);
            r.on("GET", "/_stub/version", q -> ok(b.store.version));
            r.on("POST", "/_stub/version", this::setVersion);
            r.on("GET", "/_stub/img/{name}", q -> Resp.png(Images.placeholder(q.p("name"))));
            r.on("GET", "/_stub/qr/{name}", q -> {
                String name = q.p("name").replace(".png", "");
                Store.Invoice inv = b.store.invoices.get(name);
                return Resp.png(Images.qr(inv != null && inv.payment != null && inv.payment.qr != null ? inv.payment.qr : name, 6));
            });
        }

        /** The latest code for a phone number or e-mail address, with the latest mailed link (confirm / reset) for it; &plain=1 gives the code as text. */
        private Resp otp(Req q) {
            String target = q.fs("target");
            if (target == null) throw new Fail(400, "target is required");
            String t = Store.norm(target);
            Store.Otp code = b.store.otps.get(t), link = null;
            for (Store.Otp l : b.store.links.values())
                if (l.target.equals(t) && l.link != null && (link == null || l.issued >= link.issued)) link = l;
            Store.Otp best = code != null ? code : link;
            if (best == null) throw new Fail(404, "No code was sent to " + t);
            Long lock = b.store.lockedUntil(t);
            if (q.f("plain") != null) return Resp.text(200, best.code);
            return ok(o("target", t, "code", best.code, "purpose", best.purpose, "link", link == null ? null : link.link,
                    "link_purpose", link == null ? null : link.purpose, "expires_at", Store.iso(best.expires),
                    "expired", best.expires < System.currentTimeMillis(), "tries_left", code == null ? null : Store.OTP_TRIES - code.tries,
                    "locked_until", lock == null ? null : Store.iso(lock)));
        }

        /**
         * Body e.g. {"status":426,"force":true,"note":"..."}: the answer starts again from the seed's one and takes
         * the given fields; 426 implies upgrade, 503 implies maintenance unless told otherwise.
         */
        private Resp setVersion(Req q) {
            JsonObject in = q.jobj();
            int status = in.has("status") ? in.get("status").getAsInt() : 200;
            JsonObject v = ob(b.store.seed, "version").deepCopy();
            if (status != 200) v.remove("message");
            v.addProperty("upgrade", status == 426);
            v.addProperty("maintenance", status == 503);
            if (status == 503) v.addProperty("note", "Bioskop Online sedang dalam pemeliharaan. Silakan coba beberapa saat lagi.");
            for (Map.Entry<String, JsonElement> e : in.entrySet()) v.add(e.getKey(), e.getValue());
            v.addProperty("status", status);
            b.store.version = v;
            return ok("Version answer set", b.store.version);
        }
    }
}
