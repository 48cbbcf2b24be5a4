/*
 * Holds one participant record carried as JSON tagged with type code 3504. Constructors and cast
 * fill it through init, which throws when "_t" names another type unless noCheck is set. toJSON
 * writes the same keys back, nesting the linked account's own JSON.
 */
package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {

	@Nullable
	public Integer avatar;
	@Nullable
	public Boolean kissed;
	@Nullable
	public String nick;
	public lv.zentabex.api.users.struct.User user;

	/**
	 * Only the two-argument constructor sets this, and it does so before init runs, so the "_t"
	 * check is skipped.
	 */
	public boolean noCheck = false;

	public User()
	{
		_T = 3504;
		_CL = "D\\Pudele__User";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("avatar", avatar);
		o.put("kissed", kissed);
		o.put("nick", nick);
		// org.json drops a key whose value is null, so a missing user leaves the "user" key out.
		if(user == null)
			o.put("user", user);
		else
			o.put("user", user.toJSON());
		return o;
	}

	public User(JSONObject jo) throws Exception {
		super();
		_T = 3504;
		_CL = "D\\Pudele__User";
		init(jo);
	}

	public User(JSONObject jo, boolean noCheck) throws Exception {
		super();
		_T = 3504;
		_CL = "D\\Pudele__User";
		this.noCheck = noCheck;
		init(jo);
	}

	public static User cast(JSONObject jo) throws Exception
	{
		if(jo != null && jo.has("_t")) {
			if(jo.optInt("_t") != 3504) return null;
			return new User(jo);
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
		// isNull is true for an absent key as well as for JSON null, so both cases give null here
		// rather than 0 or false.
		avatar = jo.isNull("avatar") ? null : jo.optInt("avatar");
		kissed = jo.isNull("kissed") ? null : jo.optBoolean("kissed");
		if(jo.has("nick") && !jo.isNull("nick")) nick = jo.optString("nick", null);
		if(jo.has("user") && !jo.isNull("user")) user = lv.zentabex.api.users.struct.User.cast(jo.optJSONObject("user"));
	}
}
