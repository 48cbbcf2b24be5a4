/*
 * Represents a genre as org.json data. init reads id, link and name after an optional _t check,
 * cast builds a Genres only when _t matches, and toJSON writes the three fields with the type
 * code.
 */
package lv.zentabex.api.music.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Genres extends ApiStruct {
	public boolean  noCheck = false;

	public Integer id;

	public String  link;

	public String  name;
	public Genres() {
		_T = 1238;
		_CL = "Music__Genres";
	}
	public Genres(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 1238;
		_CL = "Music__Genres";
		noCheck = noTypeCheck;
		init(obj);
	}
	public Genres(JSONObject obj) throws Exception {
		_T = 1238;
		_CL = "Music__Genres";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		id = obj.optInt("id");
		// A missing or JSON-null link leaves the field unchanged, which is null for a new object.
		if (obj.has("link") && !obj.isNull("link"))
			link = obj.optString("link", null);
		if (obj.has("name") && !obj.isNull("name"))
			name = obj.optString("name", null);
	}
	public static Genres cast(JSONObject obj) throws Exception {
		Genres struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=1238)
				return null;
			struct = new Genres(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// id is boxed: a null id is dropped by put, while the 0 that parsing gives for a missing
		// id is written.
		obj.put("id", id);
		obj.put("link", link);
		obj.put("name", name);
		return obj;
	}
}
