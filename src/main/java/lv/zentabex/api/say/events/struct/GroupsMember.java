/*
 * Carries a list of GroupsMemberItem entries in an event tagged 2438, parsed from and written to
 * JSON. Construction runs Base's init, then sets _T, then this class's init, which checks "_t" and
 * appends one item per array element; toJSON emits the list after Base's fields.
 */
package lv.zentabex.api.say.events.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupsMember extends Base
{
	public List<GroupsMemberItem> items = new ArrayList<GroupsMemberItem>();
	
	/**
	 * Independent of the noCheck field in Base; only this one guards the check in init below.
	 */
	public boolean noCheck = false;
	public GroupsMember(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2438;
		this._CL = "Say\\Events__GroupsMember";
		this.noCheck = noCheck;
		init(values);
	}

	public GroupsMember() {
		super();
		this._T = 2438;
		this._CL = "Say\\Events__GroupsMember";
	}

	public GroupsMember(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2438;
		this._CL = "Say\\Events__GroupsMember";
		init(values);
	}

	public static GroupsMember cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2438)
			return null;
		return new GroupsMember(values);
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
				// Each element goes through GroupsMemberItem's one-argument constructor, which
				// applies its own check, so an element tagged other than 2437 throws.
				for (int i = 0; i < var_item.length(); i++)
					this.items.add(new GroupsMemberItem(var_item.optJSONObject(i)));
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		JSONArray var_item_items = new JSONArray();
		for (GroupsMemberItem __l : this.items) 
			var_item_items.put(__l.toJSON());
		ret.put("items", var_item_items);

		return ret;
	}
}
