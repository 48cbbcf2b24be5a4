/*
 * Reply structure with type code 3043 holding one nullable follow flag, which init reads from JSON
 * and toJSON writes back.
 */
package lv.zentabex.api.special.mitugraveji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
	public Boolean follow;

	public boolean noCheck = false;

	public GetIntroRe() {
        _T = 3043;
        _CL = "Special\\Mitugraveji__GetIntroRe";
    }

    public GetIntroRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3043;
        _CL = "Special\\Mitugraveji__GetIntroRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public GetIntroRe(JSONObject data) throws Exception {
        _T = 3043;
        _CL = "Special\\Mitugraveji__GetIntroRe";
        this.init(data);
    }

    /**
     * Returns null for null data, a missing "_t" or any other type code, so unknown JSON can be
     * checked without the exception that init throws.
     */
    public static GetIntroRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) {
			return null;
		}

        if (data.optInt("_t") != 3043) {
			return null;
		}

        return new GetIntroRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
			return;
		}

        // A missing "_t" passes the check; only a present, different code throws, e.g.
        // {"_t":3044}.
        if (!noCheck && data.has("_t")) {
			if (data.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

        // An absent key and a JSON null both give null. Otherwise, a value that is not a boolean
        // or "true"/"false" text reads as false.
        follow = data.isNull("follow") ? null : data.optBoolean("follow");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        return json;
    }
}
