/*
 * Wraps a list of Photo objects under type code 2988: init appends one Photo per element of the
 * photos array, and toJSON always writes the list back as an array, even when it is empty.
 */
package lv.zentabex.api.unsplash.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Photos extends ApiStruct {
	public List<Photo> photos = new ArrayList<>();

	public boolean noCheck = false;

	public Photos() {
		_T = 2988;
		_CL = "Unsplash__Photos";
	}

	public Photos(JSONObject source, boolean skipCheck) throws Exception {
		_T = 2988;
		_CL = "Unsplash__Photos";
		this.noCheck = skipCheck;
		init(source);
	}

	public Photos(JSONObject source) throws Exception {
		_T = 2988;
		_CL = "Unsplash__Photos";
		init(source);
	}

	public static Photos cast(JSONObject source) throws Exception {
		if (source == null || !source.has("_t")) return null;
		if (source.optInt("_t") != 2988) return null;
		return new Photos(source);
	}

	public void init(JSONObject source) throws Exception {
		if (source == null) return;
		// A missing _t is accepted; a different one throws unless noCheck was set before init.
		if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (source.has("photos") && !source.isNull("photos")) {
			JSONArray obj = source.optJSONArray("photos");
			for (int i = 0; i < obj.length(); i++) {
				// Each Photo runs its own type check regardless of this object's noCheck; a
				// non-object element makes optJSONObject return null, and the Photo constructor
				// then yields an empty Photo.
				this.photos.add(new Photo(obj.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t", _T);
		JSONArray obj = new JSONArray();
		for (Photo i : photos) {
			obj.put(i.toJSON());
		}
		res.put("photos", obj);
		return res;
	}
}
