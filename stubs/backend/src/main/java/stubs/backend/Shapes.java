// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// The JSON shapes of catalogue items, built from seed entries and the asking user's state. Where the
// app has two model classes for one answer (Koin data/*/model and Hilt data/remote/response), the
// shape carries the fields of both.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.Http.*;

final class Shapes {
    private Shapes() {}

    static JsonObject images(Req r, String key) {
        return o("thumbnail", Store.img(r, key, "thumbnail"),
                "spotlight", Store.img(r, key, "spotlight"),
                "spotlight_portrait", Store.img(r, key, "spotlight_portrait"),
                "logo", Store.img(r, key, "logo"),
                "portrait", Store.img(r, key, "portrait"),
                "thumbnail_portrait", Store.img(r, key, "thumbnail_portrait"),
                "thumbnail_landscape", Store.img(r, key, "thumbnail"));
    }

    static JsonArray genres(Store st, JsonObject t) {
        JsonArray a = new JsonArray();
        for (JsonElement g : as(t, "genres")) {
            JsonObject gg = st.genre(g.getAsString());
            if (gg != null) a.add(o("hashed_id", s(gg, "hashed_id"), "name", s(gg, "name")));
        }
        return a;
    }

    static String genreNames(Store st, JsonObject t) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement g : genres(st, t)) sb.append(sb.length() == 0 ? "" : ", ").append(s(g.getAsJsonObject(), "name"));
        return sb.toString();
    }

    static int age(JsonObject t) {
        String d = s(t, "rating") == null ? "" : s(t, "rating").replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    static JsonObject rating(JsonObject t) { return o("text", s(t, "rating"), "popup", age(t) >= 17); }

    static JsonObject price(JsonObject t) {
        JsonObject p = ob(t, "price");
        int normal = n(p, "normal", 0);
        return o("normal", normal, "promo", n(p, "promo", normal));
    }

    static Store.Rental activeRental(Store.User u, String hash) {
        if (u == null) return null;
        for (Store.Rental r : u.rentals) if (r.title.equals(hash) && r.expires > System.currentTimeMillis()) return r;
        return null;
    }

    /** home/model/ItemTag (tag rows, package items). */
    static JsonObject itemTag(Store st, Req r, JsonObject t, Store.User u) {
        String h = s(t, "hashed_id");
        Store.Rental rent = activeRental(u, h);
        return o("hashed_id", h, "name", s(t, "name"), "description", s(t, "description"),
                "images", images(r, h), "genres", genres(st, t), "label", s(t, "label"),
                "limit", n(t, "limit", 48), "rating", rating(t), "layout", s(t, "layout"), "price", price(t),
                "available_start", s(t, "available_start"), "available_end", s(t, "available_end"),
                "availableStart", s(t, "available_start"), "availableEnd", s(t, "available_end"),
                "due_date", rent == null ? null : Store.local(rent.expires), "dueDate", rent == null ? null : Store.local(rent.expires),
                "wishlist", u != null && u.wishlist.containsKey(h), "paid", false, "type", s(t, "type"));
    }

    /** film/model/Items + WhistListData + Hilt RentResponse.ItemDetail (rent and wishlist lists). */
    static JsonObject listItem(Store st, Req r, JsonObject t, Store.User u) {
        String h = s(t, "hashed_id");
        JsonObject m = ob(t, "movie");
        Store.Rental rent = activeRental(u, h);
        return o("hashed_id", h, "name", s(t, "name"), "description", s(t, "description"), "note", s(t, "note"),
                "currentDateTime", Store.local(System.currentTimeMillis()),
                "rating", s(t, "rating"), "price", n(ob(t, "price"), "normal", 0), "limit", n(t, "limit", 48),
                "label", s(t, "label"), "layout", s(t, "layout"), "paid", false,
                "images", images(r, h), "type", s(t, "type"),
                "movies", o("hashed_id", "mv-" + h, "description", s(t, "description"), "url", s(m, "url"),
                        "duration", n(m, "duration", 0), "release", s(m, "release"),
                        "skip_intro_start", null, "skip_intro_end", null, "skip_credit", null),
                "genre", genres(st, t), "cutscene", new JsonArray(),
                "available_start", s(t, "available_start"), "available_end", s(t, "available_end"),
                "due_date", rent == null ? null : Store.local(rent.expires), "wishlist", u != null && u.wishlist.containsKey(h));
    }

    /** detail/model/DetailData + Hilt VideoDetailResponse (GET /video/title). */
    static JsonObject detail(Store st, Req r, JsonObject t, Store.User u) {
        String h = s(t, "hashed_id");
        JsonObject m = ob(t, "movie"), tr = ob(t, "trailer");
        JsonArray persons = new JsonArray(), productions = new JsonArray(), trailers = new JsonArray();
        int i = 0;
        for (JsonElement p : as(t, "persons")) {
            JsonObject po = p.getAsJsonObject();
            persons.add(o("hashed_id", "ps-" + h + "-" + (i++), "name", s(po, "name"), "type", s(po, "type")));
        }
        i = 0;
        for (JsonElement p : as(t, "productions")) productions.add(o("hashed_id", "pr-" + h + "-" + (i++), "name", p.getAsString()));
        if (tr != null) trailers.add(o("hashed_id", "tr-" + h, "description", "Trailer " + s(t, "name"), "url", s(tr, "url"),
                "duration", n(tr, "duration", 0), "thumbnail", Store.img(r, h, "thumbnail")));
        Store.Rental rent = activeRental(u, h);
        return o("hashed_id", h, "name", s(t, "name"), "description", s(t, "description"),
                "currentDateTime", Store.local(System.currentTimeMillis()),
                "images", images(r, h), "label", s(t, "label"), "limit", n(t, "limit", 48), "rating", rating(t),
                "layout", s(t, "layout"), "paid", false, "price", price(t),
                "movies", o("hashed_id", "mv-" + h, "url", s(m, "url"), "bumper_url", s(m, "bumper_url"),
                        "description", s(t, "description"), "duration", n(m, "duration", 0), "release", s(m, "release"),
                        "skip_intro_start", null, "skip_intro_end", null, "skip_credit", null),
                "note", s(t, "note"), "type", s(t, "type"), "genres", genres(st, t), "persons", persons,
                "trailers", trailers, "cutscene", new JsonArray(), "productions", productions,
                "awards", as(t, "awards"), "available_start", s(t, "available_start"), "available_end", s(t, "available_end"),
                "due_date", rent == null ? null : Store.local(rent.expires), "is_hybrid", false,
                "pre_order", preOrder(t),
                "wishlist", u != null && u.wishlist.containsKey(h));
    }

    /** A title whose available_start ("yyyy-MM-dd HH:mm:ss") is still ahead can be bought before release. */
    static boolean preOrder(JsonObject t) {
        String start = s(t, "available_start");
        return start != null && start.compareTo(Store.local(System.currentTimeMillis())) > 0;
    }

    /** home/model/TagDetailData of a package (package list, package detail). */
    static JsonObject pkg(Store st, Req r, JsonObject p, Store.User u) {
        String h = s(p, "hashed_id");
        JsonArray items = new JsonArray();
        for (JsonElement e : as(p, "items")) {
            JsonObject t = st.title(e.getAsString());
            if (t != null) items.add(itemTag(st, r, t, u));
        }
        return o("hashed_id", h, "description", s(p, "description"), "limit", n(p, "limit", 72), "price", price(p),
                "paid", false, "images", images(r, h), "name", s(p, "name"), "type", "package", "items", items);
    }

    /** search/model/SearcData + Hilt VideoSearchResponse. */
    static JsonObject searchItem(Store st, Req r, String h, String name, JsonObject t) {
        JsonObject im = images(r, h);
        return o("hashed_id", h, "name", name, "title", name,
                "images", o("thumbnail", s(im, "thumbnail"), "portrait", s(im, "portrait"), "thumbnail_portrait", s(im, "thumbnail_portrait")),
                "genres", t == null ? new JsonArray() : genres(st, t), "label", t == null ? "Paket" : s(t, "label"));
    }

    // ------------------------------------------------------------ series (series host)

    private static JsonArray named(JsonObject s, String key) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (JsonElement e : as(s, key)) a.add(o("id", i++, "name", e.getAsString()));
        return a;
    }

    static JsonObject season(Req r, JsonObject s, JsonObject se) {
        int sid = n(s, "id", 0);
        String ts = s(se, "release_date") + " 00:00:00";
        JsonObject out = o("id", n(se, "id", 0), "id_series", sid, "idSeries", sid, "season", s(se, "season"),
                "description", s(se, "description"), "image_thumbnail", Store.img(r, s(se, "hashed_id"), "thumbnail"),
                "number_of_episodes", as(se, "episodes").size(), "season_price", n(se, "season_price", 0),
                "release_date", s(se, "release_date"), "created_at", ts, "updated_at", ts, "deleted_at", null,
                "hashed_id", s(se, "hashed_id"));
        out.add("imageThumbnail", out.get("image_thumbnail"));
        out.add("numberOfEpisodes", out.get("number_of_episodes"));
        out.add("seasonPrice", out.get("season_price"));
        out.add("releaseDate", out.get("release_date"));
        out.add("createdAt", out.get("created_at"));
        out.add("updatedAt", out.get("updated_at"));
        out.add("hashedID", out.get("hashed_id"));
        return out;
    }

    static JsonObject episode(Req r, JsonObject s, JsonObject se, JsonObject ep) {
        String ts = s(ep, "release_date") + " 00:00:00";
        return o("id", n(ep, "id", 0), "series_id", n(s, "id", 0), "season_id", n(se, "id", 0),
                "release_date", s(ep, "release_date"), "description", s(ep, "description"),
                "image_thumbnail", Store.img(r, s(ep, "hashed_id"), "thumbnail"), "video_code", s(ep, "video_code"),
                "duration", s(ep, "duration"), "episodes", s(ep, "episodes"), "price", n(ep, "price", 0),
                "paid", false, "createdAt", ts, "updatedAt", ts, "deletedAt", null,
                "hashedID", s(ep, "hashed_id"), "hashed_id", s(ep, "hashed_id"));
    }

    /** detail/model/series/SeriesData and SriesAllData (both field spellings). */
    static JsonObject series(Store st, Req r, JsonObject s) {
        String h = s(s, "hashed_id");
        JsonArray seasons = new JsonArray();
        int eps = 0;
        for (JsonElement se : as(s, "seasons")) {
            seasons.add(season(r, s, se.getAsJsonObject()));
            eps += as(se.getAsJsonObject(), "episodes").size();
        }
        JsonArray genres = new JsonArray();
        for (JsonElement g : as(s, "genres")) {
            JsonObject gg = st.genre(g.getAsString());
            genres.add(o("genre", g.getAsString(), "name", gg == null ? g.getAsString() : s(gg, "name")));
        }
        String ts = s(s, "release_date") + " 00:00:00";
        JsonObject out = o("id", n(s, "id", 0), "video_code", s(s, "video_code"), "uuid", "uuid-" + h, "slug", h,
                "title", s(s, "title"), "note", s(s, "note"), "number_of_episodes", eps, "number_of_pisodes", eps,
                "number_of_seasons", seasons.size(), "label", s(s, "label"), "duration", s(s, "duration"),
                "image_logo", Store.img(r, h, "logo"), "imageLogo", Store.img(r, h, "logo"),
                "image_spotlight", Store.img(r, h, "spotlight"), "image_spotlight_portrait", Store.img(r, h, "spotlight_portrait"),
                "image_thumbnail", Store.img(r, h, "thumbnail"), "image_thumbnail_portrait", Store.img(r, h, "thumbnail_portrait"),
                "price", n(s, "price", 0), "paid", false, "awards", new JsonArray(), "description", s(s, "description"),
                "release_date", s(s, "release_date"), "releaseDate", s(s, "release_date"), "title_release_date", null,
                "start_date", s(s, "release_date"), "end_date", "2099-12-31",
                "productions", named(s, "productions"), "casts", named(s, "casts"), "writers", named(s, "writers"),
                "genres", genres, "created_at", ts, "updated_at", ts, "deleted_at", null,
                "seasons", seasons, "hashed_id", h, "pre_order", false);
        return out;
    }

    /** home/model/Series + BannerImages (banner rows). */
    static JsonObject bannerSeries(Req r, JsonObject s) {
        String h = s(s, "hashed_id");
        return o("id", n(s, "id", 0), "hashed_id", h, "title", s(s, "title"), "description", s(s, "description"),
                "images", o("id", n(s, "id", 0),
                        "image_logo", Store.img(r, h, "logo"), "imageLogo", Store.img(r, h, "logo"),
                        "image_spotlight", Store.img(r, h, "spotlight"), "imageSpotlight", Store.img(r, h, "spotlight"),
                        "image_spotlight_portrait", Store.img(r, h, "spotlight_portrait"),
                        "imageSpotlightPortrait", Store.img(r, h, "spotlight_portrait"),
                        "image_thumbnail", Store.img(r, h, "thumbnail"),
                        "image_thumbnail_portrait", Store.img(r, h, "thumbnail_portrait")));
    }
}
