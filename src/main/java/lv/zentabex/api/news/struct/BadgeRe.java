/*
 * Converts a JSON object holding one count, tagged with type code 3226, into a field and back.
 * cast and the JSON constructors all go through init, and toJSON adds to the JSON that the parent
 * class produces.
 */
package lv.zentabex.api.news.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgeRe extends ApiStruct {

	public boolean noCheck = false;

	public Integer count;

	public BadgeRe() {
		_T = 3226;
		_CL = "News__BadgeRe";
	}

	public BadgeRe(JSONObject obj, boolean noCheck) throws Exception {
		_T = 3226;
		_CL = "News__BadgeRe";
		this.noCheck = noCheck;
		init(obj);
	}

	public BadgeRe(JSONObject obj) throws Exception {
        _T = 3226;
        _CL = "News__BadgeRe";
		init(obj);
	}

    public static BadgeRe cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 3226) {
            return new BadgeRe(obj);
        }

        return null;
    }

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		// Only a _t that is present and different fails. An object with no _t, or any object when
		// noCheck is true, is accepted as this type.
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt gives 0 when count is missing or not numeric, so count is never null after init.
		count = obj.optInt("count");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("count", count);
		return res;
	}
}
