/*
 * Pairs a User with the number of profiles visited and converts the pair to and from an org.json
 * JSONObject under the type code 937. Constructors set the code, init checks "_t" and reads the
 * count and the nested user, and toJSON writes both back.
 */
package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopVisitedFriendItem extends ApiStruct {

	/** Apmeklēto profilu skaits */
	public Integer count;
	public User user;

	/**
	 * When true, init accepts JSON whose "_t" differs from 937 instead of throwing.
	 */
	public boolean noCheck = false;

	public TopVisitedFriendItem() {
		super();
		this._T = 937;
		this._CL = "Visitors__TopVisitedFriendItem";
	}

	public TopVisitedFriendItem(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 937;
		this._CL = "Visitors__TopVisitedFriendItem";
		this.noCheck = noCheck;
		this.init(json);
	}
	public TopVisitedFriendItem(JSONObject json) throws Exception {
		super();
		this._T = 937;
		this._CL = "Visitors__TopVisitedFriendItem";
		this.init(json);
	}

	/**
	 * Gives null for a null object, a missing "_t", or any "_t" other than 937.
	 */
	public static TopVisitedFriendItem cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 937 )
			return null;

		return new TopVisitedFriendItem(json);
	}

	/**
	 * count becomes 0 when the key is absent, and user is assigned only when "user" holds a
	 * non-null value.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		// INTEGER

		// JSON PRIMITIVE: Integer
		
		this.count = json.optInt("count");

		// JSON OBJECT: User
		
		if( json.has("user") && !json.isNull("user") )
			this.user = User.cast(json.optJSONObject("user"));

	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		ret.put("count", this.count);

		// The null branch lets org.json remove the "user" key, so a missing user is not written as
		// a JSON null.
		if( this.user == null )
			ret.put("user", this.user);
		else
			ret.put("user", this.user.toJSON());

		return ret;
	}


}
