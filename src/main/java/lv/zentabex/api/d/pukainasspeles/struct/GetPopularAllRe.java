/*
 * Holds a page of players with a paid flag and a pgs count. init reads "users" into Player objects
 * in array order, and toJSON rebuilds the array. A "_t" other than 5285 makes init throw unless
 * noCheck is set, while cast returns null for it.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAllRe extends ApiStruct {

	public boolean noCheck = false;

	public GetPopularAllRe() {
		_T = 5285;
		_CL = "D\\Pukainasspeles__GetPopularAllRe";
	}

	public GetPopularAllRe(JSONObject object, boolean noCheck) throws Exception {
		_T = 5285;
		_CL = "D\\Pukainasspeles__GetPopularAllRe";
		this.noCheck = noCheck;
		init(object);
	}

	public GetPopularAllRe(JSONObject object) throws Exception {
		_T = 5285;
		_CL = "D\\Pukainasspeles__GetPopularAllRe";
		init(object);
	}

	public static GetPopularAllRe cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5285) return null;
		return new GetPopularAllRe(object);
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}
		if (!noCheck) {
			if (object.has("_t") && object.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		paid = object.isNull("paid") ? null : object.optBoolean("paid");
		// A missing pgs becomes 0 through optInt, while a missing paid stays null because isNull
		// is checked first.
		pgs = object.optInt("pgs");
		if (object.has("users") && !object.isNull("users")) {
			JSONArray jsonArr = object.optJSONArray("users");
			for (int i = 0; i < jsonArr.length(); i++) {
				// Each Player runs its own type check whatever noCheck is here. Repeated init
				// calls append to users instead of replacing it.
				users.add(new Player(jsonArr.optJSONObject(i)));
			}
		}

	}

	public Boolean paid;
	public Integer pgs;
	public List<Player> users = new ArrayList<>();

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);
		resp.put("paid", paid);
		resp.put("pgs", pgs);
		JSONArray usersArr = new JSONArray();
		for (Player item_ : users) {
			usersArr.put(item_.toJSON());
		}
		resp.put("users", usersArr);
		return resp;
	}
}
