package server;

import java.net.URI;

import org.json.JSONArray;
import org.json.JSONObject;

/** say.*: the microblog. */
final class Say {
    private Say() {}

    static void register(Api api) {
        api.on("Say__ClickLink", Say::clickLink);
    }

    static JSONObject post(State state, long id) {
        JSONArray posts = state.list("posts");
        for (int i = 0; i < posts.length(); i++)
            if (posts.optJSONObject(i).optLong("id") == id) return posts.optJSONObject(i);
        return null;
    }

    /** Counts a click on a post's link and gives the address to open; a blocked domain is "spam". */
    private static Object clickLink(Api.Call c) {
        String url = c.need("url");
        String host = URI.create(url).getHost();
        JSONArray blocked = c.state.list("blockedDomains");
        for (int i = 0; host != null && i < blocked.length(); i++) {
            String d = blocked.optString(i);
            if (host.equals(d) || host.endsWith("." + d)) throw new Api.Fail("spam");
        }
        JSONObject post = c.p.isNull("pid") ? null : post(c.state, c.p.optLong("pid"));
        if (post != null) Out.put(post, "linkClicks", post.optInt("linkClicks") + 1);
        JSONObject re = Out.struct("Say__ClickLinkRe", 2253);
        Out.put(re, "ok", true);
        return Out.put(re, "url", url);
    }
}
