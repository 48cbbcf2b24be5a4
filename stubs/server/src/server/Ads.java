package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ads.*, miniads.* and msg.CloseAdvert: the data file's "adverts" by placement and kind (menu,
 * image, lead, mini), closed per user, with view, click, impression and close trackers on this
 * server (/track/…), "why this ad" reasons and lead forms; say.combined.Get's pages get the
 * placement's image advert and a mini ad the page doesn't skip.
 */
final class Ads {
    private Ads() {}

    static void register(Api api) {
        api.open("Ads__GetPlaceAd", Ads::placeAd);
        api.on("Msg__CloseAdvert", c -> {
            JSONObject ad = existing(c, c.p.optInt("advertId"));
            closedBy(ad).put(c.uid());
            return Out.status(true);
        });
        api.on("Ads__GetDisplayReasons", Ads::reasons);
        api.on("Ads__SaveLead", c -> {
            JSONObject ad = existing(c, c.p.optInt("advertId"));
            JSONObject lead = Out.put(new JSONObject(), "fields", new JSONArray(c.need("leadFields")));
            Out.put(lead, "uid", c.uid());
            c.state.list("leads").put(Out.put(lead, "advertId", ad.optInt("id")));
            return Out.status(true);
        });
        api.on("Ads__Get", c -> {
            // ads.Get: for each placement asked, its first advert the user hasn't closed, by placement.
            JSONObject items = new JSONObject();
            JSONArray ids = c.p.optJSONArray("ids");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject ad = first(c, ids.optInt(i), null, null);
                if (ad != null) Out.put(items, String.valueOf(ids.optInt(i)), item(c, ad));
            }
            return Out.put(Out.struct("Ads__GetRe", 2690), "items", items);
        });
        api.on("Miniads__Click", c -> {
            JSONObject ad = existing(c, c.p.optInt("id"));
            Out.put(ad, "clicks", ad.optInt("clicks") + 1);
            return Out.status(true);
        });
        api.on("Miniads__Close", c -> {
            JSONObject ad = existing(c, c.p.optInt("id"));
            closedBy(ad).put(c.uid());
            c.state.list("advertCloseReasons").put(new JSONObject().put("uid", c.uid()).put("advertId", ad.optInt("id"))
                    .put("reason", c.p.optInt("reason")));
            return Out.status(true);
        });
        Api.Method feed = api.method("Say\\Combined__Get");
        api.on("Say\\Combined__Get", c -> withAdverts(c, (JSONObject) feed.call(c)));
        api.on("Ads__GetBalticAdxSegments", c -> {
            // The user's segments: sex and city, as the ad exchange groups its audience.
            JSONArray urls = new JSONArray();
            urls.put(c.server.base() + "/track/adx?segment=sex-" + c.me().optInt("sex"));
            if (c.me().has("city"))
                urls.put(c.server.base() + "/track/adx?segment=city-" + java.net.URLEncoder.encode(c.me().optString("city"), java.nio.charset.StandardCharsets.UTF_8));
            return Out.put(Out.struct("Ads__GetBalticAdxSegmentsRe", 3144), "urls", urls);
        });
    }

    static JSONObject advert(State state, int id) {
        JSONArray ads = state.list("adverts");
        for (int i = 0; i < ads.length(); i++)
            if (ads.optJSONObject(i).optInt("id") == id) return ads.optJSONObject(i);
        return null;
    }

    private static JSONObject existing(Api.Call c, int id) {
        JSONObject ad = advert(c.state, id);
        if (ad == null) throw new Api.Fail("no advert");
        return ad;
    }

    private static JSONArray closedBy(JSONObject ad) {
        JSONArray closed = ad.optJSONArray("closedBy");
        if (closed == null) Out.put(ad, "closedBy", closed = new JSONArray());
        return closed;
    }

    static String tracker(Server server, String what, int id) {
        return server.base() + "/track/" + what + "?ad=" + id;
    }

    /** The first advert of the placement and kind (null: any but a mini ad) that the user hasn't closed (signed out: any), or null. */
    private static JSONObject first(Api.Call c, int place, String kind, JSONArray skip) {
        JSONArray ads = c.state.list("adverts");
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad.optInt("place") != place || !(kind == null ? !"mini".equals(ad.optString("kind")) : kind.equals(ad.optString("kind", "menu")))
                    || c.session != null && State.contains(ad.optJSONArray("closedBy"), c.uid())
                    || State.contains(skip, ad.optInt("id"))) continue;
            return ad;
        }
        return null;
    }

    /** The first advert of the placement the user hasn't closed (signed out: any); an empty reply when none. */
    private static Object placeAd(Api.Call c) throws Exception {
        JSONObject re = Out.struct("Ads__GetPlaceAdRe", 3267);
        JSONObject ad = first(c, c.p.optInt("pid"), null, null);
        if (ad != null) {
            int id = ad.optInt("id");
            Out.put(re, "item", item(c, ad));
            Out.put(re, "urlView", tracker(c.server, "view", id));
            // The close tracker names the user, so a closed advert stays closed for them.
            Out.put(re, "urlClose", tracker(c.server, "close", id) + (c.session == null ? "" : "&u=" + c.uid()));
        }
        return re;
    }

    /**
     * Ads\Items__*: a menu line's text; an image (a lead form's fields) of the advert's size; an
     * outside network's placement with this server's page as its fallback.
     */
    private static JSONObject item(Api.Call c, JSONObject ad) throws Exception {
        int id = ad.optInt("id");
        String kind = ad.optString("kind", "menu");
        JSONObject item = kind.equals("image") ? Out.struct("Ads\\Items__Image Ads\\Items__Base", 3067)
                : kind.equals("lead") ? Out.struct("Ads\\Items__Lead Ads\\Items__Base", 5292)
                : kind.equals("google") ? Out.struct("Ads\\Items__TvnetAd Ads\\Items__Base", 4664)
                : kind.equals("adx") ? Out.struct("Ads\\Items__BalticAdx Ads\\Items__Base", 2858)
                : kind.equals("html") ? Out.struct("Ads\\Items__MobileHTML Ads\\Items__Base", 2755)
                : Out.struct("Ads\\Items__Menu Ads\\Items__Base", 3200);
        Out.put(item, "advertId", id);
        Out.put(item, "jsId", id);
        Out.put(item, "destUrl", ad.optString("destUrl"));
        Out.put(item, "target", ad.optInt("target"));
        Out.put(item, "url", tracker(c.server, "click", id));
        Out.put(item, "stats", tracker(c.server, "impression", id));
        if (kind.equals("menu")) return Out.put(item, "text", State.text(ad.opt("text"), c.lang));
        if (kind.equals("google") || kind.equals("adx")) {
            // An outside network's slot: its placement, and this server's page when the network has no ad.
            Out.put(item, "placementId", kind.equals("adx") ? (Object) ad.optInt("placementId") : ad.optString("placementId"));
            return ad.has("html") ? Out.put(item, "fallback", item(c, Out.put(new JSONObject(ad.toString()), "kind", "html"))) : item;
        }
        if (kind.equals("html")) return Out.put(Out.put(item, "iframe", c.server.base() + "/advert?ad=" + id), "h", ad.optInt("h"));
        Out.put(item, "image", Pics.url(c.server, "advert-" + id, ad.optInt("w")));
        Out.put(item, "w", ad.optInt("w"));
        Out.put(item, "h", ad.optInt("h"));
        if (!kind.equals("lead")) return item;
        JSONArray fields = new JSONArray();
        JSONArray given = ad.optJSONArray("fields");
        for (int i = 0; given != null && i < given.length(); i++) {
            JSONObject f = given.optJSONObject(i);
            fields.put(Out.put(Out.put(new JSONObject(), "type", f.optString("type", "input")), "title", State.text(f.opt("title"), c.lang)));
            if (f.has("name")) Out.put(fields.optJSONObject(i), "name", f.optString("name"));
        }
        fields.put(Out.put(Out.put(new JSONObject(), "type", "stats"), "title", tracker(c.server, "seen", id) + "&t=[TIMESTAMP]"));
        fields.put(Out.put(Out.put(new JSONObject(), "type", "hidden"), "title", id));
        return Out.put(item, "leadFields", fields.toString());
    }

    /**
     * say.combined.Get's page with the adverts: page 1 the placement's image and outside networks'
     * adverts, the first after the second post, then every fourth; every page the first mini ad the
     * request doesn't skip after the fourth.
     */
    private static Object withAdverts(Api.Call c, JSONObject re) throws Exception {
        JSONArray items = re.optJSONArray("items");
        if (items == null || items.length() == 0) return re;
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (int i = 0; i < items.length(); i++) list.add(items.opt(i));
        JSONObject mini = first(c, c.p.optInt("advertPlaceId"), "mini", c.p.optJSONArray("skipMiniAds"));
        if (mini != null) {
            JSONObject post = Out.put(Out.struct("Say\\Combined__PostMiniAd Say\\Combined__Base", 2802), "type", 0);
            list.add(Math.min(4, list.size()), Out.put(post, "item", miniItem(c, mini)));
        }
        JSONArray ads = c.state.list("adverts");
        for (int i = 0, at = 2; i < ads.length() && c.p.optInt("pg", 1) == 1; i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad.optInt("place") != c.p.optInt("advertPlaceId") || !java.util.List.of("image", "google", "adx", "html").contains(ad.optString("kind"))
                    || State.contains(ad.optJSONArray("closedBy"), c.uid())) continue;
            JSONObject post = Out.put(Out.struct("Say\\Combined__PostAdvert Say\\Combined__Base", 2805), "type", 0);
            list.add(Math.min(at, list.size()), Out.put(post, "item", item(c, ad)));
            at += 4;
        }
        return Out.put(re, "items", new JSONArray(list));
    }

    /** Miniads__Item: the mini ad's title, text, note and link, its view tracker. */
    private static JSONObject miniItem(Api.Call c, JSONObject ad) {
        int id = ad.optInt("id");
        JSONObject item = Out.struct("Miniads__Item", 116);
        Out.put(item, "id", id);
        Out.put(item, "title", State.text(ad.opt("title"), c.lang));
        Out.put(item, "text", State.text(ad.opt("text"), c.lang));
        if (ad.has("note")) Out.put(item, "note", State.text(ad.opt("note"), c.lang));
        Out.put(item, "link", ad.optString("destUrl"));
        Out.put(item, "image", Pics.url(c.server, "advert-" + id, 100));
        return Out.put(item, "externalStats", tracker(c.server, "impression", id));
    }

    private static Object reasons(Api.Call c) {
        JSONObject ad = existing(c, c.p.optInt("id"));
        JSONArray reasons = new JSONArray();
        JSONArray list = ad.optJSONArray("reasons");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject r = Out.struct("Ads__DisplayReason", 3890);
            Out.put(r, "label", State.text(list.optJSONObject(i).opt("label"), c.lang));
            reasons.put(Out.put(r, "text", State.text(list.optJSONObject(i).opt("text"), c.lang)));
        }
        return Out.put(Out.struct("Ads__GetDisplayReasonsRe", 3891), "reasons", reasons);
    }

    /**
     * /track/view|click|impression|seen|close?ad=N counts on the advert (a close naming its user,
     * u=, closes it for them); /track/adx?segment=S on the state.
     */
    static void track(Server server, String what, java.util.Map<String, String> query) {
        synchronized (server.state) {
            JSONObject ad = advert(server.state, parse(query.get("ad")));
            if (ad != null) Out.put(ad, what + "s", ad.optInt(what + "s") + 1);
            if (ad != null && "close".equals(what) && query.containsKey("u")) closedBy(ad).put(parse(query.get("u")));
            else if ("adx".equals(what)) server.state.list("adxRequests").put(query.getOrDefault("segment", ""));
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
