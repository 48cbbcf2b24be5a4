package server;

import org.json.JSONArray;
import org.json.JSONObject;

/** places.*: the data file's places, their visitors. */
final class Places {
    private Places() {}

    static void register(Api api) {
        api.on("Places__GetPlace", c -> {
            int id = c.p.isNull("placeIdInt") ? parse(c.p.optString("placeId")) : c.p.optInt("placeIdInt");
            JSONObject p = place(c.state, id);
            if (p == null) throw new Api.Fail("no place");
            if (!State.contains(p.optJSONArray("visitors"), c.uid())) p.optJSONArray("visitors").put(c.uid());
            return Out.put(Out.struct("Places__GetPlaceRe", 1236), "item", item(c, p));
        });
        Kino.byType(api, "Like__Get", LIKE_TYPE, c -> Kino.likes(c, existing(c, c.p.optInt("id")), "likes"));
        Kino.byType(api, "Like__Like", LIKE_TYPE, c -> {
            Kino.mark(c, existing(c, c.p.optInt("id")), "likes", true);
            return Kino.likes(c, existing(c, c.p.optInt("id")), "likes");
        });
        Kino.byType(api, "Like__Dislike", LIKE_TYPE, c -> {
            Kino.mark(c, existing(c, c.p.optInt("id")), "likes", false);
            return Kino.likes(c, existing(c, c.p.optInt("id")), "likes");
        });
        // A place's pictures: those of the published albums tagged with it (gallery.AddItemPlace),
        // a page of count; Gallery__SearchIds: their ids from offset (else from page pg).
        Api.Method search = api.method("Gallery__Search");
        api.on("Gallery__Search", c -> {
            if (c.p.isNull("placeId") && search != null) return search.call(c);
            java.util.List<JSONObject> found = new java.util.ArrayList<>();
            for (JSONObject[] ap : tagged(c)) found.add(Gallery.item(c, ap[0], ap[1]));
            int count = Math.max(1, c.p.optInt("count", 20));
            int pg = Math.max(1, c.p.optInt("pg", 1));
            JSONArray items = new JSONArray();
            for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) items.put(found.get(i));
            JSONObject re = Out.struct("Gallery__Items", 229);
            Out.put(re, "items", items);
            Out.put(re, "count", found.size());
            return Out.put(re, "pgs", (found.size() + count - 1) / count);
        });
        api.on("Gallery__SearchIds", c -> {
            java.util.List<JSONObject[]> found = tagged(c);
            int count = Math.max(1, c.p.optInt("count", 20));
            int first = c.p.isNull("offset") ? (Math.max(1, c.p.optInt("pg", 1)) - 1) * count : Math.max(0, c.p.optInt("offset"));
            JSONArray ids = new JSONArray();
            for (int i = first; i < Math.min(found.size(), first + count); i++) ids.put(found.get(i)[1].optInt("id"));
            JSONObject re = Out.put(Out.struct("Gallery__GetPidsRe", 95), "ids", ids);
            Out.put(re, "firstIndex", first);
            Out.put(re, "lastIndex", first + ids.length() - 1);
            Out.put(re, "perPage", count);
            return Out.put(re, "count", found.size());
        });
        api.on("Say__GetPlaceFeed", c -> {
            existing(c, c.p.isNull("placeIdInt") ? parse(c.p.optString("placeId")) : c.p.optInt("placeIdInt"));
            return Say.posts(c, null);
        });
        api.on("Places__Search", c -> {
            String q = c.p.isNull("query") ? "" : c.p.optString("query").toLowerCase();
            JSONObject at = located(c.p.optJSONObject("location"));
            JSONArray items = new JSONArray();
            JSONArray all = c.state.list("places");
            for (int i = 0; i < all.length() && items.length() < c.p.optInt("limit", 20); i++) {
                JSONObject p = all.optJSONObject(i);
                // The places within the radius (metres) of the location, each with its distance from
                // it: with no location, none is near.
                if (at != null && p.optString("name").toLowerCase().contains(q) && metres(p, at) <= c.p.optInt("radius", Integer.MAX_VALUE))
                    items.put(Out.put(item(c, p), "distance", (int) metres(p, at)));
            }
            return Out.put(Out.struct("Places__SearchRe", 320), "items", items);
        });
        api.on("Places__GetVisitors", c -> visitors(c, false));
        api.on("Places__GetVisitorsFriends", c -> visitors(c, true));
    }

    static final int LIKE_TYPE = 16;

    private static JSONObject existing(Api.Call c, int id) {
        JSONObject p = place(c.state, id);
        if (p == null) throw new Api.Fail("no place");
        return p;
    }

    /** The pictures (album, picture) of the published albums the caller sees, tagged with the request's placeId. */
    private static java.util.List<JSONObject[]> tagged(Api.Call c) {
        String id = String.valueOf(existing(c, parse(c.p.optString("placeId"))).optInt("id"));
        java.util.List<JSONObject[]> found = new java.util.ArrayList<>();
        for (JSONObject a : Gallery.all(c.state))
            if (Gallery.published(a) && Gallery.sees(c, a))
                for (JSONObject pic : Gallery.pictures(a))
                    if (id.equals(pic.optString("placeId"))) found.add(new JSONObject[] {a, pic});
        return found;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A Base__LatLng the request gave with both coordinates, else null. */
    static JSONObject located(JSONObject latLng) {
        return latLng == null || latLng.isNull("lat") || latLng.isNull("lng") ? null : latLng;
    }

    /** Metres from a place to a point (the great circle). */
    static double metres(JSONObject place, JSONObject latLng) {
        double f1 = Math.toRadians(place.optDouble("lat")), f2 = Math.toRadians(latLng.optDouble("lat"));
        double dl = Math.toRadians(latLng.optDouble("lng") - place.optDouble("lng"));
        double h = Math.pow(Math.sin((f2 - f1) / 2), 2) + Math.cos(f1) * Math.cos(f2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static JSONObject place(State state, int id) {
        JSONArray places = state.list("places");
        for (int i = 0; i < places.length(); i++)
            if (places.optJSONObject(i).optInt("id") == id) return places.optJSONObject(i);
        return null;
    }

    /** Places__Item: name, location, category and visitor counts. */
    static JSONObject item(Api.Call c, JSONObject p) {
        JSONObject o = Out.struct("Places__Item", 126);
        Out.put(o, "id", String.valueOf(p.optInt("id")));
        Out.put(o, "idInt", p.optInt("id"));
        Out.put(o, "name", p.optString("name"));
        Out.put(o, "category", p.optString("category", null));
        Out.put(o, "url", "/place/" + p.optInt("id") + "/");
        Out.put(o, "urlFull", Users.SITE + "/place/" + p.optInt("id") + "/");
        JSONObject loc = Out.struct("Places__Location", 275);
        Out.put(loc, "address", p.optString("address", null));
        Out.put(loc, "city", p.optString("city", null));
        Out.put(loc, "country", p.optString("country", null));
        Out.put(loc, "lat", p.optDouble("lat"));
        Out.put(loc, "lng", p.optDouble("lng"));
        Out.put(o, "location", loc);
        JSONArray visitors = p.optJSONArray("visitors");
        int friends = 0;
        JSONArray preview = new JSONArray();
        for (int i = 0; visitors != null && i < visitors.length(); i++) {
            if (Users.friends(c.state, c.uid(), visitors.optInt(i))) friends++;
            JSONObject u = c.state.user(visitors.optInt(i));
            if (u != null && preview.length() < 3) preview.put(Users.user(c, u));
        }
        JSONObject counts = Out.struct("Places__ItemCounts", 1072);
        Out.put(counts, "users", visitors == null ? 0 : visitors.length());
        Out.put(counts, "friends", friends);
        Out.put(counts, "checkins", visitors == null ? 0 : visitors.length());
        Out.put(o, "counts", counts);
        return Out.put(o, "visitorsPreview", preview);
    }

    private static Object visitors(Api.Call c, boolean friendsOnly) {
        JSONObject p = place(c.state, parse(c.p.optString("placeId")));
        if (p == null) throw new Api.Fail("no place");
        JSONArray ids = p.optJSONArray("visitors");
        JSONArray users = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null && (!friendsOnly || Users.friends(c.state, c.uid(), ids.optInt(i)))) users.put(Users.user(c, u));
        }
        JSONObject re = Out.struct("Places__Visitors", 1241);
        Out.put(re, "count", users.length());
        Out.put(re, "pg", 1);
        Out.put(re, "pgs", 1);
        return Out.put(re, "users", users);
    }
}
