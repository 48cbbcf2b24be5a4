/*
 * Holds one integer result read from a JSON record tagged 5025, and writes it back together with
 * the tag.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FightRe extends ApiStruct {
    public Integer result;
    public boolean noCheck = false;

    public FightRe() {
        _T = 5025;
        _CL = "D\\Lieldienas20__FightRe";
    }

    /**
     * The one-argument constructor leaves noCheck false, so only this form can accept a record
     * carrying another "_t".
     */
    public FightRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5025;
        _CL = "D\\Lieldienas20__FightRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FightRe(JSONObject json) throws Exception {
        _T = 5025;
        _CL = "D\\Lieldienas20__FightRe";
        init(json);
    }

    public static FightRe cast(JSONObject json) throws Exception {
        FightRe result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5025) {
                result = new FightRe(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        // Throws when the tag differs and checking is on. For example, {"_t":5022} fails here,
        // while the same record passed to cast just gives null.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // optInt yields 0 for a missing or non-numeric "result", so 0 and absent look the same
        // after parsing.
        result = json.optInt("result");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("result", result);
        return json;
    }
}
