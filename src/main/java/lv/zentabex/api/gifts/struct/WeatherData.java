/*
 * Carries a text field and two integer fields, parsed from a JSON object tagged 3374 under "_t"
 * and written back by toJSON. The JSON constructors set the type fields and noCheck first, then
 * run init, which throws on a different tag unless noCheck is true.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherData extends ApiStruct {

    public boolean noCheck = false;

    /** Constructor of class; Specified variables and API methods */
    public WeatherData() {
        _T = 3374;
        _CL = "Gifts__WeatherData";
    }
    public WeatherData(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3374;
        _CL = "Gifts__WeatherData";
        this.noCheck = noCheck;
        init(obj);
    }
    public WeatherData(JSONObject obj) throws Exception {
        _T = 3374;
        _CL = "Gifts__WeatherData";
        init(obj);
    }

    /**
     * Returns null when "_t" is absent or not 3374, whereas the constructor path accepts an object
     * with no tag.
     */
    public static WeatherData cast(JSONObject obj) throws Exception {
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") != 3374) return null;
            return new WeatherData(obj);
        }
        return null;
    }

    public String mobileInfoText;

    public Integer skinId;

    public Integer userSkinId;

    /** Initiate class from JSONObject */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if(obj.has("mobileInfoText") && !obj.isNull("mobileInfoText")) {
            mobileInfoText = obj.optString("mobileInfoText", null);
        }
        // optInt gives 0 for a missing or non-numeric key, so after init neither number is null:
        // {} yields skinId 0. Only the no-argument constructor leaves both null.
        skinId = obj.optInt("skinId");
        userSkinId = obj.optInt("userSkinId");
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Passing null to put removes the key, so null fields are left out of the output rather
        // than written as JSON null.
        obj.put("mobileInfoText",mobileInfoText);
        obj.put("skinId",skinId);
        obj.put("userSkinId",userSkinId);
        return obj;
    }
}
