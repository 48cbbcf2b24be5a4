/*
 * Represents an album carried as org.json objects. init reads artist, image, songs and title from
 * JSON after an optional _t check, cast builds an Album only for a matching _t, and toJSON writes
 * the same keys back with nested objects.
 */
package lv.zentabex.api.music.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserMusic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album extends ApiStruct {
	/**
	 * When true, init skips the _t comparison. The two-argument constructor sets it before calling
	 * init.
	 */
	public boolean  noCheck = false;

/**
	 * (from structure {@link UserMusic})
	 */
	public UserMusic artist;

	public Integer id;

	/**
	 * (from structure {@link Image})
	 */
	public Image image;

	/**
	 * (array from structure {@link Song})
	 */
	public List<Song> songs = new ArrayList<Song>();

	public String title;
	public Album() {
		_T = 3204;
		_CL = "Music__Album";
	}
	public Album(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 3204;
		_CL = "Music__Album";
		noCheck = noTypeCheck;
		init(obj);
	}
	public Album(JSONObject obj) throws Exception {
		_T = 3204;
		_CL = "Music__Album";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		JSONArray tmp;
		if (obj.has("artist") && !obj.isNull("artist"))
			artist = new UserMusic(obj.optJSONObject("artist"));
		// optInt gives 0 when "id" is absent, so id is never null after init.
		id = obj.optInt("id");
		if (obj.has("image") && !obj.isNull("image"))
			image = Image.cast(obj.optJSONObject("image"));
		if (obj.has("songs") && !obj.isNull("songs")) {
			tmp = obj.optJSONArray("songs");
			// Songs are appended, so a second init call on this object adds them again.
			for (int i = 0; i < tmp.length(); i++)
				songs.add(new Song(tmp.optJSONObject(i)));
		}
		if (obj.has("title") && !obj.isNull("title"))
			title = obj.optString("title", null);
	}
	public static Album cast(JSONObject obj) throws Exception {
		Album struct = null;
		// A null object, one with no _t, or one with a different _t each yield null.
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=3204)
				return null;
			struct = new Album(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// In org.json, put with a null value removes the key, so a null artist writes no "artist"
		// entry.
		if (artist == null)
			obj.put("artist", artist);
		else
			obj.put("artist", artist.toJSON());
		obj.put("id", id);
		if (image == null)
			obj.put("image", image);
		else
			obj.put("image", image.toJSON());
		JSONArray tmp = new JSONArray();
		for (Song sng:songs)
			tmp.put(sng.toJSON());
		obj.put("songs", tmp);
		obj.put("title", title);
		return obj;
	}
}
