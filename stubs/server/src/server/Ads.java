package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ads.* and msg.CloseAdvert: the data file's "adverts" by placement, closed per user, with view,
 * click and close trackers on this server (/track/…), "why this ad" reasons and lead forms.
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
            JSONObject lead = new JSONObject(c.need("leadFields"));
            Out.put(lead, "uid", c.uid());
            c.state.list("leads").put(Out.put(lead, "advertId", ad.optInt("id")));
            return Out.status(true);
        });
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

    /** The first advert of the placement the user hasn't closed (signed out: any); an empty reply when none. */
    private static Object placeAd(Api.Call c) {
        int place = c.p.optInt("pid");
        JSONObject re = Out.struct("Ads__GetPlaceAdRe", 3267);
        JSONArray ads = c.state.list("adverts");
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad.optInt("place") != place || c.session != null && State.contains(ad.optJSONArray("closedBy"), c.uid())) continue;
            int id = ad.optInt("id");
            JSONObject item = Out.struct("Ads\\Items__Menu Ads\\Items__Base", 3200);
            Out.put(item, "advertId", id);
            Out.put(item, "destUrl", ad.optString("destUrl"));
            Out.put(item, "target", ad.optInt("target"));
            Out.put(item, "url", tracker(c.server, "click", id));
            Out.put(item, "text", State.text(ad.opt("text"), c.lang));
            Out.put(re, "item", item);
            Out.put(re, "urlView", tracker(c.server, "view", id));
            Out.put(re, "urlClose", tracker(c.server, "close", id));
            break;
        }
        return re;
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

    /** /track/view|click|close?ad=N counts on the advert; /track/adx?segment=S on the state. */
    static void track(Server server, String what, java.util.Map<String, String> query) {
        synchronized (server.state) {
            JSONObject ad = advert(server.state, parse(query.get("ad")));
            if (ad != null) Out.put(ad, what + "s", ad.optInt(what + "s") + 1);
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
