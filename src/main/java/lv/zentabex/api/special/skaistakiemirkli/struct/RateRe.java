/*
 * Wraps a single rating value returned by the server, read from and written to org.json under type
 * code 3260. init parses "rate" as a float, and toJSON writes it back with "_t".
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rate re
 * 3260
 *
 * @property float $rate
 *
 */
public class RateRe extends ApiStruct {
	
	public Float rate;
	/**
	 * Set before init by the two-argument constructor, it lets input with a different "_t"
	 * through.
	 */
	public boolean noCheck;

	public RateRe() {
		_T = 3260;
		_CL = "Special\\Skaistakiemirkli__RateRe";
	}

    public RateRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3260;
        _CL = "Special\\Skaistakiemirkli__RateRe";
        this.noCheck = noCheck;
        init(json);
    }

	public RateRe(JSONObject json) throws Exception {
		_T = 3260;
		_CL = "Special\\Skaistakiemirkli__RateRe";
		init(json);
	}

	public static RateRe cast(JSONObject json) throws Exception {
		RateRe struct = null;
		if(json != null && json.has("_t")){
			if (json.optInt("_t")!=3260) return null;
			struct = new RateRe(json);
		}
		return struct;
	}

	/**
	 * Initiates object fields from JSON object
	 * @param json
	 * @throws Exception
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		// A missing, null or non-numeric rate becomes 0.0f. A value such as 3.5 is narrowed from
		// double to 3.5f.
		rate = (float)json.optDouble("rate", 0);

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

        // rate is non-null after init, so the key is written. On a new, empty object it is null,
        // and the key is omitted.
        json.put("rate", rate);

		return json;
	}
}
