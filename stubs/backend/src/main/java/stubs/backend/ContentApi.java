// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// Catalogue and viewing: version check, banners, tags, packages, genres, series host, title detail,
// wishlist, rentals ("my films"), watch views with watermark, resume positions, search.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Http.*;

final class ContentApi {
    private final Store st;
    ContentApi(Store st) { this.st = st; }

    void register(StubBackend.Router r) {
        r.on("GET", "/version", this::version);
        r.on("GET", "/video/banner", this::banners);
        r.on("GET", "/video/tag", this::tags);
        r.on("GET", "/video/tag/detail", this::tagDetail);
        r.on("GET", "/video/package", this::packages);
        r.on("GET", "/video/package/detail", this::packageDetail);
        r.on("GET", "/video/genre", this::genres);
        r.on("GET", "/video/genre/detail", this::genreDetail);
        r.on("GET", "/video/genre/{id}", this::genre);
        r.on("GET", "/video/series/access", this::seriesAccess);
        r.on("GET", "/video/title", this::title);
        r.on("GET", "/video/title/offline-manifest", this::offlineManifest);
        r.on("PUT", "/video/title/offline-access-log", q -> { q.need(); return ok("Logged", null); });
        r.on("GET", "/video/search", this::search);
        r.on("GET", "/video/searchAll", this::searchAll);
        r.on("GET", "/video/popular-items", this::popular);
        r.on("GET", "/history/rent", this::rent);
        r.on("GET", "/history/view/{hashId}", this::view);
        r.on("GET", "/history/wishlist", this::wishlist);
        r.on("POST", "/history/wishlist", this::wishlistAdd);
        r.on("GET", "/history/wishlist/{hashId}", this::wishlistHas);
        r.on("DELETE", "/history/wishlist/{hashId}", this::wishlistRemove);
        for (String p : List.of("/contents/api/resume/legacy", "/contents/api/resume/db")) {
            r.on("GET", p, this::resume);
            r.on("POST", p, this::resumeSave);
            r.on("PUT", p, this::resumeSave);
        }
        r.on("GET", "/playback/v1/accounts/{account}/videos/{id}", this::playbackVideo);
        r.on("GET", "/series", this::allSeries);
        r.on("GET", "/series-hashed/{hashId}", this::seriesByHash);
        r.on("GET", "/series/{id}/seasons", this::seasons);
        r.on("GET", "/series/{seriesId}/seasons/{seasonId}/episodes", this::episodes);
        r.on("GET", "/user/general/onboarding/showcase", q -> ok(st.seed.get("showcase")));
    }

    private static int page(Req q) { return q.i("page", 1); }
    private static int limit(Req q, int d) { return q.i("limit", d); }

    // ------------------------------------------------------------ launch

    /**
     * 200 gives {status,message,data}; 426 (update) and 503 (maintenance) come as HTTP errors whose body
     * the splash screen parses by hand: status, message, data.{upgrade,force,maintenance,note,redirect_link}.
     */
    private Resp version(Req q) {
        JsonObject v = st.version;
        int status = n(v, "status", 200);
        JsonObject data = o("upgrade", b(v, "upgrade"), "force", b(v, "force"), "maintenance", b(v, "maintenance"),
                "note", s(v, "note") == null ? "" : s(v, "note"),
                "redirect_link", s(v, "redirect_link") == null ? "" : s(v, "redirect_link"));
        String message = s(v, "message") != null ? s(v, "message")
                : status == 426 ? "Silakan perbarui aplikasi" : status == 503 ? "Sedang dalam pemeliharaan" : "OK";
        return Resp.json(status, o("status", status, "code", status, "message", message, "data", data));
    }

    // ------------------------------------------------------------ home

