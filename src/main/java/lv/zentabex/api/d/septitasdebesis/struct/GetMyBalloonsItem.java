/*
 * Maps a JSON object tagged with type code 385 to integers, a text, a nullable flag and a nested
 * User, and back. init reads each key with its own null rule and hands the nested object to
 * User.cast; toJSON writes the User through its own toJSON.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyBalloonsItem extends ApiStruct {

	public Integer color;

	public Integer id;

	public String text;

	public Boolean thanked;

	public User user;


	public boolean noCheck=false;

	public GetMyBalloonsItem(){
		_T=385;
		_CL="D\\Septitasdebesis__GetMyBalloonsItem";
	}

	public GetMyBalloonsItem(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=385;
		_CL="D\\Septitasdebesis__GetMyBalloonsItem";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetMyBalloonsItem(JSONObject j) throws Exception {
		_T=385;
		_CL="D\\Septitasdebesis__GetMyBalloonsItem";
		init(j);
	}

	/**
	 * Null input, a missing "_t" or a tag other than 385 all give null instead of an instance.
	 */
	public static GetMyBalloonsItem cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetMyBalloonsItem res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=385) return null;

			res = new GetMyBalloonsItem(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		// With noCheck false, only a present "_t" that differs throws; an object without "_t" is
		// accepted.
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		color = j.optInt("color");

		id = j.optInt("id");

		// text is assigned only when the key holds a non-null value, so otherwise it keeps its
		// prior value, null after construction.
		if (j.has("text") && !j.isNull("text")) {
			text = j.optString("text",null);
		}

		if (j.isNull("thanked")) {
			thanked=null;
		} else {
			thanked = j.optBoolean("thanked");
		}

		if (j.has("user") && !j.isNull("user")) {
				user = User.cast(j.optJSONObject("user"));
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		res.put("color", color);
		res.put("id", id);
		res.put("text", text);
		res.put("thanked", thanked);
		// JSONObject.put with a null value stores nothing, so a missing user leaves the "user" key
		// out of the result.
		if (user==null) {
			res.put("user", user);
		} else {
		res.put("user", user.toJSON());
		}

		return res;
	}

}
