/*
 * An API method with type code 3104 that sends isRepeating, minutesBefore and scheduleId. _re
 * turns the response JSON into a ReminderItem stored in re, and setOnSuccessListener keeps the
 * callback in successListener.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.tvguide.struct.ReminderItem;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveReminder extends ApiMethod< ReminderItem >
{	
	public SaveReminder()
	{
		super();
		_T = 3104;
		_CL = "Tvguide__SaveReminder";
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
		// Any of these three fields left null is omitted, because org.json removes a key that is
		// put with null.
		o.put("isRepeating", isRepeating);
		o.put("minutesBefore", minutesBefore);
		o.put("scheduleId", scheduleId);
		return o;
	}

	public Boolean isRepeating;
	public Integer minutesBefore;
	public Integer scheduleId;
}
