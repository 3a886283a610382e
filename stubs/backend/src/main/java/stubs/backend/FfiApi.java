// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// The film-festival ("FFI") section: schedules, banner resources, config, the film catalogue with
// each viewer's watch status, film detail, crew positions, nomination questions, nominees, votes
// (once per account, after watching enough films), the recap mail, the festival profile.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubs.backend.Http.*;

final class FfiApi {
    private final Store st;
    FfiApi(Store st) { this.st = st; }

    void register(StubBackend.Router r) {
        r.on("GET", "/contents/api/products", this::products);
        r.on("GET", "/contents/api/products/{id}", this::product);
        r.on("GET", "/contents/api/products/{id}/watch", this::watches);
        r.on("POST", "/contents/api/products/{id}/watch", this::watch);
        r.on("GET", "/contents/api/products/{id}/watch/count", this::watchCount);
        r.on("GET", "/contents/api/position", q -> named("positions"));
        r.on("GET", "/contents/api/genre", q -> named("genres"));
        r.on("GET", "/contents/api/ffi-config", this::config);
        r.on("GET", "/contents/api/ffi-resource", this::resources);
        r.on("GET", "/contents/api/ffi-resource/{key}", this::resource);
        r.on("GET", "/contents/api/ffi-viewing-schedules", this::schedules);
        r.on("GET", "/contents/api/ffi-viewing-schedules/{id}", this::schedule);
        r.on("GET", "/votes/api/questions", this::questions);
        r.on("GET", "/votes/api/questions/{id}", q -> ok(questionJson(question(q.p("id")))));
        r.on("GET", "/votes/api/nominations", this::nominations);
        r.on("GET", "/votes/api/nominations/{id}", this::nomination);
        r.on("GET", "/votes/api/answers", this::answers);
        r.on("POST", "/votes/api/answers/bulk", this::vote);
        r.on("GET", "/votes/api/answers/recap/email/send", this::recap);
        r.on("GET", "/auths/api/user/profile", this::profile);
        r.on("PUT", "/auths/api/user/watch-time", this::watchTime);
        r.on("GET", "/auths/api/user/vote-statuses", this::voteStatuses);
    }

    private JsonObject ffi() { return ob(st.seed, "ffi"); }

