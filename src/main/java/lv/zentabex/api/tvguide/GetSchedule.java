/*
 * An API method with type code 3099 that sends an integer channelId and a date string. _re turns
 * the response into a GetScheduleRe stored in re.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.tvguide.struct.GetScheduleRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSchedule extends ApiMethod< GetScheduleRe >
{	
	public GetSchedule()
	{
		super();
		_T = 3099;
		_CL = "Tvguide__GetSchedule";
	}

	@Override
	public void _re(JSONObject json) throws Exception
	{
		re = new GetScheduleRe(json);
	}

	@Override
	public void setOnSuccessListener(
		OnSuccessListener< GetScheduleRe > l)
	{
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Either value that is still null is omitted from the output rather than written as JSON
		// null.
		o.put("channelId", channelId);
		o.put("date", date);
		return o;
	}

	public Integer channelId;
	public String date;
}
