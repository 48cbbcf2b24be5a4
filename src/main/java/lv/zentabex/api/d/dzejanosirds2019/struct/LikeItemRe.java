/*
 * Holds the reply to the like request: a count, the ok and toggle flags and an error string. init
 * parses them and toJSON emits them again. Each constructor sets the type tag 4718 before init, so
 * the "_t" check has something to compare against.
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItemRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Boolean ok;
    public String error;
    public Boolean toggle;


    public LikeItemRe() {
        _T = 4718;
        _CL = "D\\Dzejanosirds2019__LikeItemRe";
    }

    public LikeItemRe(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4718;
        _CL = "D\\Dzejanosirds2019__LikeItemRe";
        noCheck = noTypeCheck;
        init(json);
    }

    public LikeItemRe(JSONObject json) throws Exception {
        this._T = 4718;
        _CL = "D\\Dzejanosirds2019__LikeItemRe";
        init(json);
    }

    public static LikeItemRe cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4718)return null;
        return new LikeItemRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // count becomes 0 when absent because optInt falls back to 0, whereas ok and toggle below
        // stay null. A missing count therefore looks the same as a zero one.
        count = json.optInt("count");
        // error is assigned only for a present, non-null value, so a reused object keeps any
        // earlier error.
        if(json.has("error") && !json.isNull("error")) error = json.optString("error",null);
        ok = (json.isNull("ok")) ? null : json.optBoolean("ok");
        toggle = (json.isNull("toggle")) ? null : json.optBoolean("toggle");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        ret.put("count",count);
        // put removes null values, so an unset error or ok is absent from the output.
        ret.put("error",error);
        ret.put("ok",ok);
        ret.put("toggle",toggle);
        return ret;
    }
}
