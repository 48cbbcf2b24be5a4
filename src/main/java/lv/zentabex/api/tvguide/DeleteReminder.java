/*
 * An API method with type code 3128 that sends one integer id. _re builds a Status from the
 * response and stores it in re.
 */
package lv.zentabex.api.tvguide;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteReminder extends ApiMethod< Status >
{	
	public DeleteReminder()
	{
		super();
		_T = 3128;
		_CL = "Tvguide__DeleteReminder";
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
		// A null id is omitted, because org.json removes a key that is put with null.
		o.put("id", id);
		return o;
	}

	public Integer id;
}
