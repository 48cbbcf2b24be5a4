/*
 * Holds four strings read from a JSON object tagged 920 and writes them back with the tag. Each
 * string is set only when its key is present and not JSON null, so a missing key leaves the field
 * as it was, which is null on a fresh object.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenReciepRe extends ApiStruct {

	public String components;
	public String image;
	public String make;
	public String name;
	
	public boolean noCheck = false;

	public OpenReciepRe() {
		_T = 920;
		_CL = "D\\Atklajlatvijasgarsu__OpenReciepRe";
	}

	public OpenReciepRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 920;
		_CL = "D\\Atklajlatvijasgarsu__OpenReciepRe";
		// noCheck must be assigned before init, because init reads it to decide whether to reject
		// a differing "_t".
		this.noCheck = noCheck;
		init(json);
	}

	public static OpenReciepRe cast(JSONObject json) throws Exception {
		OpenReciepRe result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 920) {
				return null;
			}

			result = new OpenReciepRe(json);
		}

		return result;
	}

    public OpenReciepRe(JSONObject json) throws Exception {
		_T = 920;
		_CL = "D\\Atklajlatvijasgarsu__OpenReciepRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		
		if (!noCheck) {
			if (json.has("_t") && json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if (json.has("components") && !json.isNull("components")) {
			// optString turns values that are not strings into text, e.g. 5 becomes "5".
			components = json.optString("components", null);
		}

		if (json.has("image") && !json.isNull("image")) {
			image = json.optString("image", null);
		}

		if (json.has("make") && !json.isNull("make")) {
			make = json.optString("make", null);
		}

		if (json.has("name") && !json.isNull("name")) {
			name = json.optString("name", null);
		}


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// org.json's put removes the key when the value is null, so unset strings are left out of
		// the output rather than written as null.
		json.put("components", components);
		json.put("image", image);
		json.put("make", make);
		json.put("name", name);
		
		return json;
	}
}
