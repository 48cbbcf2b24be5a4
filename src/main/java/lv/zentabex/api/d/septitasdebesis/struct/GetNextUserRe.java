/*
 * Maps a JSON object tagged with type code 374 to a single optional User, and back; init hands the
 * nested object to User.cast and toJSON uses the User's own toJSON.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNextUserRe extends ApiStruct {

	/**
	 * Stays null when "user" is absent or JSON null.
	 */
	@Nullable
	public User user;


	public boolean noCheck=false;

	public GetNextUserRe(){
		_T=374;
		_CL="D\\Septitasdebesis__GetNextUserRe";
	}

	public GetNextUserRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=374;
		_CL="D\\Septitasdebesis__GetNextUserRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetNextUserRe(JSONObject j) throws Exception {
		_T=374;
		_CL="D\\Septitasdebesis__GetNextUserRe";
		init(j);
	}

	/**
	 * Returns an instance only when "_t" is present and equals 374; otherwise null.
	 */
	public static GetNextUserRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetNextUserRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=374) return null;

			res = new GetNextUserRe(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		// A mismatched "_t" throws unless noCheck was set by the two-argument constructor.
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if (j.has("user") && !j.isNull("user")) {
				user = User.cast(j.optJSONObject("user"));
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		// put with a null value stores nothing, so no "user" key is written.
		if (user==null) {
			res.put("user", user);
		} else {
		res.put("user", user.toJSON());
		}

		return res;
	}

}
