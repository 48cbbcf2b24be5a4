/*
 * Represents one recipe entry tagged 915, with an integer id, an image and a name, read by init
 * and written by toJSON. GetReciepsRe creates one per element of its items array through the
 * constructor that leaves noCheck false.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ReciepItems extends ApiStruct {

	public Integer id;
	public String image;
	public String name;
	
	public boolean noCheck = false;

	public ReciepItems() {
		_T = 915;
		_CL = "D\\Atklajlatvijasgarsu__ReciepItems";
	}

	public ReciepItems(JSONObject json, boolean noCheck) throws Exception {
		_T = 915;
		_CL = "D\\Atklajlatvijasgarsu__ReciepItems";
		this.noCheck = noCheck;
		init(json);
	}

	public static ReciepItems cast(JSONObject json) throws Exception {
		ReciepItems result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 915) {
				return null;
			}

			result = new ReciepItems(json);
		}

		return result;
	}

    public ReciepItems(JSONObject json) throws Exception {
		_T = 915;
		_CL = "D\\Atklajlatvijasgarsu__ReciepItems";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		
		if (!noCheck) {
			// The check passes when "_t" is absent, so untagged objects are accepted; only a
			// present tag that differs throws.
			if (json.has("_t") && json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// optInt returns 0 for a missing or non-numeric id, so id becomes 0 rather than null in
		// that case.
		id = json.optInt("id");

		if (json.has("image") && !json.isNull("image")) {
			image = json.optString("image", null);
		}

		if (json.has("name") && !json.isNull("name")) {
			name = json.optString("name", null);
		}


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// A null image or name drops out of the output, because put removes keys whose value is
		// null.
		json.put("id", id);
		json.put("image", image);
		json.put("name", name);
		
		return json;
	}
}
