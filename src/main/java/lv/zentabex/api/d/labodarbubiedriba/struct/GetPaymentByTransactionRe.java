/*
 * Holds the payment found for a transaction, namely its price, pay option and two flags, and
 * converts it from and to JSON. The constructors set the type number before init, so the "_t"
 * check compares against it; the check is skipped when noCheck is set. cast returns null when "_t"
 * is absent or differs.
 */
package lv.zentabex.api.d.labodarbubiedriba.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPaymentByTransactionRe extends ApiStruct {
    public Boolean anonymous;
    public Boolean autoPmt;
    public String payOption;
    public Integer price;
    public boolean noCheck;

    public GetPaymentByTransactionRe() {
        _T = 1012;
        _CL = "D\\Labodarbubiedriba__GetPaymentByTransactionRe";
    }

    public GetPaymentByTransactionRe(JSONObject jSonObj) throws Exception {
        this(jSonObj, false);
    }

    public GetPaymentByTransactionRe(JSONObject jSonObj, boolean noCheck) throws Exception {
        _T = 1012;
        _CL = "D\\Labodarbubiedriba__GetPaymentByTransactionRe";
        this.noCheck = noCheck;
        init(jSonObj);
    }

    public static GetPaymentByTransactionRe cast(JSONObject jSonObj) throws Exception {
        if (jSonObj == null || !jSonObj.has("_t")) {
            return null;
        }
        if (jSonObj.optInt("_t") != 1012) {
            return null;
        }
        return new GetPaymentByTransactionRe(jSonObj);
    }

    public void init(JSONObject jSonObj) throws Exception {
        if (jSonObj == null) {
            return;
        }
        if (!noCheck && jSonObj.has("_t") && jSonObj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Both flags are null for an absent key or JSON null, and are otherwise read through
        // optBoolean, so a non-boolean value gives false.
        anonymous = jSonObj.isNull("anonymous") ? null : jSonObj.optBoolean("anonymous");
        autoPmt = jSonObj.isNull("autoPmt") ? null : jSonObj.optBoolean("autoPmt");
        if (jSonObj.has("payOption") && !jSonObj.isNull("payOption")) {
            payOption = jSonObj.optString("payOption", null);
        }
        // price defaults to 0, so a missing price cannot be told apart from a zero one.
        price = jSonObj.optInt("price");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSonObj = super.toJSON();
        jSonObj.put("_t", _T);
        // Null fields are left out of the output, since put drops a key whose value is null.
        jSonObj.put("anonymous", anonymous);
        jSonObj.put("autoPmt", autoPmt);
        jSonObj.put("payOption", payOption);
        jSonObj.put("price", price);
        return jSonObj;
    }
}
