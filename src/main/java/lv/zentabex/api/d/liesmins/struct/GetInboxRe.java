/*
 * Maps an inbox page response, type code 4073, between a JSON object and typed fields: a list of
 * conversations plus pgs, showFavorite and total. init checks _t unless noCheck is set, then
 * builds one Conversation per array element; toJSON writes the list back as an array.
 */
package lv.zentabex.api.d.liesmins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct
{
	public List<Conversation> conversations;
	public Integer pgs;
	public Boolean showFavorite;
	public Integer total;

	public boolean noCheck = false;

	public GetInboxRe()
	{
		_T = 4073;
		_CL = "D\\Liesmins__GetInboxRe";

		conversations = new ArrayList<Conversation>();
	}

	public GetInboxRe(JSONObject data, boolean no_check)
			throws Exception
	{
		// The list must exist before init, which appends to it rather than replacing it; calling
		// init again adds the entries a second time.
		conversations = new ArrayList<Conversation>();
		_T = 4073;
		_CL = "D\\Liesmins__GetInboxRe";
		noCheck = no_check;
		init(data);
	}

	public GetInboxRe(JSONObject data) throws Exception
	{
		conversations = new ArrayList<Conversation>();
		_T = 4073;
		_CL = "D\\Liesmins__GetInboxRe";
		init(data);
	}

	public static GetInboxRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4073)
			return null;

		return new GetInboxRe(object);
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

		if (!(!data.has("conversations") || data
				.isNull("conversations")))
		{
			JSONArray o = data.optJSONArray("conversations");
			for (int i = 0; i < o.length(); i++)
			{
				// Elements use the one-argument constructor, so noCheck does not pass down; a
				// non-object element comes back null from optJSONObject and yields a Conversation
				// with every field null.
				conversations.add(new Conversation(o
						.optJSONObject(i)));
			}
		}

		pgs = data.optInt("pgs");
		showFavorite = (data.isNull("showFavorite") ? null
				: data.optBoolean("showFavorite"));
		total = data.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		{
			// An empty list is written as an empty array rather than left out.
			JSONArray _conversations = new JSONArray();
			for (Conversation it : conversations)
			{
				_conversations.put(it.toJSON());
			}
			o.put("conversations", _conversations);
		}
		o.put("pgs", pgs);
		o.put("showFavorite", showFavorite);
		o.put("total", total);
		return o;
	}
}
