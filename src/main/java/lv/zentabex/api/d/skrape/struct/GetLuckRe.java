/*
 * Wraps a single percents value read from and written to org.json, guarded by the shared "_t" tag
 * check.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLuckRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer percents;

    public GetLuckRe() {
        super();
        _T = 5043;
        _CL = "D\\Skrape__GetLuckRe";
    }

    public GetLuckRe(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 5043;
        _CL = "D\\Skrape__GetLuckRe";
        noCheck = noCheckIfSet;
        init(json);
    }

    public GetLuckRe(JSONObject json) throws Exception {
        super();
        _T = 5043;
        _CL = "D\\Skrape__GetLuckRe";
        init(json);
    }

    public static GetLuckRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 5043) {
                return null;
            }
            return new GetLuckRe(json);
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
        // optInt gives 0 when percents is absent or non-numeric, so a reply without the key reads
        // as 0; the value is not clamped to any range.
        percents = json.optInt("percents");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("percents", percents);
        return json;
    }
}
