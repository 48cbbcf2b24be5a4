/*
 * Represents one photo entry tagged 929, with an image string and an integer pid, read from JSON
 * by init and written back by toJSON. GetPicturesRe builds one of these per element of its items
 * array.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoItems extends ApiStruct {

	public String image;
	public Integer pid;
	
	public boolean noCheck = false;

	public PhotoItems() {
		_T = 929;
		_CL = "D\\Atklajlatvijasgarsu__PhotoItems";
	}

	public PhotoItems(JSONObject json, boolean noCheck) throws Exception {
		_T = 929;
		_CL = "D\\Atklajlatvijasgarsu__PhotoItems";
		this.noCheck = noCheck;
		init(json);
	}

	/**
	 * Returns null when json is null or has no "_t", and also when the tag is not 929, so only a
	 * matching tag reaches the constructor; e.g. {"_t":929} yields an object and {"_t":915} yields
	 * null.
	 */
	public static PhotoItems cast(JSONObject json) throws Exception {
		PhotoItems result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 929) {
				return null;
			}

			result = new PhotoItems(json);
		}

		return result;
	}

    public PhotoItems(JSONObject json) throws Exception {
		_T = 929;
		_CL = "D\\Atklajlatvijasgarsu__PhotoItems";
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
		if (json.has("image") && !json.isNull("image")) {
			image = json.optString("image", null);
		}

		// A missing or non-numeric pid reads as 0.
		pid = json.optInt("pid");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("image", image);
		json.put("pid", pid);
		
		return json;
	}
}
