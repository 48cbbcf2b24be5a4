/*
 * Holds an event carrying a list of FriendItem entries and a list of users, tagged with type code
 * 568. Parsing runs Base's init with Base's check turned off, assigns _T, then runs this class's
 * init, which checks "_t" and fills both lists element by element; toJSON writes both lists as
 * arrays after Base's fields.
 */
package lv.zentabex.api.say.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Friends extends Base
{
	public List<FriendItem> items = new ArrayList<FriendItem>();
	public List<UserDefault> users = new ArrayList<UserDefault>();
	
	public boolean noCheck = false;
	public Friends(JSONObject values, boolean noCheck) throws Exception
	{
		// super.noCheck names the field in Base, which this class's noCheck hides; setting it here
		// does not disable the check in this class's init.
		super.noCheck = true;
		super.init(values);
		this._T = 568;
		this._CL = "Say\\Events__Friends";
		this.noCheck = noCheck;
		init(values);
	}

	public Friends() {
		super();
		this._T = 568;
		this._CL = "Say\\Events__Friends";
	}

	public Friends(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 568;
		this._CL = "Say\\Events__Friends";
		init(values);
	}

	public static Friends cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 568)
			return null;
		return new Friends(values);
	}

	@Override
	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			if (values.has("items") && !values.isNull("items"))
			{
				JSONArray var_item = values.optJSONArray("items");
				// Each element is built with FriendItem's one-argument constructor, so an element
				// whose own "_t" is present and not 2249 throws and stops parsing of the whole
				// object.
				for (int i = 0; i < var_item.length(); i++)
					this.items.add(new FriendItem(var_item.optJSONObject(i)));
			}

			if (values.has("users") && !values.isNull("users"))
			{
				JSONArray var_item = values.optJSONArray("users");
				for (int i = 0; i < var_item.length(); i++)
					this.users.add(new UserDefault(var_item.optJSONObject(i)));
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		// Overwrites any "_t" that super.toJSON wrote, so the output carries 568.
		ret.put("_t", this._T);

		JSONArray var_item_items = new JSONArray();
		for (FriendItem __l : this.items) 
			var_item_items.put(__l.toJSON());
		ret.put("items", var_item_items);

		JSONArray var_item_users = new JSONArray();
		for (UserDefault __l : this.users) 
			var_item_users.put(__l.toJSON());
		ret.put("users", var_item_users);

		return ret;
	}
}
