/*
 * An API method with type code 3124 that sends an integer id. _re turns the response JSON into a
 * ReminderItem held in re, and the listener is stored in successListener.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.tvguide.struct.ReminderItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetReminder extends ApiMethod< ReminderItem >
{	
	public GetReminder()
	{
		super();
		_T = 3124;
		_CL = "Tvguide__GetReminder";
	}

	@Override
	public void _re(JSONObject json) throws Exception
	{
		re = new ReminderItem(json);
	}

	@Override
	public void setOnSuccessListener(
		OnSuccessListener< ReminderItem > l)
	{
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("id", id);
		return o;
	}

	public Integer id;
}
