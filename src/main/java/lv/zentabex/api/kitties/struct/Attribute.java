/*
 * Parses and writes one attribute record under type code 4039. The JSON constructors set the code
 * and label, then init checks "_t" and copies count, points, tier, type and value, and toJSON
 * writes the same keys back. cast builds an instance only when "_t" is exactly 4039.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Attribute extends ApiStruct {


    public Attribute() {
        _T = 4039;
        _CL = "Kitties__Attribute";
    }

    /**
     * noCheck is assigned before init runs, so passing true skips the "_t" mismatch check; the
     * field initialiser has already set it to false by then.
     */
    public Attribute(JSONObject json, boolean noCheck) throws Exception {
        _T = 4039;
        _CL = "Kitties__Attribute";
        this.noCheck = noCheck;
        init(json);
    }

    public Attribute(JSONObject json) throws Exception {
        _T = 4039;
        _CL = "Kitties__Attribute";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t" or any other code, so callers must check the
     * result.
     */
    public static Attribute cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			if(json.optInt("_t") == 4039)
				return new Attribute(json);
			else
			    return null;
		} else
			return null;
    }

    public boolean noCheck = false;
    
    @Nullable
    public Integer count;
    public Integer points;
    public Integer tier;
    
    public String type;
    
    public String value;
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // A missing "_t" passes the check; only a present but different code throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // count becomes null when its key is missing or JSON null. points and tier fall back to 0
        // through optInt, so a missing points value reads as 0, not null.
        count = json.isNull("count") ? null : json.optInt("count");
        points = json.optInt("points");
        tier = json.optInt("tier");
        // type and value are assigned only when present and non-null; otherwise they keep whatever
        // they held before.
        if(json.has("type") && !json.isNull("type"))
            type = json.optString("type", null);
        if(json.has("value") && !json.isNull("value"))
            value = json.optString("value", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("points", points);
        json.put("tier", tier);
        json.put("type", type);
        json.put("value", value);
        return json;
    }
}
