/*
 * Represents a playlists response as org.json data. init reads pgs and builds one Playlist per
 * array element after the optional _t check. cast returns an instance only when _t matches, and
 * toJSON writes pgs, the playlists array and _t.
 */
package lv.zentabex.api.music.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaylistsRe extends ApiStruct {
	public boolean  noCheck = false;

	public Integer pgs;

	/**
	 * (array from structure {@link Playlist})
	 */
	public List<Playlist> playlists = new ArrayList<Playlist>();
	public GetPlaylistsRe() {
		_T = 3208;
		_CL = "Music__GetPlaylistsRe";
	}
	/**
	 * Passing true sets noCheck before init, so a payload with a different _t is parsed instead of
	 * rejected.
	 */
	public GetPlaylistsRe(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 3208;
		_CL = "Music__GetPlaylistsRe";
		noCheck = noTypeCheck;
		init(obj);
	}
	public GetPlaylistsRe(JSONObject obj) throws Exception {
		_T = 3208;
		_CL = "Music__GetPlaylistsRe";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		JSONArray tmp;
		// optInt stores 0 when "pgs" is missing.
		pgs = obj.optInt("pgs");
		if (obj.has("playlists") && !obj.isNull("playlists")) {
			tmp = obj.optJSONArray("playlists");
			for (int i = 0; i < tmp.length(); i++)
				playlists.add(new Playlist(tmp.optJSONObject(i)));
		}
	}
	/**
	 * An object without _t yields null even if it holds playlists; only the constructors parse
	 * such data.
	 */
	public static GetPlaylistsRe cast(JSONObject obj) throws Exception {
		GetPlaylistsRe struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=3208)
				return null;
			struct = new GetPlaylistsRe(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		obj.put("pgs", pgs);
		JSONArray tmp = new JSONArray();
		for (Playlist pls:playlists)
			tmp.put(pls.toJSON());
		obj.put("playlists", tmp);
		return obj;
	}
}
