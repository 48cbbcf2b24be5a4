/*
 * Maps a message list response, type code 4075, between a JSON object and a list of Message
 * objects. init checks _t unless noCheck is set and appends one Message per element of the
 * messages array; toJSON turns each back with Message.toJSON.
 */
package lv.zentabex.api.d.liesmins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct
{
	public List<Message> messages;

	public boolean noCheck = false;

	public GetMessagesRe()
	{
		_T = 4075;
		_CL = "D\\Liesmins__GetMessagesRe";

		messages = new ArrayList<Message>();
	}

	public GetMessagesRe(JSONObject data, boolean no_check)
			throws Exception
	{
		_T = 4075;
		_CL = "D\\Liesmins__GetMessagesRe";
		// Created before init because init adds to it; a missing or null messages key leaves it
		// empty.
		messages = new ArrayList<Message>();
		noCheck = no_check;
		init(data);
	}

	public GetMessagesRe(JSONObject data) throws Exception
	{
		_T = 4075;
		_CL = "D\\Liesmins__GetMessagesRe";
		messages = new ArrayList<Message>();
		init(data);
	}

	public static GetMessagesRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4075)
			return null;

		return new GetMessagesRe(object);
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

		if (!(!data.has("messages") || data.isNull("messages")))
		{
			JSONArray o = data.optJSONArray("messages");
			for (int i = 0; i < o.length(); i++)
			{
				// A nested _t other than 4086 throws, even when this object was built with noCheck
				// set.
				messages.add(new Message(o.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		{
			JSONArray _messages = new JSONArray();
			for (Message it : messages)
			{
				_messages.put(it.toJSON());
			}
			o.put("messages", _messages);
		}
		return o;
	}
}
