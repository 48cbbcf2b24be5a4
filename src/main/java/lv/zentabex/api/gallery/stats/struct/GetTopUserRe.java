/*
 * Holds the reply of the top-user request: stats Album entries, count and pgs numbers, and a user
 * object from the users package. init fills them after the "_t" check, and toJSON writes them
 * back, nesting each Album's own JSON.
 */
package lv.zentabex.api.gallery.stats.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopUserRe extends ApiStruct {

	public List<Album> albums = new ArrayList<>();
	public Integer count;
	public Integer pgs;
	public lv.zentabex.api.users.struct.User user;
	public boolean noCheck = false;

	public static GetTopUserRe cast(JSONObject json) throws Exception {
		GetTopUserRe content = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3411)
				return null;
			content = new GetTopUserRe(json);
		}
		return content;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!(this.noCheck) && json.has("_t") && json.optInt("_t") != this._T)
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

		// Entries are appended, not replaced, so a second init call on the same object keeps the
		// albums from the first call.
		if (json.has("albums") && !json.isNull("albums")) {
			JSONArray albumsJsonArray = json.optJSONArray("albums");
			for (int o = 0; o < albumsJsonArray.length(); ++o) {
				// optJSONObject gives null for a non-object element, and new Album(null) returns
				// an empty Album. Such an element therefore still adds one entry whose fields are
				// all null.
				this.albums.add(new Album(albumsJsonArray.optJSONObject(o)));
			}
		}
		this.count = Integer.valueOf(json.optInt("count"));
		this.pgs = Integer.valueOf(json.optInt("pgs"));

		if (json.has("user") && !json.isNull("user")) {
			// The nested object goes through the users package's cast, and its result is stored as
			// it is.
			this.user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// albums is always written, as an empty array when the list is empty, while a null user is
		// omitted by put.
		JSONArray albumsJsonArray = new JSONArray();

		for (Album v : this.albums) {
			albumsJsonArray.put(v.toJSON());
		}
		json.put("albums", albumsJsonArray);
		json.put("count", this.count);
		json.put("pgs", this.pgs);

		if (this.user == null)
			json.put("user", this.user);
		else {
			json.put("user", this.user.toJSON());
		}
		return json;
	}

	public GetTopUserRe(JSONObject json, boolean noCheck) throws Exception {
		this._T = 3411;
		this._CL = "Gallery\\Stats__GetTopUserRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetTopUserRe(JSONObject json) throws Exception {
		this._T = 3411;
		this._CL = "Gallery\\Stats__GetTopUserRe";
		init(json);
	}

	public GetTopUserRe() {
		this._T = 3411;
		this._CL = "Gallery\\Stats__GetTopUserRe";
	}
}
