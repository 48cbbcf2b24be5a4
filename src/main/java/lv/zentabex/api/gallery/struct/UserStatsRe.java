/*
 * Holds three counts, albums, pictures and videos, read from and written to a JSON object tagged
 * with type code 225. It uses the same tag check in init and the same cast guard as the other
 * gallery structs.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UserStatsRe extends ApiStruct {
	public boolean noCheck;
	public Integer albums;
	public Integer pictures;
	public Integer videos;

	public UserStatsRe() {
		noCheck = false;
		_T = 225;
		this._CL = "Gallery__UserStatsRe";
	}

	public UserStatsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 225;
		this._CL = "Gallery__UserStatsRe";
		this.noCheck = noCheck;
		init(json);
	}

	public UserStatsRe(JSONObject json) throws Exception {
		noCheck = false;
		_T = 225;
		this._CL = "Gallery__UserStatsRe";
		init(json);
	}

	public static UserStatsRe cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 225) {
				return null;
			}
			return new UserStatsRe(json);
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
		// optInt yields 0 for a missing or unreadable key. After init these counts are never null,
		// and absent counts read as 0.
		this.albums = json.optInt("albums");
		this.pictures = json.optInt("pictures");
		this.videos = json.optInt("videos");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With the no-argument constructor the counts stay null. org.json drops a key put with
		// null, so such counts are left out.
		json.put("albums", albums);
		json.put("pictures", pictures);
		json.put("videos", videos);
		return json;
	}
}
