/*
 * Maps a JSON object with _t 1917 to an integer count and a float sum, and writes it back. cast
 * returns null unless _t is 1917, and the constructors run init with its type check.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Float sum;

    public ProfitRe() {
        this._T = 1917;
        this._CL = "Blogs__ProfitRe";
    }

    public ProfitRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1917;
        this._CL = "Blogs__ProfitRe";
        this.noCheck = noCheck;
        init(json);
    }

    public ProfitRe(JSONObject json) throws Exception {
        this._T = 1917;
        this._CL = "Blogs__ProfitRe";
        init(json);
    }

    public static ProfitRe cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1917) {
            return null;
        }

        return new ProfitRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // Throws only when _t is present, differs from _T, and noCheck is false. An object with no
        // _t at all is accepted.
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        this.count = json.optInt("count");

        // A missing sum falls back to 0 and becomes 0.0f, so after init on a non-null object
        // neither field is null. A round trip through toJSON turns an absent count into "count":0.
        this.sum = (float)json.optDouble("sum", 0);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("count", this.count);
        obj.put("sum", this.sum);

        return obj;
    }
}
