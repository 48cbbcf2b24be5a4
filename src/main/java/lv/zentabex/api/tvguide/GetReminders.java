/*
 * An API method with type code 3103 whose single parameter is pg. _re turns the response JSON into
 * a GetRemindersRe held in re, and setOnSuccessListener stores the callback.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.tvguide.struct.GetRemindersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetReminders extends ApiMethod< GetRemindersRe >
{	
	public GetReminders()
	{
		super();
		_T = 3103;
		_CL = "Tvguide__GetReminders";
	}

	@Override
	public void _re(JSONObject json) throws Exception
	{
		re = new GetRemindersRe(json);
	}

	@Override
	public void setOnSuccessListener(
		OnSuccessListener< GetRemindersRe > l)
	{
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// If pg is left null, the key is dropped from the JSON.
		o.put("pg", pg);
		return o;
	}

	public Integer pg;
}
