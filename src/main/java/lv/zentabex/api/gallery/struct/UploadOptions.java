/*
 * Converts between a JSON object tagged with type code 4371 and a list of UploadOption entries.
 * The JSON constructors set the tag and class label, then call init, which checks the tag unless
 * noCheck is set and fills the list. toJSON writes the tag and the list on top of the base fields.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadOptions extends ApiStruct {
	public boolean noCheck;
	public List<UploadOption> options;

	public UploadOptions() {
		noCheck = false;
		options = new ArrayList<>();
		_T = 4371;
		this._CL = "Gallery__UploadOptions";
	}

	public UploadOptions(JSONObject json, boolean noCheck) throws Exception {
		options = new ArrayList<>();
		_T = 4371;
		this._CL = "Gallery__UploadOptions";
		// Assigned before init, because init reads noCheck to decide whether a mismatched tag
		// throws.
		this.noCheck = noCheck;
		init(json);
	}

	public UploadOptions(JSONObject json) throws Exception {
		noCheck = false;
		options = new ArrayList<>();
		_T = 4371;
		this._CL = "Gallery__UploadOptions";
		init(json);
	}

	public static UploadOptions cast(JSONObject json) throws Exception {
		// Returns null on a mismatch rather than throwing. That covers a null object, a missing
		// "_t" or any code other than 4371.
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4371) {
				return null;
			}
			return new UploadOptions(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T +"; Check your API SDK version!!!");
		}
		if (json.has("options") && !json.isNull("options")) {
			JSONArray optionsJSON = json.optJSONArray("options");
			// Entries are appended, so a second init call adds to the existing list instead of
			// replacing it.
			for (int i=0; i<optionsJSON.length(); i++) {
				options.add(new UploadOption(optionsJSON.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray optionsJSON = new JSONArray();
		for (UploadOption option : options) {
			optionsJSON.put(option.toJSON());
		}
		json.put("options", optionsJSON);
		return json;
	}
}
