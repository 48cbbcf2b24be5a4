/*
 * Carries the unsubscribed and videoSeen flags decoded from a JSON object whose "_t" is 1649, and
 * writes them back. cast() returns null unless "_t" is present and equals 1649. The JSON
 * constructors run init(), which throws on a different "_t" unless noCheck is true, then reads
 * both flags. toJSON() adds "_t" and the flags to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscribeRe extends ApiStruct {
    public Boolean unsubscribed;
    public Boolean videoSeen;
    public boolean noCheck;

    // constructor
    public GetSubscribeRe() {
        noCheck = false;
        _T = 1649;
        _CL = "D\\Lieldienas16__GetSubscribeRe";
    }
    public GetSubscribeRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1649;
        _CL = "D\\Lieldienas16__GetSubscribeRe";
        init(json);
    }

    public static GetSubscribeRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1649) return null; //not this object
        return new GetSubscribeRe(json);
    }

    public GetSubscribeRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1649;
        _CL = "D\\Lieldienas16__GetSubscribeRe";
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
        this.unsubscribed = json.isNull("unsubscribed") ?
                null : json.optBoolean("unsubscribed");
        // isNull is true for an absent key or JSON null, which leaves the flag null and keeps
        // "unknown" apart from false. Any other value goes through optBoolean.
        this.videoSeen = json.isNull("videoSeen") ?
                null : json.optBoolean("videoSeen");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put removes the key for a null value, so an unknown flag is left out of the
        // output.
        json.put("unsubscribed", unsubscribed);
        json.put("videoSeen", videoSeen);
        return json;
    }
}
