package server;

import org.json.JSONObject;

/** support.Report and account.GetInstagram: Settings' support ticket and the Instagram row. */
final class Support {
    private Support() {}

    static void register(Api api) {
        api.on("Support__Report", c -> {
            JSONObject report = new JSONObject();
            Out.put(report, "uid", c.uid());
            Out.put(report, "text", c.need("text"));
            Out.put(report, "attach", c.p.optJSONArray("attach"));
            Out.put(report, "time", Mobile.now());
            c.state.list("supportReports").put(report);
            return Out.status(true);
        });
        api.on("Account__GetInstagram", c -> {
            JSONObject insta = c.me().optJSONObject("instagram");
            JSONObject re = Out.struct("Account__Instagram", 1027);
            Out.put(re, "active", insta != null);
            if (insta != null) Out.put(re, "username", insta.optString("username"));
            return re;
        });
    }
}
