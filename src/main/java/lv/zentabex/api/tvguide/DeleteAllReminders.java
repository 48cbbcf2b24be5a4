/*
 * An API method with type code 3129 that sends no parameters beyond "_t". _re builds a Status from
 * the response JSON and stores it in re, and setOnSuccessListener keeps the callback in
 * successListener.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAllReminders extends ApiMethod< Status >
{	
	public DeleteAllReminders()
	{
		super();
		_T = 3129;
		_CL = "Tvguide__DeleteAllReminders";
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
		return o;
	}
}
