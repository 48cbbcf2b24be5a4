/*
 * Maps an outbox page response, type code 4077, between a JSON object and typed fields: a list of
 * OutboxItem objects plus pgs and total. init checks _t unless noCheck is set, fills the list from
 * the items array, then reads the two counts; toJSON writes them back.
 */
package lv.zentabex.api.d.liesmins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct
{
	public List<OutboxItem> items;
	public Integer pgs;
	public Integer total;

	public boolean noCheck = false;

	public GetOutboxRe()
	{
		_T = 4077;
		_CL = "D\\Liesmins__GetOutboxRe";

		items = new ArrayList<OutboxItem>();
	}

	public GetOutboxRe(JSONObject data, boolean no_check)
			throws Exception
	{
		// Must exist before init, which appends to it.
		items = new ArrayList<OutboxItem>();
		_T = 4077;
		_CL = "D\\Liesmins__GetOutboxRe";
		noCheck = no_check;
		init(data);
	}

	public GetOutboxRe(JSONObject data) throws Exception
	{
		items = new ArrayList<OutboxItem>();
		_T = 4077;
		_CL = "D\\Liesmins__GetOutboxRe";
		init(data);
	}

	public static GetOutboxRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4077)
			return null;

		return new GetOutboxRe(object);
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

		if (!(!data.has("items") || data.isNull("items")))
		{
			JSONArray o = data.optJSONArray("items");
			for (int i = 0; i < o.length(); i++)
			{
				// Each element goes through the OutboxItem constructor; a non-object element is
				// passed in as null.
				items.add(new OutboxItem(o.optJSONObject(i)));
			}
		}

		// Both counts become 0 when missing, so 0 does not tell an empty page from an absent
		// field.
		pgs = data.optInt("pgs");
		total = data.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		{
			JSONArray _items = new JSONArray();
			for (OutboxItem it : items)
			{
				_items.put(it.toJSON());
			}
			o.put("items", _items);
		}
		o.put("pgs", pgs);
		o.put("total", total);
		return o;
	}
}
