/*
 * Holds one vote entry with type code 783 (description, id, responded flag, title, type number and
 * an optional user), read from and written back to org.json objects. MyRe builds one for each
 * element of its items array. init hands the nested user to User.cast, and toJSON calls the user's
 * own toJSON.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct{

	public String descr;
	public Integer id;
	public Boolean responded;
	public String title;
	public Integer type;
	public User user;
	public boolean noCheck = false;

	public VoteItem(){
		_T = 783;
		_CL = "D\\Rudensromantika__VoteItem";
	}

	public VoteItem(JSONObject _json, boolean noCheck) throws Exception{
		_T = 783;
		_CL = "D\\Rudensromantika__VoteItem";
		this.noCheck = noCheck;
		init(_json);
	}

	public VoteItem(JSONObject _json) throws Exception{
		_T = 783;
		_CL = "D\\Rudensromantika__VoteItem";
		init(_json);
	}

	/*
    Check object type and return VoteItem object or null.
     */
	public static VoteItem cast(JSONObject json) throws Exception{
		VoteItem item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 783) return null;
			item = new VoteItem(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// Strings and the user are assigned only when present and not JSON null, while id and type
		// fall back to 0 through optInt.
		if (_json.has("descr") && !_json.isNull("descr")){
			this.descr = _json.optString("descr", null);
		}
		this.id = _json.optInt("id");
		// A missing or JSON-null "responded" leaves the field null, not false.
		this.responded = _json.isNull("responded")?null:_json.optBoolean("responded");
		if (_json.has("title") && !_json.isNull("title")){
			this.title = _json.optString("title", null);
		}
		this.type = _json.optInt("type");
		if (_json.has("user") && !_json.isNull("user")){
			this.user = User.cast(_json.optJSONObject("user"));
		}
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("descr", this.descr);
		json.put("id", this.id);
		json.put("responded", this.responded);
		json.put("title", this.title);
		json.put("type", this.type);
		// A null user goes through put with null, which removes the "user" key instead of writing
		// a JSON null.
		if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
		return json;
	}
}
