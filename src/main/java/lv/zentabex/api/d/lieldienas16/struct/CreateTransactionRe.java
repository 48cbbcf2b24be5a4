/*
 * Carries count and id decoded from a JSON object whose "_t" is 1672, and writes them back. cast()
 * yields an instance only for such an object. The JSON constructors run init(), which throws on a
 * different "_t" unless noCheck is set, then copies the fields. toJSON() adds "_t" and both fields
 * to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTransactionRe extends ApiStruct {
    public Integer count;
    public Integer id;
    /**
     * When true, init() accepts any "_t". Only the two-argument constructor can set it.
     */
    public boolean noCheck;

    // constructor
    public CreateTransactionRe() {
        noCheck = false;
        _T = 1672;
        _CL = "D\\Lieldienas16__CreateTransactionRe";
    }
    public CreateTransactionRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1672;
        _CL = "D\\Lieldienas16__CreateTransactionRe";
        init(json);
    }

    public static CreateTransactionRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        // A non-numeric "_t" reads as 0 through optInt, so it also gives null.
        if (json.optInt("_t") != 1672) return null; //not this object
        return new CreateTransactionRe(json);
    }

    public CreateTransactionRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1672;
        _CL = "D\\Lieldienas16__CreateTransactionRe";
        this.noCheck = noCheck;
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) {
            //check required type
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
//init data
        this.count = json.optInt("count");
        // optInt yields 0 for a missing or non-numeric key, so count and id are never null after
        // init: {"id":7} gives count 0 and id 7.
        this.id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("id", id);
        return json;
    }
}