    private Resp banners(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : as(st.seed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            String h = s(b, "hashed_id");
            JsonObject t = st.title(s(b, "title")), se = st.series.get(s(b, "series"));
            JsonObject d = ob(b, "detail");
            String about = d != null ? s(d, "description") : t != null ? s(t, "description") : se != null ? s(se, "description") : "";
            JsonObject detail = o("logo", Store.img(q, h, "logo"), "description", about == null ? "" : about,
                    "spotlight_portrait", Store.img(q, h, "spotlight_portrait"), "spotlight", Store.img(q, h, "spotlight"),
                    "url", d != null ? s(d, "url") : t != null ? "https://cinemahub.example/film/" + s(t, "hashed_id")
                            : se != null ? "https://cinemahub.example/series/" + s(se, "hashed_id") : null);
            JsonObject title = t == null ? null : Shapes.itemTag(st, q, t, q.user);
            if (title != null)      // home/model/Title declares these non-null
                for (String k : List.of("availableStart", "availableEnd", "dueDate"))
                    if (title.get(k).isJsonNull()) title.addProperty(k, "");
            out.add(o("hashed_id", h, "type", n(b, "type", 1),
                    "title", title,
                    "article", null, "series", se == null ? null : Shapes.bannerSeries(q, se), "detail", detail));
        }
        return list(out, page(q), limit(q, 10));
    }

