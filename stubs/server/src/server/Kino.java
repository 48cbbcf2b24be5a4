package server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * kino.*: the data file's movies (votes by user on a 1-10 scale, recommendations, seen, want to
 * see: marking one takes the user off the other) and each user's movie selections; a movie's likes
 * (like type 18) are its recommendations and its comments (comments type 44, answered by Say's comments.*) are kept on the movie.
 */
final class Kino {
    private Kino() {}

    static final int LIKE_TYPE = 18;
    static final int COMMENTS_TYPE = 44;

    static void register(Api api) {
        api.on("Kino__CurrentlyPlaying", c -> movies(c, filter(c, m -> m.optBoolean("current"))));
        api.on("Kino__Upcoming", c -> movies(c, filter(c, m -> m.optBoolean("upcoming"))));
        api.on("Kino__Search", c -> {
            String q = c.p.optString("query", "").toLowerCase();
            return movies(c, filter(c, m -> m.optString("title").toLowerCase().contains(q)
                    || m.optString("titleOriginal").toLowerCase().contains(q)));
        });
        api.on("Kino__SimilarMovies", c -> {
            JSONObject movie = existing(c, c.p.optInt("id"));
            JSONArray genres = movie.optJSONArray("genres");
            return movies(c, filter(c, m -> m != movie && shareGenre(genres, m.optJSONArray("genres"))));
        });
        api.on("Kino__Recommended", c -> {
            JSONObject re = movies(c, filter(c, m -> Events.count(m, "recommends") > 0));
            return retype(re, "Kino__RecommendedRe", 430);
        });
        api.on("Kino__FriendRecommended", Kino::friendRecommended);
        byType(api, "Like__Get", LIKE_TYPE, c -> likes(c, existing(c, c.p.optInt("id")), "recommends"));
        byType(api, "Like__Like", LIKE_TYPE, c -> {
            mark(c, existing(c, c.p.optInt("id")), "recommends", true);
            return likes(c, existing(c, c.p.optInt("id")), "recommends");
        });
        byType(api, "Like__Dislike", LIKE_TYPE, c -> {
            mark(c, existing(c, c.p.optInt("id")), "recommends", false);
            return likes(c, existing(c, c.p.optInt("id")), "recommends");
        });
        api.on("Kino__GetMovie", c -> movie(c, existing(c, c.p.optInt("id"))));
        api.on("Kino__Rate", c -> {
            int stars = c.p.optInt("stars");
            if (stars < 1 || stars > 5) throw new Api.Fail("invalid stars");
            JSONObject m = existing(c, c.p.optInt("id"));
            JSONObject votes = m.optJSONObject("votes");
            if (votes == null) Out.put(m, "votes", votes = new JSONObject());
            Out.put(votes, String.valueOf(c.uid()), stars * 2);
            return Out.status(true);
        });
        api.on("Kino__Recommend", c -> {
            JSONObject m = existing(c, c.p.optInt("movieId"));
            if (!State.contains(m.optJSONArray("recommends"), c.uid())) Feed.post(c, c.uid(), Feed.event(38, "movie", m.optInt("id")), null);
            return mark(c, m, "recommends", true);
        });
        api.on("Kino__CancelRecommend", c -> mark(c, "recommends", false));
        api.on("Kino__AddToSeen", c -> { mark(c, "wantSee", false); return mark(c, "seen", true); });
        api.on("Kino__RemoveFromSeen", c -> mark(c, "seen", false));
        api.on("Kino__AddToWantSee", c -> { mark(c, "seen", false); return mark(c, "wantSee", true); });
        api.on("Kino__RemoveFromWantSee", c -> mark(c, "wantSee", false));
        api.on("Kino__GetSelections", Kino::selections);
        api.on("Kino__GetSelectionMovies", Kino::selectionMovies);
        api.on("Kino__CreateSelection", c -> {
            String name = c.p.optString("name", "").trim();
            if (name.isEmpty()) throw new Api.Fail("missing name");
            JSONArray all = c.state.list("movieSelections");
            int id = 10;
            for (int i = 0; i < all.length(); i++) id = Math.max(id, all.optJSONObject(i).optInt("id") + 1);
            JSONObject s = new JSONObject();
            Out.put(s, "id", id);
            Out.put(s, "uid", c.uid());
            Out.put(s, "name", name);
            Out.put(s, "movies", new JSONArray());
            all.put(s);
            return Out.put(Out.struct("Kino__CreateSelectionRe", 550), "selection", selection(c, s));
        });
        api.on("Kino__EditSelection", c -> {
            String name = c.p.optString("name", "").trim();
            if (name.isEmpty()) throw new Api.Fail("missing name");
            Out.put(ownSelection(c), "name", name);
            return Out.status(true);
        });
        api.on("Kino__DeleteSelection", c -> {
            JSONObject s = ownSelection(c);
            JSONArray all = c.state.list("movieSelections");
            for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i) == s) all.remove(i);
            return Out.status(true);
        });
        api.on("Kino__AddToSelection", c -> {
            JSONObject m = existing(c, c.p.optInt("movieId"));
            JSONArray movies = ownSelection(c).optJSONArray("movies");
            if (!State.contains(movies, m.optInt("id"))) movies.put(m.optInt("id"));
            return Out.status(true);
        });
        api.on("Kino__RemoveFromSelection", c -> {
            JSONArray movies = ownSelection(c).optJSONArray("movies");
            for (int i = movies.length() - 1; i >= 0; i--) if (movies.optInt(i) == c.p.optInt("movieId")) movies.remove(i);
            return Out.status(true);
        });
    }

    interface Test {
        boolean test(JSONObject movie);
    }

    static JSONObject find(State state, int id) {
        JSONArray all = state.list("movies");
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("id") == id) return all.optJSONObject(i);
        return null;
    }

    static JSONObject existing(Api.Call c, int id) {
        JSONObject m = find(c.state, id);
        if (m == null) throw new Api.Fail("no movie");
        return m;
    }

    private static List<JSONObject> filter(Api.Call c, Test t) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = c.state.list("movies");
        for (int i = 0; i < all.length(); i++) if (t.test(all.optJSONObject(i))) out.add(all.optJSONObject(i));
        return out;
    }

    private static boolean shareGenre(JSONArray a, JSONArray b) {
        for (int i = 0; a != null && i < a.length(); i++)
            for (int j = 0; b != null && j < b.length(); j++) if (a.optString(i).equals(b.optString(j))) return true;
        return false;
    }

    private static JSONObject retype(JSONObject o, String cl, int t) {
        Out.put(o, "_cl", cl);
        return Out.put(o, "_t", t);
    }

    /** Kino__Movies: a page (count, pg) of the movies. */
    private static JSONObject movies(Api.Call c, List<JSONObject> found) {
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray movies = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) movies.put(movie(c, found.get(i)));
        JSONObject re = Out.struct("Kino__Movies", 425);
        Out.put(re, "movies", movies);
        Out.put(re, "count", found.size());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", (found.size() + count - 1) / count);
        return Out.put(re, "fullPg", pg * count < found.size());
    }

    private static Object friendRecommended(Api.Call c) {
        JSONArray friends = Users.friendIds(c.state, c.uid());
        JSONArray items = new JSONArray();
        JSONArray all = c.state.list("movies");
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.optJSONObject(i);
            for (int j = 0; j < friends.length(); j++) {
                if (!Events.has(m, "recommends", friends.optInt(j))) continue;
                JSONObject r = Out.struct("Kino__FriendRecommend", 427);
                Out.put(r, "movie", movie(c, m));
                Out.put(r, "user", Users.user(c, c.state.user(friends.optInt(j))));
                items.put(r);
                break;
            }
        }
        JSONObject re = Out.struct("Kino__FriendRecommendedRe", 428);
        Out.put(re, "movies", items);
        return Out.put(re, "fullPg", false);
    }

    /** Kino__Movie as the signed-in user sees it: the average of the votes, the user's own vote. */
    static JSONObject movie(Api.Call c, JSONObject m) {
        JSONObject o = Out.struct("Kino__Movie", 424);
        int id = m.optInt("id");
        Out.put(o, "id", id);
        Out.put(o, "title", m.optString("title"));
        Out.put(o, "titleOriginal", m.optString("titleOriginal", null));
        Out.put(o, "year", m.optInt("year"));
        Out.put(o, "description", m.optString("description", null));
        Out.put(o, "descriptionPlain", m.optString("description", null));
        Out.put(o, "url", Users.SITE + "/kino/" + id + "/");
        Out.put(o, "picture", Pics.image(c.server, m.optString("picture", "movie-" + id), "Base__Image", 434));
        Out.put(o, "cover", Pics.image(c.server, m.optString("cover", "movie-" + id), "Base__Image", 434));
        Out.put(o, "trailer", m.optString("trailer", ""));
        Out.put(o, "imdbUrl", m.isNull("imdbUrl") ? null : m.optString("imdbUrl"));
        Out.put(o, "imdbRating", m.optDouble("imdbRating", 0));
        JSONArray genres = new JSONArray();
        JSONArray names = m.optJSONArray("genres");
        for (int i = 0; names != null && i < names.length(); i++) {
            JSONObject g = Out.struct("Kino__Genre", 436);
            Out.put(g, "id", i + 1);
            Out.put(g, "name", names.optString(i));
            Out.put(g, "nameTranslated", names.optString(i));
            genres.put(g);
        }
        Out.put(o, "genres", genres);
        JSONObject votes = m.optJSONObject("votes");
        int sum = 0, n = votes == null ? 0 : votes.length();
        for (java.util.Iterator<String> k = votes == null ? null : votes.keys(); k != null && k.hasNext(); ) sum += votes.optInt(k.next());
        Out.put(o, "votes", n);
        Out.put(o, "totalRating", sum);
        Out.put(o, "rating", n == 0 ? 0.0 : (double) sum / n);
        Out.put(o, "actualRating", n == 0 ? 0 : Math.round((float) sum / n));
        Out.put(o, "hasVoted", votes == null ? 0 : votes.optInt(String.valueOf(c.uid())));
        Out.put(o, "views", m.optInt("views"));
        Out.put(o, "likes", Events.count(m, "recommends"));
        Out.put(o, "recommended", Events.has(m, "recommends", c.uid()));
        Out.put(o, "hasSeen", Events.has(m, "seen", c.uid()));
        Out.put(o, "wantsToSee", Events.has(m, "wantSee", c.uid()));
        Out.put(o, "isUpcoming", m.optBoolean("upcoming"));
        Out.put(o, "isCurrent", m.optBoolean("current") ? "1" : null);
        Out.put(o, "comments", m.optJSONArray("comments") == null ? 0 : m.optJSONArray("comments").length());
        return Out.put(o, "cinemas", cinemas(c, m.optJSONObject("showings")));
    }

    /**
     * Kino__Cinema: the data file's cinemas (pages as Users__UserBusiness) showing the movie, from its
     * showings (a cinema's id: its daily times in Rīga), each with its next show from now.
     */
    private static JSONArray cinemas(Api.Call c, JSONObject showings) {
        java.time.ZoneId riga = java.time.ZoneId.of("Europe/Riga");
        JSONArray out = new JSONArray(), all = c.state.list("cinemas");
        for (int i = 0; showings != null && i < all.length(); i++) {
            JSONArray times = showings.optJSONArray(String.valueOf(all.optJSONObject(i).optInt("id")));
            long next = Long.MAX_VALUE;
            for (int j = 0; times != null && j < times.length(); j++) {
                java.time.ZonedDateTime t = java.time.LocalDate.now(riga).atTime(java.time.LocalTime.parse(times.optString(j))).atZone(riga);
                next = Math.min(next, (t.toEpochSecond() > Mobile.now() ? t : t.plusDays(1)).toEpochSecond());
            }
            if (next == Long.MAX_VALUE) continue;
            JSONObject cinema = Out.struct("Kino__Cinema", 544);
            Out.put(cinema, "user", Pages.business(c, all.optJSONObject(i)));
            Out.put(cinema, "buyUrl", all.optJSONObject(i).optString("buyUrl", null));
            out.put(Out.put(cinema, "closestShowTs", next));
        }
        return out;
    }

    private static Object mark(Api.Call c, String list, boolean on) {
        return mark(c, existing(c, c.p.optInt("movieId")), list, on);
    }

    /** Puts the signed-in user on (or takes them off) one of a thing's lists of user ids. */
    static JSONObject mark(Api.Call c, JSONObject m, String list, boolean on) {
        JSONArray a = m.optJSONArray(list);
        if (a == null) Out.put(m, list, a = new JSONArray());
        for (int i = a.length() - 1; i >= 0; i--) if (a.optInt(i) == c.uid()) a.remove(i);
        if (on) a.put(c.uid());
        return Out.status(true);
    }

    /** The user's default selections (recommended: id 1, rated: id 2) and their own ones. */
    private static List<JSONObject> userSelections(Api.Call c, int uid) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray liked = new JSONArray(), rated = new JSONArray();
        JSONArray all = c.state.list("movies");
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.optJSONObject(i);
            if (Events.has(m, "recommends", uid)) liked.put(m.optInt("id"));
            JSONObject votes = m.optJSONObject("votes");
            if (votes != null && votes.has(String.valueOf(uid))) rated.put(m.optInt("id"));
        }
        out.add(new JSONObject().put("id", 1).put("uid", uid).put("type", 1).put("name", "Ieteiktās").put("movies", liked));
        out.add(new JSONObject().put("id", 2).put("uid", uid).put("type", 2).put("name", "Novērtētās").put("movies", rated));
        JSONArray own = c.state.list("movieSelections");
        for (int i = 0; i < own.length(); i++) if (own.optJSONObject(i).optInt("uid") == uid) out.add(own.optJSONObject(i));
        return out;
    }

    private static JSONObject selection(Api.Call c, JSONObject s) {
        JSONObject o = Out.struct("Kino__Selection", 546);
        Out.put(o, "id", s.optInt("id"));
        Out.put(o, "name", s.optString("name"));
        Out.put(o, "type", s.optInt("type"));
        Out.put(o, "isDefault", s.optInt("type") != 0);
        JSONArray ids = s.optJSONArray("movies");
        Out.put(o, "movieCount", ids.length());
        JSONArray movies = new JSONArray();
        for (int i = 0; i < ids.length() && i < 4; i++) {
            JSONObject m = find(c.state, ids.optInt(i));
            if (m != null) movies.put(movie(c, m));
        }
        return Out.put(o, "movies", movies);
    }

    private static Object selections(Api.Call c) throws Exception {
        int uid = c.p.isNull("uid") ? c.uid() : c.p.optInt("uid");
        JSONArray out = new JSONArray();
        for (JSONObject s : userSelections(c, uid)) out.put(selection(c, s));
        return Out.put(Out.struct("Kino__GetSelectionsRe", 547), "selections", out);
    }

    private static JSONObject ownSelection(Api.Call c) {
        JSONArray own = c.state.list("movieSelections");
        for (int i = 0; i < own.length(); i++) {
            JSONObject s = own.optJSONObject(i);
            if (s.optInt("id") == c.p.optInt("selectionId") && s.optInt("uid") == c.uid()) return s;
        }
        throw new Api.Fail("no selection");
    }

    private static Object selectionMovies(Api.Call c) throws Exception {
        for (JSONObject s : userSelections(c, c.uid())) {
            if (s.optInt("id") != c.p.optInt("selectionId")) continue;
            List<JSONObject> found = new ArrayList<>();
            JSONArray ids = s.optJSONArray("movies");
            for (int i = 0; i < ids.length(); i++) if (find(c.state, ids.optInt(i)) != null) found.add(find(c.state, ids.optInt(i)));
            return movies(c, found);
        }
        throw new Api.Fail("no selection");
    }

    /** Adds the cases of one like or comments type to a method other families may answer too. */
    static void byType(Api api, String cl, int type, Api.Method m) {
        Api.Method before = api.method(cl);
        api.on(cl, c -> {
            if (c.p.optInt("type") == type) return m.call(c);
            if (before == null) throw new Api.Fail("invalid type");
            return before.call(c);
        });
    }

    /**
     * Like__Get, Like__Like and Like__Dislike of one type whose likes are a thing's "likes" (one a
     * user); a new like tells the thing's owner (a notice of kind about oType, named by its field named).
     */
    static void likes(Api api, int type, java.util.function.Function<Api.Call, JSONObject> thing, String kind, String oType, String named) {
        byType(api, "Like__Get", type, c -> likes(c, thing.apply(c), "likes"));
        for (boolean on : new boolean[] {true, false})
            byType(api, on ? "Like__Like" : "Like__Dislike", type, c -> {
                JSONObject t = thing.apply(c);
                if (Blogs.mark(c, t, "likes", c.uid(), on) && on) News.add(c, t.optInt("uid"), kind, oType, t.optInt("id"), t.optString(named));
                return likes(c, t, "likes");
            });
    }

    /** Like__GetRe of a thing whose likes are a list of user ids. */
    static JSONObject likes(Api.Call c, JSONObject thing, String list) {
        JSONArray ids = thing.optJSONArray(list);
        JSONArray users = new JSONArray();
        int count = Math.max(1, c.p.optInt("count", 20));
        for (int i = 0; ids != null && i < ids.length() && users.length() < count; i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null) users.put(Users.user(c, u));
        }
        JSONObject re = Out.struct("Like__GetRe", 81);
        Out.put(re, "id", thing.optInt("id"));
        Out.put(re, "type", c.p.optInt("type"));
        Out.put(re, "count", ids == null ? 0 : ids.length());
        Out.put(re, "pgs", 1);
        Out.put(re, "liked", State.contains(ids, c.uid()));
        Out.put(re, "canLike", true);
        return Out.put(re, "users", users);
    }
}
