/*
 * Maps ad items with type code 3200 that carry a text string on top of the Base fields. JSON input
 * goes through Base.init and then this init, and toJSON appends "text".
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Menu extends Base
{
	{
		_T = 3200;
		_CL = "Ads\\Items__Menu";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public String text;

	/* CONSTRUCTORS */

	public Menu() {}

	public Menu(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public Menu(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static Menu cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 3200) return null;
		return new Menu(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		// Uses this class's noCheck, which is false unless the two-argument constructor set it.
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Absent or JSON-null text leaves the field null, and toJSON then omits the key rather
		// than writing null.
		if (source.has("text") && !source.isNull("text")) {
			text = source.optString("text", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("text", text);
		return json;
	}
}
