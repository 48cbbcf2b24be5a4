/*
 * Holds one vote entry carried as JSON tagged with type code 3534: an id, a mutual flag and a
 * participant record. init checks "_t" unless noCheck is set, then fills the fields. toJSON writes
 * them back, with the participant serialized by its own toJSON.
 */
package lv.zentabex.api.d.pudele.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

	public Integer id;
	public Boolean mutual;
	public User user;

	public boolean noCheck = false;

	public VoteItem()
	{
		_T = 3534;
		_CL = "D\\Pudele__VoteItem";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("id", id);
		o.put("mutual", mutual);
		if(user == null)
			o.put("user", user);
		else
			o.put("user", user.toJSON());
		return o;
	}

	public VoteItem(JSONObject jo) throws Exception {
		super();
		_T = 3534;
		_CL = "D\\Pudele__VoteItem";
		init(jo);
	}

	public VoteItem(JSONObject jo, boolean noCheck) throws Exception {
		super();
		_T = 3534;
		_CL = "D\\Pudele__VoteItem";
		this.noCheck = noCheck;
		init(jo);
	}

	public static VoteItem cast(JSONObject jo) throws Exception
	{
		if(jo != null && jo.has("_t")) {
			if(jo.optInt("_t") != 3534) return null;
			return new VoteItem(jo);
		}
		return null;
	}


	public void init(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(!noCheck) {
			if(jo.has("_t") && jo.optInt("_t") != _T)
			{
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// optInt gives 0 when "id" is absent or null, so after init on a non-null object id is
		// never null.
		id = jo.optInt("id");
		mutual = jo.isNull("mutual") ? null : jo.optBoolean("mutual");
		// Unlike cast, the constructor also accepts a participant object that has no "_t" key.
		if(jo.has("user") && !jo.isNull("user")) user = new User(jo.optJSONObject("user"));
	}
}