    private List<JsonObject> all(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : as(ffi(), key)) l.add(e.getAsJsonObject());
        return l;
    }

    private Resp named(String key) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : all(key)) out.add(o("hashed_id", s(x, "hashed_id"), "title", s(x, "title"), "id", n(x, "id", 0)));
        return list(out);
    }

    /** The asking viewer: the bearer's account, else the numeric id the screen passes (user / viewer_id / id_users). */
    private Store.User viewer(Req q, String param) {
        if (q.user != null) return q.user;
        String v = q.fs(param);
        if (v != null && v.matches("\\d+")) return st.byId(Integer.parseInt(v));
        return null;
    }

    // ------------------------------------------------------------ catalogue

    private JsonObject productByKey(String key) {
        for (JsonObject p : all("products"))
            if (key.equals(s(p, "hashed_id")) || key.equals(String.valueOf(n(p, "id", -1))) || key.equals("fc-" + n(p, "id", -1))) return p;
        throw new Fail(404, "Film festival tidak ditemukan");
    }

    static int watchStatus(Store.User u, JsonObject p) {
        Store.Resume r = u == null ? null : u.resume.get(s(p, "movie_url"));
        return r == null ? 0 : r.finished ? 2 : r.playhead > 0 ? 1 : 0;
    }

    private static String statusText(int s) { return s == 2 ? "Sudah ditonton" : s == 1 ? "Sedang ditonton" : "Belum ditonton"; }

    private JsonObject image(Req q, JsonObject p) {
        String h = s(p, "hashed_id");
        return o("image_portrait", Store.img(q, h, "portrait"), "image_spotlight", Store.img(q, h, "spotlight"),
                "image_thumbnail", Store.img(q, h, "thumbnail"), "image_thumbnail_landscape", Store.img(q, h, "thumbnail"),
                "image_thumbnail_portrait", Store.img(q, h, "thumbnail_portrait"));
    }

    private JsonObject source(JsonObject p) {
        return o("movie_url", s(p, "movie_url"), "vfx_url", s(p, "vfx_url"), "trailer_url", s(p, "trailer_url"),
                "script", s(p, "script"), "duration", String.valueOf(n(p, "duration", 0)));
    }

    private JsonObject listItem(Req q, JsonObject p, Store.User u) {
        int id = n(p, "id", 0), ws = watchStatus(u, p);
        JsonObject phase = new JsonObject();
        for (JsonObject s : all("schedules")) if (n(s, "phase", -1) == n(p, "phase", 1)) phase = scheduleJson(s);
        JsonObject content = o("hashed_id", "fc-" + id, "id", id, "title", s(p, "title"), "slug", s(p, "hashed_id"),
                "description", s(p, "description"), "age_group", s(p, "age_group"),
                "start_at", s(phase, "date_start"), "end_at", s(phase, "date_end"), "deletedAt", "",
                "video", a(o("id", id, "source", source(p), "deletedAt", "")));
        return o("hashed_id", s(p, "hashed_id"), "title", s(p, "title"), "duration", n(p, "duration", 0), "slug", s(p, "hashed_id"),
                "tags", s(p, "category"), "is_active", true, "image", image(q, p), "category", s(p, "category"),
                "content", a(content),
                "phase", o("id", n(p, "phase", 1), "phase", n(p, "phase", 1), "product", o("id", id, "title", s(p, "title"),
                        "duration", n(p, "duration", 0), "release_date", s(p, "release_date"), "slug", s(p, "hashed_id"),
                        "price", s(p, "price"), "description", s(p, "description"), "image", Store.img(q, s(p, "hashed_id"), "thumbnail"),
                        "is_active", true, "tags", s(p, "category"))),
                "watch_status_id", ws, "watch_status_text", statusText(ws), "ffi_tag", n(p, "ffi_tag", 1));
    }

    private Resp products(Req q) {
        Store.User u = viewer(q, "user");
        String title = q.fs("title"), genre = q.fs("genre"), phase = q.fs("phase"), tag = q.fs("ffi_tag");
        Set<Integer> statuses = new HashSet<>();
        String ws = q.fs("watch_status_id") != null ? q.fs("watch_status_id") : q.fs("watch_status");
        if (ws != null) for (String x : ws.split(",")) if (x.trim().matches("\\d")) statuses.add(Integer.parseInt(x.trim()));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : all("products")) {
            if (title != null && !s(p, "title").toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            if (genre != null && !genre.equalsIgnoreCase(s(p, "genre"))) continue;
            if (phase != null && !phase.equals("0") && !phase.equals(String.valueOf(n(p, "phase", 1)))) continue;
            if (tag != null && !tag.equals(String.valueOf(n(p, "ffi_tag", 1)))) continue;
            if (!statuses.isEmpty() && !statuses.contains(watchStatus(u, p))) continue;
            l.add(p);
        }
        String sort = q.fs("sort") == null ? "title" : q.fs("sort");
        Comparator<JsonObject> c = switch (sort) {
            case "duration" -> Comparator.comparingInt(p -> n(p, "duration", 0));
            case "release_date" -> Comparator.comparing(p -> s(p, "release_date"));
            default -> Comparator.comparing(p -> s(p, "title"));
        };
        if ("desc".equalsIgnoreCase(q.fs("sort_dir"))) c = c.reversed();
        l.sort(c);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : l) out.add(listItem(q, p, u));
        return list(out, q.i("page", 1), q.i("limit", -1));
    }

    private Resp product(Req q) {
        JsonObject p = productByKey(q.p("id"));
        JsonArray crew = new JsonArray(), houses = new JsonArray();
        for (JsonElement c : as(p, "crew")) {
            JsonObject cw = crew(c.getAsInt());
            JsonObject pos = position(n(cw, "position", 0));
            crew.add(o("crew_id", n(cw, "id", 0), "crew_id_hashed", s(cw, "hashed_id"), "crew_name", s(cw, "name"),
                    "crew_position_id", n(pos, "id", 0), "crew_position_id_hashed", s(pos, "hashed_id"),
                    "crew_position", s(pos, "title"), "is_nominee", b(cw, "nominee")));
        }
        int i = 1;
        for (JsonElement h : as(p, "production_house")) houses.add(o("id_hashed", "ph-" + n(p, "id", 0) + "-" + (i++), "title", h.getAsString()));
        JsonObject content = o("id", "fc-" + n(p, "id", 0), "title", s(p, "title"), "genre", s(p, "genre"), "age_group", s(p, "age_group"),
                "description", s(p, "description"), "source", a(source(p)), "crew", crew, "production_house", houses);
        return ok(o("hashed_id", s(p, "hashed_id"), "title", s(p, "title"), "release_date", s(p, "release_date"), "slug", s(p, "hashed_id"),
                "tags", s(p, "category"), "is_active", true, "image", image(q, p), "category", s(p, "category"), "price", s(p, "price"),
                "description", s(p, "description"), "content", a(content)));
    }

    private JsonObject crew(int id) {
        for (JsonObject c : all("crew")) if (n(c, "id", -1) == id) return c;
        return new JsonObject();
    }

    private JsonObject position(int id) {
        for (JsonObject p : all("positions")) if (n(p, "id", -1) == id) return p;
        return new JsonObject();
    }

    private JsonObject watchJson(Store.User u, JsonObject p) {
        Store.Resume r = u.resume.get(s(p, "movie_url"));
        int ws = watchStatus(u, p);
        return o("user_id", u.id, "product_id", n(p, "id", 0), "video_id", s(p, "movie_url"),
                "playhead_seconds", r == null ? 0 : r.playhead, "duration", r == null ? n(p, "duration", 0) * 60 : r.duration,
                "watch_status_id", ws, "watch_status_text", statusText(ws), "updated_at", r == null ? null : Store.iso(r.ts));
    }

    private Resp watches(Req q) {
        Store.User u = q.need();
        JsonObject p = productByKey(q.p("id"));
        return list(watchStatus(u, p) == 0 && !u.resume.containsKey(s(p, "movie_url")) ? List.of() : List.of(watchJson(u, p)));
    }

    /** {playhead_seconds, duration?, finished?}: the viewer's position in a festival film. */
    private Resp watch(Req q) {
        Store.User u = q.need();
        JsonObject p = productByKey(q.p("id"));
        st.saveResume(u, s(p, "movie_url"), q.i("playhead_seconds", 0), q.i("duration", n(p, "duration", 0) * 60),
                "true".equals(q.f("finished")), s(p, "title"));
        return ok("Tersimpan", watchJson(u, p));
    }

    private Resp watchCount(Req q) {
        JsonObject p = productByKey(q.p("id"));
        int count = 0;
        for (Store.User u : st.users) if (watchStatus(u, p) == 2) count++;
        return ok(j(count));
    }

    /** {video_id | product_id, playhead_seconds, duration?, finished?} */
    private Resp watchTime(Req q) {
        Store.User u = q.need();
        String video = q.fs("video_id");
        String title = null;
        if (video == null && q.fs("product_id") != null) {
            JsonObject p = productByKey(q.fs("product_id"));
            video = s(p, "movie_url");
            title = s(p, "title");
        }
        if (video == null) throw new Fail(400, "video_id wajib diisi");
        Store.Resume r = st.saveResume(u, video, q.i("playhead_seconds", 0), q.i("duration", 0), "true".equals(q.f("finished")), title);
        return ok("Tersimpan", ContentApi.resumeItem(r));
    }

    // ------------------------------------------------------------ schedule, resources, config

    private JsonObject scheduleJson(JsonObject s) {
        long start = st.loadedAt + n(s, "start_days", 0) * Store.DAY, end = st.loadedAt + n(s, "end_days", 0) * Store.DAY;
        return o("phase", n(s, "phase", 1), "date_start", Store.iso(start), "date_end", Store.iso(end),
                "created_at", Store.iso(st.loadedAt - 30 * Store.DAY), "updated_at", false,
                "wait_message", s(s, "wait_message"), "end_message", s(s, "end_message"), "id_hashed", s(s, "id_hashed"));
    }

    private Resp schedules(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : all("schedules")) out.add(scheduleJson(s));
        return list(out);
    }

    private Resp schedule(Req q) {
        for (JsonObject s : all("schedules"))
            if (q.p("id").equals(s(s, "id_hashed")) || q.p("id").equals(String.valueOf(n(s, "phase", -1)))) return ok(scheduleJson(s));
        throw new Fail(404, "Jadwal tidak ditemukan");
    }

    private JsonObject resourceJson(Req q, JsonObject r) {
        String text = s(r, "image") != null ? Store.img(q, s(r, "image"), "spotlight") : s(r, "contentText");
        String ts = Store.iso(st.loadedAt - 30 * Store.DAY);
        return o("createdAt", ts, "updatedAt", ts, "deletedAt", "", "id", n(r, "id", 0), "key", s(r, "key"),
                "type", s(r, "type"), "contentText", text, "contentBlob", "", "tags", "ffi");
    }

    private Resp resources(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : all("resources")) out.add(resourceJson(q, r));
        return list(out);
    }

    private Resp resource(Req q) {
        for (JsonObject r : all("resources")) if (q.p("key").equals(s(r, "key"))) return ok(resourceJson(q, r));
        throw new Fail(404, "Resource tidak ditemukan");
    }

    private Resp config(Req q) {
        for (JsonObject c : all("config"))
            if (s(c, "key").equals(q.fs("key"))) {
                String ts = Store.iso(st.loadedAt - 30 * Store.DAY);
                return ok(o("created_at", ts, "updated_at", ts, "deleted_at", "", "key", s(c, "key"), "value", c.get("value"),
                        "id_hashed", s(c, "id_hashed")));
            }
        throw new Fail(404, "Konfigurasi tidak ditemukan");
    }

    // ------------------------------------------------------------ voting

    private JsonObject question(String id) {
        for (JsonObject x : all("questions")) if (String.valueOf(n(x, "id", -1)).equals(id) || id.equals(s(x, "slug"))) return x;
        throw new Fail(404, "Pertanyaan tidak ditemukan");
    }

    private static JsonObject questionJson(JsonObject x) {
        return o("id", n(x, "id", 0), "text", s(x, "text"), "slug", s(x, "slug"), "mandatory", b(x, "mandatory"),
                "show_on_dropdown", b(x, "show_on_dropdown"), "show_on_vote", b(x, "show_on_vote"));
    }

    private Resp questions(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : all("questions")) out.add(questionJson(x));
        return list(out);
    }

    /** The nominees of a question: the crew of festival films holding that question's position. */
    private List<JsonObject> nomineesOf(JsonObject question) {
        List<JsonObject> out = new ArrayList<>();
        int qid = n(question, "id", 0), pos = n(question, "position", 0);
        Set<Integer> seen = new HashSet<>();
        for (JsonObject p : all("products")) {
            for (JsonElement c : as(p, "crew")) {
                JsonObject cw = crew(c.getAsInt());
                if (n(cw, "position", -1) != pos || !seen.add(n(cw, "id", 0))) continue;
                String ts = Store.iso(st.loadedAt - 30 * Store.DAY);
                out.add(o("id", qid * 10000 + n(cw, "id", 0), "content_crew_id", n(cw, "id", 0),
                        "tag", s(cw, "name") + " - " + s(p, "title"), "created_at", false, "updated_at", false, "deleted_at", false,
                        "question", o("id", qid, "text", s(question, "text"), "slug", s(question, "slug")),
                        "content_crew", o("id", n(cw, "id", 0), "id_question", qid, "is_nominee", b(cw, "nominee"),
                                "created_at", ts, "updated_at", ts, "deleted_at", "")));
            }
        }
        return out;
    }

    private Resp nominations(Req q) {
        String qid = q.fs("question_id");
        if (qid == null) throw new Fail(400, "question_id wajib diisi");
        return list(new ArrayList<>(nomineesOf(question(qid))));
    }

    private Resp nomination(Req q) {
        for (JsonObject x : all("questions"))
            for (JsonObject nn : nomineesOf(x)) if (String.valueOf(n(nn, "id", -1)).equals(q.p("id"))) return ok(nn);
        throw new Fail(404, "Nominasi tidak ditemukan");
    }

    private Resp answers(Req q) {
        Store.User u = viewer(q, "user_id");
        if (u == null) throw new Fail(401, "Sesi login Anda sudah berakhir, silahkan coba login kembali");
        List<JsonElement> out = new ArrayList<>();
        int qid = q.i("question_id", -1);
        for (JsonObject a : u.answers.getOrDefault(qid, List.of()))
            out.add(o("id", String.valueOf(n(a, "nomination_id", 0)), "point", String.valueOf(n(a, "point", 0))));
        return list(out);
    }

    private int watchedCount(Store.User u) {
        int count = 0;
        for (JsonObject p : all("products")) if (watchStatus(u, p) == 2) count++;
        return count;
    }

    private int threshold() {
        for (JsonObject c : all("config"))
            if ("vote_watched_content_treshold_min".equals(s(c, "key"))) return (int) Math.round(c.get("value").getAsDouble());
        return 0;
    }

    private static boolean juror(Store.User u) {
        for (JsonElement r : u.roles) if (s(r.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains("juri")) return true;
        return false;
    }

    /** [{question_id,user_id,nomination_id,point}]: one ballot per account, 50–100 points, at most 5 nominees a question. */
    private Resp vote(Req q) {
        Store.User u = q.need();
        if (!juror(u)) throw new Fail(403, "Akun ini tidak memiliki akses untuk memilih");
        if (u.voted) throw new Fail(409, "Pemilihan hanya dapat dilakukan satu kali");
        if (q.json == null || !q.json.isJsonArray() || q.json.getAsJsonArray().isEmpty()) throw new Fail(400, "Daftar pilihan kosong");
        if (watchedCount(u) < threshold()) throw new Fail(403, "Tonton minimal " + threshold() + " film sebelum memilih");
        java.util.Map<Integer, List<JsonObject>> ballot = new java.util.LinkedHashMap<>();
        for (JsonElement e : q.json.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject question = question(String.valueOf(n(a, "question_id", -1)));
            if (!b(question, "show_on_vote")) throw new Fail(400, "Pertanyaan " + s(question, "text") + " tidak dapat dipilih");
            int nid = n(a, "nomination_id", -1), point = n(a, "point", 0);
            boolean nominee = false;
            for (JsonObject nn : nomineesOf(question))
                if (n(nn, "id", -2) == nid && b(ob(nn, "content_crew"), "is_nominee")) nominee = true;
            if (!nominee) throw new Fail(400, "Nominasi " + nid + " bukan nominasi untuk " + s(question, "text"));
            if (point < 50 || point > 100) throw new Fail(400, "Nilai harus antara 50 dan 100");
            List<JsonObject> l = ballot.computeIfAbsent(n(question, "id", 0), k -> new ArrayList<>());
            for (JsonObject x : l) if (n(x, "nomination_id", -1) == nid) throw new Fail(400, "Nominasi " + nid + " dipilih dua kali");
            if (l.size() >= 5) throw new Fail(400, "Maksimal 5 pilihan untuk " + s(question, "text"));
            l.add(o("question_id", n(question, "id", 0), "user_id", u.id, "nomination_id", nid, "point", point));
        }
        for (JsonObject x : all("questions"))
            if (b(x, "mandatory") && !ballot.containsKey(n(x, "id", 0))) throw new Fail(400, "Pertanyaan " + s(x, "text") + " wajib diisi");
        u.answers.clear();
        u.answers.putAll(ballot);
        u.voted = true;
        int picks = 0;
        for (List<JsonObject> l : ballot.values()) picks += l.size();
        return ok("Terima kasih, " + picks + " pilihan tersimpan", null);
    }

    private Resp recap(Req q) {
        Store.User u = viewer(q, "id_users");
        if (u == null) throw new Fail(401, "Sesi login Anda sudah berakhir, silahkan coba login kembali");
        if (!u.voted) throw new Fail(400, "Belum ada pilihan yang dikirim");
        StringBuilder sb = new StringBuilder();
        for (List<JsonObject> l : u.answers.values())
            for (JsonObject a : l) sb.append(" [q").append(n(a, "question_id", 0)).append(" n").append(n(a, "nomination_id", 0))
                    .append(" ").append(n(a, "point", 0)).append("]");
        StubBackend.say("Mail to " + u.email + " (vote recap):" + sb);
        return ok("Rekap pilihan telah dikirim ke " + u.email, null);
    }

    private Resp profile(Req q) {
        Store.User u = q.need();
        return ok(o("id", u.id, "hashed_id", u.hashedId, "name", u.fullName(), "first_name", u.firstName, "last_name", u.lastName,
                "email", u.email, "phone", u.phone, "roles", u.roles, "watched", watchedCount(u)));
    }

    private Resp voteStatuses(Req q) {
        Store.User me = q.need();
        String search = q.fs("search");
        List<JsonElement> out = new ArrayList<>();
        for (Store.User u : st.users) {
            if (search == null ? u != me : u.email == null || !u.email.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            int status = !juror(u) ? 2 : u.voted ? 1 : 0;
            out.add(o("user_id", u.id, "email", u.email, "name", u.fullName(), "vote_status", status,
                    "watched", watchedCount(u), "threshold", threshold()));
        }
        return list(out, q.i("page", 1), q.i("limit", 20));
    }
}