    private Resp tags(Req q) {
        List<JsonObject> tags = new ArrayList<>(st.tags.values());
        tags.sort(Comparator.comparingInt(t -> n(t, "sort", 0)));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : tags)
            out.add(o("name", s(t, "name"), "type", s(t, "type"), "sort", n(t, "sort", 0), "status", true,
                    "hashed_id", s(t, "hashed_id"), "tagData", null, "tagDetailData", null));
        return list(out, page(q), limit(q, 100));
    }

    private Resp tagDetail(Req q) {
        JsonObject t = st.tags.get(q.fs("hashed_id"));
        if (t == null) throw new Fail(404, "Kategori tidak ditemukan");
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : as(t, "items")) {
            JsonObject title = st.title(e.getAsString());
            if (title != null) items.add(Shapes.itemTag(st, q, title, q.user));
        }
        int page = page(q), limit = limit(q, 20);
        List<JsonElement> slice = limit > 0 ? items.subList(Math.min(items.size(), (page - 1) * limit),
                Math.min(items.size(), page * limit)) : items;
        String h = s(t, "hashed_id");
        return ok(o("hashed_id", h, "description", s(t, "name"), "limit", null, "price", null, "paid", false,
                "images", Shapes.images(q, h), "name", s(t, "name"), "type", s(t, "type"), "items", arr(slice)));
    }

    private Resp packages(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : st.packages.values()) out.add(Shapes.pkg(st, q, p, q.user));
        return list(out, page(q), limit(q, 20));
    }

    private Resp packageDetail(Req q) {
        JsonObject p = st.packages.get(q.fs("hashed_id"));
        if (p == null) throw new Fail(404, "Paket tidak ditemukan");
        return ok(Shapes.pkg(st, q, p, q.user));
    }

    private Resp genres(Req q) {
        List<JsonObject> g = new ArrayList<>(st.genres.values());
        if ("name".equalsIgnoreCase(q.f("orderBy")))
            g.sort(Comparator.comparing(x -> s(x, "name")));
        if ("desc".equalsIgnoreCase(q.f("orderDir"))) java.util.Collections.reverse(g);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : g) out.add(o("hashed_id", s(x, "hashed_id"), "name", s(x, "name")));
        return list(out, page(q), limit(q, -1));
    }

    private List<JsonObject> filmsOfGenre(String genre) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject g = st.genre(genre);
        for (JsonObject t : st.titles.values())
            for (JsonElement e : as(t, "genres"))
                if (g != null && e.getAsString().equals(s(g, "hashed_id"))) { out.add(t); break; }
        return out;
    }

    /** search/model/GenreListData: hashed_id, name, images, genres[{name,thumbnail_portrait}], label. */
    private Resp genreDetail(Req q) {
        String h = q.fs("hashed_id");
        if (st.genre(h) == null) throw new Fail(404, "Genre tidak ditemukan");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : filmsOfGenre(h)) {
            String th = s(t, "hashed_id");
            JsonArray gs = new JsonArray();
            for (JsonElement g : Shapes.genres(st, t))
                gs.add(o("name", s(g.getAsJsonObject(), "name"), "thumbnail_portrait", Store.img(q, th, "thumbnail_portrait")));
            JsonObject im = Shapes.images(q, th);
            out.add(o("hashed_id", th, "name", s(t, "name"), "label", s(t, "label"), "genres", gs,
                    "images", o("thumbnail", s(im, "thumbnail"), "portrait", s(im, "portrait"), "thumbnail_portrait", s(im, "thumbnail_portrait"))));
        }
        return list(out, page(q), limit(q, 100));
    }

    private Resp genre(Req q) {
        JsonObject g = st.genre(q.p("id"));
        if (g == null) throw new Fail(404, "Genre tidak ditemukan");
        return ok(o("hashed_id", s(g, "hashed_id"), "name", s(g, "name")));
    }

    // ------------------------------------------------------------ series host

    private Resp allSeries(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : st.series.values()) out.add(Shapes.series(st, q, s));
        return list(out, page(q), limit(q, -1));
    }

    private Resp seriesByHash(Req q) {
        JsonObject s = st.series.get(q.p("hashId"));
        if (s == null) throw new Fail(404, "Serial tidak ditemukan");
        JsonObject d = Shapes.series(st, q, s);
        // The series host dates a series' release as an ISO instant, which the detail screen parses.
        d.addProperty("release_date", s(s, "release_date") + "T00:00:00.000Z");
        return ok(d);
    }

    private JsonObject seriesOf(Req q, String key) {
        try {
            JsonObject s = st.seriesById(Integer.parseInt(q.p(key)));
            if (s != null) return s;
        } catch (NumberFormatException ignored) { }
        throw new Fail(404, "Serial tidak ditemukan");
    }

    private Resp seasons(Req q) {
        JsonObject s = seriesOf(q, "id");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement se : as(s, "seasons")) out.add(Shapes.season(q, s, se.getAsJsonObject()));
        return list(out);
    }

    private Resp episodes(Req q) {
        JsonObject s = seriesOf(q, "seriesId");
        for (JsonElement se : as(s, "seasons")) {
            if (String.valueOf(n(se.getAsJsonObject(), "id", -1)).equals(q.p("seasonId"))) {
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement ep : as(se.getAsJsonObject(), "episodes"))
                    out.add(Shapes.episode(q, s, se.getAsJsonObject(), ep.getAsJsonObject()));
                return list(out, page(q), limit(q, -1));
            }
        }
        throw new Fail(404, "Musim tidak ditemukan");
    }

    /** Whether the user may watch the series: never, as nothing is ever paid here. */
    private Resp seriesAccess(Req q) {
        if (st.series.get(q.fs("hashed_id")) == null) throw new Fail(404, "Serial tidak ditemukan");
        return ok(q.user == null ? "Belum masuk" : "Belum memiliki akses", j(false));
    }

    // ------------------------------------------------------------ title detail, views

    private Resp title(Req q) {
        JsonObject t = st.title(q.fs("hashed_id"));
        if (t == null) throw new Fail(404, "Film tidak ditemukan");
        JsonObject d = Shapes.detail(st, q, t, q.user);
        // A free title comes as "hybrid": the app shows it as GRATIS and plays it without a ticket.
        d.addProperty("is_hybrid", Store.free(t));
        return ok(d);
    }

    private Resp offlineManifest(Req q) {
        Store.User u = q.need();
        JsonObject t = st.title(q.fs("hashed_id"));
        if (t == null) throw new Fail(404, "Film tidak ditemukan");
        Store.Rental rent = Shapes.activeRental(u, s(t, "hashed_id"));
        if (rent == null) throw new Fail(403, "Kamu belum memiliki tiket untuk film ini");
        long now = System.currentTimeMillis();
        return ok(o("version", "1", "id_brightcove", s(ob(t, "movie"), "url"), "id_user_hashed", u.hashedId,
                "id_invoice_hashed", "", "id_rent_hashed", rent.id, "id_title_hashed", s(t, "hashed_id"),
                "id_platform_hashed", "android", "content_duration_minutes", n(ob(t, "movie"), "duration", 0),
                "content_asset", s(ob(t, "movie"), "url"), "created_at", rent.start / 1000, "expired_at", rent.expires / 1000,
                "request_server_time", now / 1000));
    }

    /**
     * The watermark for a title (the detail screen asks on opening, the player before playing). A free title
     * always has one; a paid title only with a rental, which this stand-in never makes (403 otherwise).
     */
    private Resp view(Req q) {
        Store.User u = q.need();
        String h = q.p("hashId");
        JsonObject t = st.title(h);
        if (t == null) {
            for (JsonElement e : as(ob(st.seed, "ffi"), "products")) {
                JsonObject p = e.getAsJsonObject();
                if (h.equals(s(p, "hashed_id")) || h.equals("fc-" + n(p, "id", -1))) {
                    Store.Resume rs = u.resume.get(s(p, "movie_url"));
                    return ok(o("code", "BION" + u.id, "watch_time", rs == null ? 0 : rs.playhead));
                }
            }
            throw new Fail(404, "Film tidak ditemukan");
        }
        Store.Rental rent = Shapes.activeRental(u, h);
        if (rent == null && !Store.free(t)) throw new Fail(403, "Kamu belum memiliki tiket untuk film ini");
        st.popularity.merge(h, 1, Integer::sum);
        Store.Resume rs = u.resume.get(s(ob(t, "movie"), "url"));
        String suffix = rent != null ? rent.id.substring(3) : Store.sha256(u.hashedId + h).substring(0, 10);
        return ok(o("code", "BION" + u.id + "-" + suffix.toUpperCase(Locale.ROOT), "watch_time", rs == null ? 0 : rs.playhead));
    }

    // ------------------------------------------------------------ rentals ("my films"), resume

    private Resp rent(Req q) {
        Store.User u = q.need();
        List<JsonElement> out = new ArrayList<>();
        for (Store.Rental r : u.rentals) {
            JsonObject t = st.title(r.title);
            if (t == null) continue;
            out.add(o("hashed_id", r.id, "expired_at", Store.local(r.expires), "available_start", Store.local(r.start),
                    "currentDateTime", Store.local(System.currentTimeMillis()), "items", Shapes.listItem(st, q, t, u)));
        }
        return list(out, page(q), limit(q, 100));
    }

    private Store.User viewer(Req q) {
        String v = q.fs("viewer_id");
        Store.User u = null;
        if (v != null) {
            u = st.byHashed(v);
            if (u == null && v.matches("\\d+")) u = st.byId(Integer.parseInt(v));
        }
        return u != null ? u : q.user;
    }

    static JsonObject resumeItem(Store.Resume r) {
        int status = r.finished ? 2 : r.playhead > 0 ? 1 : 0;
        return o("timestamp", r.ts, "video_id", r.videoId, "playhead_seconds", r.playhead,
                "playhead_furthest_seconds", r.furthest, "duration", r.duration, "finished", r.finished,
                "video_title", r.title, "watch_status_id", status,
                "watch_status_text", status == 2 ? "Sudah ditonton" : status == 1 ? "Sedang ditonton" : "Belum ditonton");
    }

    /** Koin reads {statusCode,size,data[{video_id,playhead_seconds,duration,finished}]}; Hilt a DataArrayResponse. */
    private Resp resume(Req q) {
        Store.User u = viewer(q);
        List<JsonElement> out = new ArrayList<>();
        String video = q.fs("video_id");
        if (u != null) {
            List<Store.Resume> l = new ArrayList<>(u.resume.values());
            l.sort(Comparator.comparingLong((Store.Resume x) -> x.ts).reversed());
            for (Store.Resume r : l) if (video == null || video.equals(r.videoId)) out.add(resumeItem(r));
            // A festival film the account has not played yet: its row, at playhead 0.
            if (out.isEmpty() && video != null && st.festivalFilm(video) != null) {
                Store.Resume unplayed = new Store.Resume();
                unplayed.videoId = video;
                unplayed.title = st.titleOfVideo(video);
                unplayed.duration = st.durationOf(video);
                unplayed.ts = System.currentTimeMillis();
                out.add(resumeItem(unplayed));
            }
        }
        return list(out, 1, limit(q, -1));
    }

    /** Saving a position (the player stand-in's side): {viewer_id?, video_id, playhead_seconds, duration?, finished?}. */
    private Resp resumeSave(Req q) {
        Store.User u = q.user != null ? q.user : viewer(q);
        if (u == null) throw new Fail(401, "Sesi login Anda sudah berakhir, silahkan coba login kembali");
        String video = q.fs("video_id");
        if (video == null) throw new Fail(400, "video_id wajib diisi");
        long playhead = q.i("playhead_seconds", q.i("position", 0));
        Store.Resume r = st.saveResume(u, video, playhead, q.i("duration", 0), "true".equals(q.f("finished")), null);
        return ok("Posisi tersimpan", resumeItem(r));
    }

    /** The player's catalogue lookup: a video's name and length (ms), for every video a title, episode or festival film holds. */
    private Resp playbackVideo(Req q) {
        String id = q.p("id");
        long seconds = st.durationOf(id);
        if (seconds <= 0) throw new Fail(404, "VIDEO_NOT_FOUND");
        return Resp.json(200, o("id", id, "name", st.titleOfVideo(id), "duration", seconds * 1000));
    }

    // ------------------------------------------------------------ wishlist

    private Resp wishlist(Req q) {
        Store.User u = q.need();
        List<Map.Entry<String, Long>> l = new ArrayList<>(u.wishlist.entrySet());
        l.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : l) {
            JsonObject t = st.title(e.getKey());
            if (t != null) out.add(Shapes.listItem(st, q, t, u));
        }
        return list(out, page(q), limit(q, 100));
    }

    private Resp wishlistAdd(Req q) {
        Store.User u = q.need();
        String h = q.fs("id_title") != null ? q.fs("id_title") : q.fs("hashed_id") != null ? q.fs("hashed_id") : q.fs("id");
        if (h == null) throw new Fail(400, "id_title wajib diisi");
        if (st.title(h) == null) throw new Fail(404, "Film tidak ditemukan");
        if (u.wishlist.containsKey(h)) throw new Fail(409, "Film sudah ada di Daftarku");
        u.wishlist.put(h, System.currentTimeMillis());
        return ok("Film ditambahkan ke Daftarku", j(h));
    }

    private Resp wishlistHas(Req q) {
        Store.User u = q.need();
        return ok(j(u.wishlist.containsKey(q.p("hashId"))));
    }

    private Resp wishlistRemove(Req q) {
        Store.User u = q.need();
        if (u.wishlist.remove(q.p("hashId")) == null) throw new Fail(404, "Film tidak ada di Daftarku");
        return ok("Film dihapus dari Daftarku", j(q.p("hashId")));
    }

    // ------------------------------------------------------------ search

    private boolean matches(JsonObject t, String kw) {
        StringBuilder sb = new StringBuilder();
        sb.append(s(t, "name")).append(' ').append(s(t, "description")).append(' ').append(s(t, "label")).append(' ')
                .append(Shapes.genreNames(st, t));
        for (JsonElement p : as(t, "persons")) sb.append(' ').append(s(p.getAsJsonObject(), "name"));
        return sb.toString().toLowerCase(Locale.ROOT).contains(kw);
    }

    private List<JsonObject> films(String keyword, String genre) {
        String kw = keyword == null ? null : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> l = new ArrayList<>(genre == null ? st.titles.values() : filmsOfGenre(genre));
        if (kw != null && !kw.isEmpty()) l.removeIf(t -> !matches(t, kw));
        l.sort(Comparator.comparingInt((JsonObject t) -> st.popularity.getOrDefault(s(t, "hashed_id"), 0)).reversed());
        return l;
    }

    private void remember(String keyword) {
        if (keyword != null && keyword.trim().length() > 1) st.keywords.merge(keyword.trim().toLowerCase(Locale.ROOT), 1, Integer::sum);
    }

    private Resp search(Req q) {
        String kw = q.f("keyword");
        remember(kw);
        List<JsonElement> out = new ArrayList<>();
        if (kw != null && !kw.isBlank())
            for (JsonObject t : films(kw, null)) out.add(Shapes.searchItem(st, q, s(t, "hashed_id"), s(t, "name"), t));
        return list(out, page(q), limit(q, 100));
    }

    /**
     * Three callers share this path: the Koin search tab and the Hilt genre screen read a flat list of titles;
     * the Hilt unified search (sends X-API-Version and x-session-token) reads sections by type.
     */
    private Resp searchAll(Req q) {
        String kw = q.fs("keyword");
        if (q.header("X-API-Version") == null) {
            List<JsonElement> out = new ArrayList<>();
            if (q.fs("genre") != null && st.genre(q.fs("genre")) == null) return list(out);
            remember(kw);
            for (JsonObject t : films(kw, q.fs("genre"))) out.add(Shapes.searchItem(st, q, s(t, "hashed_id"), s(t, "name"), t));
            return list(out, page(q), limit(q, -1));
        }
        String session = q.header("x-session-token");
        Long exp = session == null ? null : st.sessions.get(session);
        if (exp == null || exp < System.currentTimeMillis()) throw new Fail(403, "Session token is invalid");
        remember(kw);
        String k = kw == null ? "" : kw.toLowerCase(Locale.ROOT);
        JsonArray titles = new JsonArray(), packs = new JsonArray(), articles = new JsonArray(), words = new JsonArray();
        for (JsonObject t : films(kw, null)) titles.add(Shapes.searchItem(st, q, s(t, "hashed_id"), s(t, "name"), t));
        for (JsonObject p : st.packages.values()) {
            StringBuilder sb = new StringBuilder(s(p, "name") + " " + s(p, "description"));
            for (JsonElement i : as(p, "items")) { JsonObject t = st.title(i.getAsString()); if (t != null) sb.append(' ').append(s(t, "name")); }
            if (sb.toString().toLowerCase(Locale.ROOT).contains(k)) packs.add(Shapes.searchItem(st, q, s(p, "hashed_id"), s(p, "name"), null));
        }
        for (JsonElement e : as(st.seed, "articles")) {
            JsonObject a = e.getAsJsonObject();
            String text = (s(a, "name") + " " + as(a, "keywords")).toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                String h = s(a, "hashed_id");
                JsonObject im = Shapes.images(q, h);
                articles.add(o("hashed_id", h, "name", s(a, "name"),
                        "images", o("thumbnail", s(im, "thumbnail"), "portrait", s(im, "portrait"), "thumbnail_portrait", s(im, "thumbnail_portrait")),
                        "meta", o("target_url", s(a, "target_url"), "released_at", s(a, "released_at"))));
            }
        }
        List<Map.Entry<String, Integer>> ks = new ArrayList<>(st.keywords.entrySet());
        ks.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        for (Map.Entry<String, Integer> e : ks)
            if (words.size() < 8 && (k.isEmpty() || e.getKey().contains(k) || k.contains(e.getKey()))) words.add(e.getKey());
        List<JsonElement> out = List.of(
                o("type", "titles", "preferred_display_style", "portrait", "content", titles),
                o("type", "packages", "preferred_display_style", "landscape", "content", packs),
                o("type", "articles", "preferred_display_style", "landscape", "content", articles),
                o("type", "keywords", "preferred_display_style", "chip", "content", words));
        return list(out);
    }

    private Resp popular(Req q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : films(null, null))
            out.add(o("hashed_id", s(t, "hashed_id"), "type", "title", "title", s(t, "name"), "display_style", "portrait",
                    "display_asset", Store.img(q, s(t, "hashed_id"), "thumbnail_portrait")));
        return list(out, page(q), limit(q, -1));
    }
}
