/*
 * Converts a JSON object tagged 2249 into a user, a count of common friends and a preview list of
 * users, and back. Unlike the Base-derived event types it extends ApiStruct and has no parent init
 * step: each parsing constructor sets _T and _CL and then runs init, which rejects a differing
 * "_t" unless noCheck is set.
 */
package lv.zentabex.api.say.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendItem extends ApiStruct
{
	public Integer commonFriends;
	public List<UserDefault> friendsPreview = new ArrayList<UserDefault>();
	public UserDefault user;
	
	public boolean noCheck = false;
	public FriendItem(JSONObject values, boolean noCheck) throws Exception
	{
		super();
		this._T = 2249;
		this._CL = "Say\\Events__FriendItem";
		this.noCheck = noCheck;
		init(values);
	}

	public FriendItem() {
		super();
		this._T = 2249;
		this._CL = "Say\\Events__FriendItem";
	}

	public FriendItem(JSONObject values) throws Exception
	{
		super();
		this._T = 2249;
		this._CL = "Say\\Events__FriendItem";
		init(values);
	}

	public static FriendItem cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2249)
			return null;
		return new FriendItem(values);
	}

	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			// optInt yields 0 when "commonFriends" is missing or not numeric, so after parsing
			// this field is never null; only the no-argument constructor leaves it null.
			this.commonFriends = values.optInt("commonFriends");

			// Entries are appended, so running init twice on one object doubles the preview list.
			if (values.has("friendsPreview") && !values.isNull("friendsPreview"))
			{
				JSONArray var_item = values.optJSONArray("friendsPreview");
				for (int i = 0; i < var_item.length(); i++)
					this.friendsPreview.add(new UserDefault(var_item.optJSONObject(i)));
			}

			if (values.has("user") && !values.isNull("user"))
				this.user = new UserDefault(values.optJSONObject("user"));

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		ret.put("commonFriends", this.commonFriends);

		// The array is written even when empty, so "friendsPreview" is always present in the
		// output.
		JSONArray var_item_friendsPreview = new JSONArray();
		for (UserDefault __l : this.friendsPreview) 
			var_item_friendsPreview.put(__l.toJSON());
		ret.put("friendsPreview", var_item_friendsPreview);

		if (this.user == null)
			ret.put("user", this.user);
		else
			ret.put("user", this.user.toJSON());

		return ret;
	}
}
