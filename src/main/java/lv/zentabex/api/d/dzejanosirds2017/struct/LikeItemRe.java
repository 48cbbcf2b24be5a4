/*
 * Holds the reply to a poem like request: count, an error text, an ok flag and toggle. It converts
 * these to and from JSON. Constructors set the type code before init, which checks "_t" unless
 * noCheck is set. cast returns null for JSON without the matching code, and toJSON writes the four
 * fields back under their own keys.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poem like status response
 */
public class LikeItemRe extends ApiStruct {

    /**
     * Read with optInt, so it is 0 rather than null when "count" is absent.
     */
    public Integer count;
    public String error;
    public Boolean ok;
    /** item like status **/
    public Boolean toggle;
    public boolean noCheck = false;

    public LikeItemRe() {
        super();
        _T = 3567;
        _CL = "D\\Dzejanosirds2017__LikeItemRe";
    }

    public LikeItemRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3567;
        _CL = "D\\Dzejanosirds2017__LikeItemRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LikeItemRe(JSONObject json) throws Exception {
        super();
        _T = 3567;
        _CL = "D\\Dzejanosirds2017__LikeItemRe";
        init(json);
    }

    public static LikeItemRe cast(JSONObject json) throws Exception {
        // Returns null instead of throwing. The literal code below must stay equal to _T, which
        // init compares against.
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3567) {
            return null;
        } else {
            return new LikeItemRe(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        // Passes when "_t" is missing; a non-numeric "_t" reads as 0 and therefore throws unless
        // noCheck is true.
        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // count
        count = json.optInt("count");
        // error
        if(json.has("error")) {
            if (!json.isNull("error")) {
                error = json.optString("error", null);
            }
        }
        // ok
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        // toggle
        toggle = json.isNull("toggle") ? null : json.optBoolean("toggle");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("error", error);
        json.put("ok", ok);
        json.put("toggle", toggle);
        return json;
    }
}
