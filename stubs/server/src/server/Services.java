package server;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * services.*: the paid services. Nothing can be bought here: every purchase is refused, so a
 * service is active only when a test marked it paid (Server.setPaid). The payment screens get
 * what the state holds: the price lists ("prices"), the wallet's credits in cents ("wallet", by
 * user id), the top-up methods ("topUp") and the phone a user registered for SMS payments.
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
        api.on("Services__GetPurchaseOptions", Services::purchaseOptions);
        for (String refused : new String[] {"Services__CreditButton", "Services__CreateOrder", "Services__SMSButton", "Services__BuyCredits"})
            api.on(refused, c -> {
                throw new Api.Fail("payment refused");
            });
        // No order or SMS charge is ever made, so none has a status.
        for (String status : new String[] {"Services__GetOrderStatus", "Services__SMSButtonStatus"})
            api.on(status, c -> {
                throw new Api.Fail("unknown transaction");
            });
        api.on("Services__DeleteSavedCard", c -> Out.status(false));
        api.on("Services__SendPhoneAcceptCode", Services::sendPhoneCode);
        api.on("Services__CheckPhoneAcceptCode", Services::checkPhoneCode);
        // The server-side SMS charge (poga) is never offered, so there is no number to confirm.
        for (String poga : new String[] {"Services__SMSButtonAcceptCode", "Services__SMSButtonAcceptNo"})
            api.on(poga, c -> Out.status(false));
    }

    static boolean paid(Api.Call c, String service) {
        return c.state.paid.contains(c.uid() + ":" + service);
    }

    static int credits(State state, int uid) {
        JSONObject wallet = state.data.optJSONObject("wallet");
        return wallet == null ? 0 : wallet.optInt(String.valueOf(uid));
    }

    /**
     * What the payment screen offers: the service's texts, its price lists, the wallet and the
     * user's SMS phone. For another app's purchase (service "app") the app and its certificate
     * fingerprint must be known (Sdk) and the transaction one of the app's.
     */
    private static Object payment(Api.Call c) throws Exception {
        String id = c.need("service");
        JSONObject re = Out.struct("Services__PaymentRe", 721);
        JSONArray options;
        if (id.equals("app")) {
            JSONObject app = c.p.optJSONObject("app");
            if (app == null) throw new Api.Fail("missing app");
            JSONObject known = Sdk.app(c.state, app.optString("app"), app.optString("fingerprint"));
            if (known == null) throw new Api.Fail("invalid app");
            JSONObject transaction = null;
            JSONArray transactions = known.optJSONArray("transactions");
            for (int i = 0; transactions != null && i < transactions.length(); i++)
                if (transactions.optJSONObject(i).optInt("id") == app.optInt("transactionId")) transaction = transactions.optJSONObject(i);
            if (transaction == null) throw new Api.Fail("Unknown transaction!");
            Out.put(re, "title", known.optString("title"));
            Out.put(re, "description", State.text(transaction.opt("title"), c.lang));
            options = new JSONArray().put(new JSONObject().put("count", 1).put("price", transaction.optInt("price"))
                    .put("caption", State.text(transaction.opt("title"), c.lang)));
        } else {
            JSONObject service = c.state.data.optJSONObject("services").optJSONObject(id);
            if (service == null) throw new Api.Fail("unknown service");
            Out.put(re, "title", State.text(service.opt("title"), c.lang));
            Out.put(re, "description", State.text(service.opt("description"), c.lang));
            JSONObject prices = c.state.data.optJSONObject("prices");
            options = prices == null ? null : prices.optJSONArray(id);
        }
        JSONArray creditOptions = new JSONArray();
        JSONArray smsOptions = new JSONArray();
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject o = options.optJSONObject(i);
            JSONObject option = Out.struct("Services__Option", 731);
            Out.put(option, "count", o.optInt("count"));
            Out.put(option, "price", o.optInt("price"));
            creditOptions.put(Out.put(option, "caption", State.text(o.opt("caption"), c.lang)));
            if (!o.has("keyword")) continue;
            JSONObject sms = Out.struct("Services__SMSOption Services__Option", 732);
            Out.put(sms, "count", o.optInt("count"));
            Out.put(sms, "price", o.optInt("smsPrice", o.optInt("price")));
            Out.put(sms, "caption", State.text(o.opt("caption"), c.lang));
            Out.put(sms, "keyword", o.optString("keyword"));
            Out.put(sms, "phone", o.optString("phone"));
            smsOptions.put(Out.put(sms, "code", i + 1));
        }
        JSONArray methods = new JSONArray();
        if (creditOptions.length() > 0) methods.put("card");
        if (smsOptions.length() > 0) methods.put("sms");
        Out.put(re, "credits", credits(c.state, c.uid()));
        Out.put(re, "customId", c.p.optInt("customId"));
        Out.put(re, "methods", methods);
        Out.put(re, "creditOptions", creditOptions);
        Out.put(re, "smsOptions", smsOptions);
        Out.put(re, "sms", new JSONObject());
        Out.put(re, "smsUser", smsUser(c));
        return Out.put(re, "savedCard", false);
    }

    private static JSONObject smsUser(Api.Call c) {
        String phone = c.me().optString("paymentPhone", null);
        JSONObject u = Out.struct("Services__SMSUser", 715);
        Out.put(u, "phone", phone);
        Out.put(u, "formattedPhone", phone);
        return Out.put(u, "poga", false);
    }

    /** The top-up methods of the data file, each with its currencies and amounts in cents. */
    private static Object purchaseOptions(Api.Call c) throws Exception {
        JSONObject topUp = c.state.data.optJSONObject("topUp");
        JSONObject methods = new JSONObject();
        JSONObject src = topUp == null ? new JSONObject() : topUp.optJSONObject("methods");
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject m = src.optJSONObject(key);
            JSONObject amounts = new JSONObject();
            JSONObject byCurrency = m.optJSONObject("amounts");
            for (Iterator<String> cur = byCurrency.keys(); cur.hasNext(); ) {
                String currency = cur.next();
                amounts.put(currency, Out.put(Out.struct("Services__PurchaseAmounts", 3987), "amounts", byCurrency.optJSONArray(currency)));
            }
            JSONObject method = Out.struct("Services__PurchaseMethod", 3988);
            Out.put(method, "type", key);
            Out.put(method, "name", State.text(m.opt("name"), c.lang));
            Out.put(method, "disabled", false);
            Out.put(method, "currencies", new JSONArray(byCurrency.names().toString()));
            Out.put(methods, key, Out.put(method, "amounts", amounts));
        }
        JSONArray countries = new JSONArray();
        JSONArray srcCountries = topUp == null ? null : topUp.optJSONArray("countries");
        for (int i = 0; srcCountries != null && i < srcCountries.length(); i++) {
            JSONObject country = Out.struct("Services__Country", 3991);
            Out.put(country, "value", srcCountries.optJSONObject(i).optString("value"));
            countries.put(Out.put(country, "caption", State.text(srcCountries.optJSONObject(i).opt("caption"), c.lang)));
        }
        JSONObject re = Out.struct("Services__PurchaseOptions", 3989);
        Out.put(re, "methods", methods);
        Out.put(re, "userCountries", countries);
        Out.put(re, "selectedCountry", countries.length() > 0 ? countries.optJSONObject(0).optString("value") : null);
        Out.put(re, "savedCard", false);
        return Out.put(re, "auto", false);
    }

    /** The "text message" with the code is the server's log line, as users.ForgotPass's mail; a wrong number or code answers not ok. */
    private static Object sendPhoneCode(Api.Call c) throws Exception {
        String phone = c.need("phone");
        if (!phone.matches("\\+?[0-9]{8,15}")) return Out.status(false);
        String code = String.valueOf(100000 + Math.floorMod(State.token().hashCode(), 900000));
        c.state.list("phoneCodes").put(new JSONObject().put("uid", c.uid()).put("phone", phone).put("code", code));
        System.out.println("Payment phone code for " + phone + ": " + code);
        return Out.status(true);
    }

    private static Object checkPhoneCode(Api.Call c) {
        String phone = c.need("phone");
        JSONArray codes = c.state.list("phoneCodes");
        int sent = -1;
        for (int i = 0; i < codes.length(); i++) {
            JSONObject s = codes.optJSONObject(i);
            if (s.optInt("uid") == c.uid() && s.optString("phone").equals(phone)) sent = i;
        }
        JSONObject re = Out.struct("Services__CheckPhoneAcceptCodeRe", 716);
        if (sent < 0 || !codes.optJSONObject(sent).optString("code").equals(c.p.optString("code").trim())) return Out.put(re, "ok", false);
        codes.remove(sent);
        Out.put(c.me(), "paymentPhone", phone);
        Out.put(re, "ok", true);
        return Out.put(re, "smsUser", smsUser(c));
    }
}
