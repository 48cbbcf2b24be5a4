/*
 * Converts one list entry (an optional integer id, a nested User and a wish string) between a JSON
 * object and fields, guarded by the type tag 3586. Constructors set the tag and class name, then
 * init reads the fields. cast is the lenient entry point. toJSON writes the fields back under the
 * same keys.
 */
package lv.zentabex.api.d.svetkulentite2017.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class getDataItem extends ApiStruct
{
	@Nullable
	public Integer id; //id
	public User user; //user
	/**
	 * When true, init skips the "_t" comparison for this object only.
	 */
	public boolean noCheck = false;
    public String wish; //wish



	public getDataItem() {
		this._T = 3586;
		this._CL = "D\\Svetkulentite2017__getDataItem";
	}

	public getDataItem(final JSONObject data, boolean noCheck) throws Exception {
		this._T = 3586;
		this._CL = "D\\Svetkulentite2017__getDataItem";
		this.noCheck = noCheck;
		init(data);
	}
	public getDataItem(final JSONObject data) throws Exception {
		this._T = 3586;
		this._CL = "D\\Svetkulentite2017__getDataItem";
		init(data);
	}

	/**
	 * Returns null instead of throwing when data is null, lacks "_t", or carries another tag; only
	 * a matching tag reaches the constructor.
	 */
	public static getDataItem cast(final JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 3586) return null;
			return new getDataItem(data);
		} else return null;
	}

	public void init(final JSONObject data) throws Exception {
		if (data != null) {
			// Only a "_t" that is present and different throws; an object without "_t" is accepted
			// as this type.
			if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// isNull is true both for a missing key and for an explicit null, so either leaves id
			// null; otherwise optInt reads the value.
			this.id = data.isNull("id") ?  null : data.optInt("id");
			if (data.has("user") && !data.isNull("user")) this.user = User.cast(data.optJSONObject("user"));
			if (data.has("wish") && !data.isNull("wish")) this.wish = data.optString("wish", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("id", this.id);
		// org.json drops a key put with a null value, so a missing user is left out of the output
		// rather than written as null.
		if(this.user == null) data.put("user", this.user);
		else data.put("user", this.user.toJSON());
		data.put("wish", this.wish);
		return data;
	}

}
