/*
 * An API method with type code 3139 that sends one string, kw. _re builds a Status from the
 * response and stores it in re.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod< Status >
{	
	public Stats()
	{
		super();
		_T = 3139;
		_CL = "Tvguide__Stats";
	}

	@Override
	public void _re(JSONObject json) throws Exception
	{
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(
		OnSuccessListener< Status > l)
	{
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null kw leaves the key out of the JSON.
		o.put("kw", kw);
		return o;
	}

	public String kw;
}
