/*
 * Holds one credit pack: credits, id, price, a deal flag and a type string, with TYPE_CREDITS and
 * TYPE_SMS as the defined type values. init fills the fields and checks _t unless noCheck is set.
 * cast builds an instance only from an object carrying the matching code, and toJSON writes every
 * field back.
 */
package lv.zentabex.api.d.vardminis.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditPack extends ApiStruct {
    public Integer credits;
    public Integer id;
    public Boolean isDeal;
    public Integer price;
    public String type;
    public boolean noCheck = false;

    public CreditPack() { _T = 5815;  _CL = "D\\Vardminis__CreditPack"; }

    public CreditPack(JSONObject o) throws Exception {
        _T = 5815;
        _CL = "D\\Vardminis__CreditPack";
        init(o);
    }
    public CreditPack(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5815;
        _CL = "D\\Vardminis__CreditPack";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static CreditPack cast(JSONObject o) throws Exception {
        CreditPack el = null;
        if (o != null) {
            if (o.has("_t")) {
                if (o.optInt("_t") == 5815) {
                    el = new CreditPack(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // credits, id and price use optInt, so each reads as 0 when missing or not numeric and is
        // never null after init from an object.
        credits = o.optInt("credits");
        id = o.optInt("id");
        // A missing or null isDeal stays null, so an unsent flag can be told apart from false.
        isDeal = o.isNull("isDeal") ? null : o.optBoolean("isDeal");
        price = o.optInt("price");
        // type is set only for a present, non-null value; otherwise it keeps its earlier value.
        if (o.has("type"))
            if (!o.isNull("type"))
                type = o.optString("type", null);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("credits", credits);
        o.put("id", id);
        o.put("isDeal", isDeal);
        o.put("price", price);
        o.put("type", type);
        return o;
    }

    /**
     * Source-only annotation with no members; the TYPE_ strings below are the values defined for
     * type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type { }

    public static final String TYPE_CREDITS = "credits";
    public static final String TYPE_SMS = "sms";
}
