/*
 * Converts between a JSON object tagged with type code 123 and a list of Album entries.
 * Constructors set the tag and class label, init validates the tag and reads the list, and toJSON
 * writes both back over the base fields.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAlbums extends ApiStruct {
	public boolean noCheck;
	public List<Album> albums;

	public UserAlbums() {
		noCheck = false;
		albums = new ArrayList<>();
		_T = 123;
		this._CL = "Gallery__UserAlbums";
	}

	public UserAlbums(JSONObject json, boolean noCheck) throws Exception {
		albums = new ArrayList<>();
		_T = 123;
		this._CL = "Gallery__UserAlbums";
		this.noCheck = noCheck;
		init(json);
	}

	public UserAlbums(JSONObject json) throws Exception {
		noCheck = false;
		albums = new ArrayList<>();
		_T = 123;
		this._CL = "Gallery__UserAlbums";
		init(json);
	}

	/**
	 * Example: {"_t":4371} yields null here, while {"_t":123} builds a checked instance. An object
	 * without "_t" also yields null.
	 */
	public static UserAlbums cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 123) {
				return null;
			}
			return new UserAlbums(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		// An absent "_t" passes. Only a present, differing value throws, and only when noCheck is
		// false.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T +"; Check your API SDK version!!!");
		}
		if (json.has("albums") && !json.isNull("albums")) {
			JSONArray albumsJSON = json.optJSONArray("albums");
			for (int i=0; i<albumsJSON.length(); i++) {
				albums.add(new Album(albumsJSON.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray albumsJSON = new JSONArray();
		for (Album album : albums) {
			albumsJSON.put(album.toJSON());
		}
		// An empty list is still written as an empty array rather than omitted.
		json.put("albums", albumsJSON);
		return json;
	}
}
