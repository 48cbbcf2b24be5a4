/*
 * Represents a playlist as org.json data. init reads id, songs, title and uid after an optional _t
 * check, cast builds a Playlist only for a matching _t, and toJSON writes those keys back with
 * each Song serialised by its own toJSON.
 */
package lv.zentabex.api.music.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Playlist extends ApiStruct {
	public boolean  noCheck = false;

	public Integer id;

	/**
	 * (array from structure {@link Song})
	 */
	public List<Song> songs = new ArrayList<Song>();

	public String  title;

	/**
	 * uid is read with optInt, so a playlist without it gets 0 rather than null.
	 */
	public Integer uid;
	public Playlist() {
		_T = 3205;
		_CL = "Music__Playlist";
	}
	public Playlist(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 3205;
		_CL = "Music__Playlist";
		noCheck = noTypeCheck;
		init(obj);
	}
	public Playlist(JSONObject obj) throws Exception {
		_T = 3205;
		_CL = "Music__Playlist";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		JSONArray tmp;
		id = obj.optInt("id");
		if (obj.has("songs") && !obj.isNull("songs")) {
			tmp = obj.optJSONArray("songs");
			// Songs are appended to the list created with the object, so repeating init adds
			// duplicates.
			for (int i = 0; i < tmp.length(); i++)
				songs.add(new Song(tmp.optJSONObject(i)));
		}
		if (obj.has("title") && !obj.isNull("title"))
			title = obj.optString("title", null);
		uid = obj.optInt("uid");
	}
	public static Playlist cast(JSONObject obj) throws Exception {
		Playlist struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=3205)
				return null;
			struct = new Playlist(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		obj.put("id", id);
		// Written even when empty, so the output always has a "songs" array.
		JSONArray tmp = new JSONArray();
		for (Song sng:songs)
			tmp.put(sng.toJSON());
		obj.put("songs", tmp);
		obj.put("title", title);
		obj.put("uid", uid);
		return obj;
	}
}
