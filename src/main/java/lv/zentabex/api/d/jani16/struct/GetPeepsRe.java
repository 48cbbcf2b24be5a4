/*
 * Parses a paged user listing, made of three counts and a list of User objects, and writes it back
 * with each user's own toJSON. Unlike the other lists in this package, users are built through
 * User.cast rather than a constructor.
 */
package lv.zentabex.api.d.jani16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPeepsRe extends ApiStruct  {
	public Integer friends;
	public Integer pgs;
	public Integer total;
	public List<User> users = new ArrayList<>();
	public boolean noCheck = false;
	public GetPeepsRe(){
		_T = 2004;
		_CL = "D\\Jani16__GetPeepsRe";
	}
	public GetPeepsRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2004;
		_CL = "D\\Jani16__GetPeepsRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GetPeepsRe(JSONObject jsonData) throws Exception{
		_T = 2004;
		_CL = "D\\Jani16__GetPeepsRe";
		init(jsonData);
	}
	public static GetPeepsRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2004){
				return new GetPeepsRe(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		// The three counts default to 0 when absent or not numeric.
		friends = jsonData.optInt("friends");
		pgs = jsonData.optInt("pgs");
		total = jsonData.optInt("total");
		// Users are appended, so a repeated init adds the same users again.
		if ((jsonData.has("users"))&&(!jsonData.isNull("users"))){
			JSONArray list = jsonData.optJSONArray("users");
			for (int i = 0; i < list.length(); i++) {
				// User.cast decides from each element what to return, so this object's noCheck
				// plays no part in parsing the users.
				users.add(User.cast(list.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		out.put("friends", friends);
		out.put("pgs", pgs);
		out.put("total", total);
		// "users" is always written as an array in list order, as [] when empty.
		JSONArray list = new JSONArray();
		for (User item : users) {
			list.put(item.toJSON());
		}
		out.put("users", list);
		return out;
	}
}
