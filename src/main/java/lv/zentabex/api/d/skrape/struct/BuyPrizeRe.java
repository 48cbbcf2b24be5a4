/*
 * Carries a prize id and a points value between org.json and two Integer fields. It uses the same
 * "_t" tag handling as the sibling structs: init throws on a present, different "_t" unless
 * noCheck is set, and cast returns null instead.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyPrizeRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer prizeId;
    public Integer pts;

    public BuyPrizeRe() {
        super();
        _T = 4012;
        _CL = "D\\Skrape__BuyPrizeRe";
    }

    public BuyPrizeRe(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 4012;
        _CL = "D\\Skrape__BuyPrizeRe";
        noCheck = noCheckIfSet;
        init(json);
    }

    public BuyPrizeRe(JSONObject json) throws Exception {
        super();
        _T = 4012;
        _CL = "D\\Skrape__BuyPrizeRe";
        init(json);
    }

    public static BuyPrizeRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4012) {
                return null;
            }
            return new BuyPrizeRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Both fields fall back to 0 through optInt when absent or non-numeric, so a reply without
        // them cannot be told apart from one with zeros.
        prizeId = json.optInt("prizeId");
        pts = json.optInt("pts");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("prizeId", prizeId);
        json.put("pts", pts);
        return json;
    }
}
