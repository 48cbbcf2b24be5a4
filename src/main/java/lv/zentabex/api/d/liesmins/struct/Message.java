/*
 * Maps a single message, type code 4086, between a JSON object and typed fields. init checks _t
 * unless noCheck is set, reads the four integers with optInt and the two strings only when present
 * and non-null; toJSON writes all six back, leaving out null ones.
 */
package lv.zentabex.api.d.liesmins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct
{
	public Integer cid;
	public String date;
	public Integer id;
	public Integer sender;
	public String text;
	public Integer type;

	public boolean noCheck = false;

	public Message()
	{
		_T = 4086;
		_CL = "D\\Liesmins__Message";
	}

	public Message(JSONObject data, boolean no_check)
			throws Exception
	{
		_T = 4086;
		_CL = "D\\Liesmins__Message";
		noCheck = no_check;
		init(data);
	}

	public Message(JSONObject data) throws Exception
	{
		_T = 4086;
		_CL = "D\\Liesmins__Message";
		init(data);
	}

	/**
	 * Returns null for a missing or different _t, where the constructor would throw for a
	 * different one.
	 */
	public static Message cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4086)
			return null;

		return new Message(object);
	}

	public void init(JSONObject data) throws Exception
	{
		if (data == null)
			return;

		if (!noCheck)
		{
			if (data.has("_t") && data.optInt("_t") != _T)
				throw new Exception("Undefined type " + _T
						+ "; Check your API SDK version!!!");
		}

		cid = data.optInt("cid");

		if (!(!data.has("date") || data.isNull("date")))
		{
			// Kept as the raw string; no date parsing happens here.
			date = data.optString("date", null);
		}

		id = data.optInt("id");
		sender = data.optInt("sender");

		if (!(!data.has("text") || data.isNull("text")))
		{
			text = data.optString("text", null);
		}

		// type is read as a plain number, 0 when absent.
		type = data.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		o.put("cid", cid);
		o.put("date", date);
		o.put("id", id);
		o.put("sender", sender);
		o.put("text", text);
		o.put("type", type);
		return o;
	}
}
