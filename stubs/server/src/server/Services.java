package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * services.*: the paid services. Nothing can be bought here: every purchase is refused, so a
 * service is active only when a test marked it paid (Server.setPaid).
 */
final class Services {
    private Services() {}

    /** GetStatus's service numbers, in the order of its SERVICE_ constants. */
    private static final String[] BY_NUMBER = {"hide", "visitors", "gifts_month", "gallery_stats", "top_stats"};

    static void register(Api api) {
        api.on("Services__GetStatus", c -> {
            int n = c.p.optInt("service", -1);
            if (n < 0 || n >= BY_NUMBER.length) throw new Api.Fail("unknown service");
            boolean active = paid(c, BY_NUMBER[n]);
            JSONObject re = Out.put(Out.struct("Services__GetStatusRe", 3324), "active", active);
            return Out.put(re, "expires", active ? Mobile.now() + 30 * 86400 : null);
        });
        api.on("Services__Payment", Services::payment);
        api.on("Services__SetInvisibility", c -> {
            if (!paid(c, "hide")) throw new Api.Fail("not paid");
            Out.put(c.me(), "invisible", c.p.optBoolean("invisible"));
            return Out.status(true);
        });
        for (String refused : new String[] {"Services__CreditButton", "Services__CreateOrder", "Services__SMSButton", "Services__BuyCredits"})
            api.on(refused, c -> {
                throw new Api.Fail("payment refused");
            });
    }

    static boolean paid(Api.Call c, String service) {
        return c.state.paid.contains(c.uid() + ":" + service);
    }

    /** What the payment screen offers: the service's texts and the wallet; no method to pay with. */
    private static Object payment(Api.Call c) {
        JSONObject service = c.state.data.optJSONObject("services").optJSONObject(c.need("service"));
        if (service == null) throw new Api.Fail("unknown service");
        JSONObject re = Out.struct("Services__PaymentRe", 721);
        Out.put(re, "title", State.text(service.opt("title"), c.lang));
        Out.put(re, "description", State.text(service.opt("description"), c.lang));
        Out.put(re, "credits", c.me().optInt("credits"));
        Out.put(re, "customId", c.p.optInt("customId"));
        Out.put(re, "methods", new JSONArray());
        Out.put(re, "sms", new JSONObject());
        Out.put(re, "smsUser", Out.put(Out.struct("Services__SMSUser", 715), "poga", false));
        return Out.put(re, "savedCard", false);
    }
}
