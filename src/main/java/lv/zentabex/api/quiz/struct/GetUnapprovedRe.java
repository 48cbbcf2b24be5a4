/*
 * Holds a list of Quiz entries, a count, UserBusiness values keyed by integer and an optional
 * LogsRe, and converts them to and from JSON tagged 1820. init fills each field, building the
 * nested UserBusiness, Quiz and LogsRe objects through their own constructors. toJSON writes the
 * same keys back through each nested object's toJSON.
 */
package lv.zentabex.api.quiz.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUnapprovedRe extends ApiStruct
{
	public boolean noCheck = false;
	public GetUnapprovedRe()
	{
		super();
		_T = 1820;
		_CL = "Quiz__GetUnapprovedRe";
	}

	public GetUnapprovedRe(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1820;
		_CL = "Quiz__GetUnapprovedRe";
		noCheck = isInner;
		init(json);
	}

	public GetUnapprovedRe(JSONObject json) throws Exception
	{
		super();
		_T = 1820;
		_CL = "Quiz__GetUnapprovedRe";
		init(json);
	}

	public static GetUnapprovedRe cast(JSONObject json) throws Exception
	{
		GetUnapprovedRe instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1820)
				return null;
			instance = new GetUnapprovedRe(json);
		}
		return instance;
	}

	/**
	 * Keys are the JSON object's keys parsed as integers, or the array positions when "bids"
	 * arrives as an array.
	 */
	public Map<Integer, UserBusiness> bids = new HashMap<>();
	public Integer count;
	public List<Quiz> items = new ArrayList<>();
	public LogsRe logs;
	/**
	 * The type check is skipped when "_t" is absent, so untagged JSON is accepted. It also stays
	 * unenforced for a mismatched code when noCheck was set by the two-argument constructor.
	 */
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if (json.has("bids") && !json.isNull("bids"))
		{
			// bids may arrive either as an object keyed by id or as a plain array
			Object bidsObj = json.opt("bids");
			if (bidsObj instanceof JSONObject)
			{
				JSONObject bidsObject = (JSONObject) bidsObj;
				Iterator<String> iterator = bidsObject.keys();
				while (iterator.hasNext())
				{
					String key = iterator.next();
					// A key that is not a decimal integer makes parseInt throw
					// NumberFormatException. That ends init, keeping only the entries read so far.
					bids.put(Integer.parseInt(key), new UserBusiness(bidsObject.optJSONObject(key)));
				}
			}
			else if (bidsObj instanceof JSONArray)
			{
				JSONArray bidsObject = (JSONArray) bidsObj;
				// Array positions become the keys, so [x, y] gives the entries 0 and 1.
				for (int i = 0; i<bidsObject.length(); i++)
					bids.put(i, new UserBusiness(bidsObject.optJSONObject(i)));
			}
		}
		// optInt yields 0 when "count" is missing or not numeric, so count is never null after
		// init.
		this.count = json.optInt("count");
		if (json.has("items") && !json.isNull("items"))
		{
			JSONArray jsonArray = json.optJSONArray("items");
			for (int i = 0; i<jsonArray.length(); i++)
				items.add(new Quiz(jsonArray.optJSONObject(i)));
		}
		if (json.has("logs") && !json.isNull("logs"))
			logs = new LogsRe(json.optJSONObject("logs"));
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();


		json.put("_t", _T);

		// bids is always written as an object with string keys. Array input such as [x, y]
		// therefore comes back out as {"0": x, "1": y}.
		JSONObject bidsObj = new JSONObject();
		for (Map.Entry<Integer, UserBusiness> item : bids.entrySet())
			bidsObj.put(item.getKey().toString(), item.getValue().toJSON());

		json.put("bids", bidsObj);
		json.put("count", count);
		JSONArray itemsArray = new JSONArray();
		for (Quiz item : items)
			itemsArray.put(item.toJSON());

		json.put("items", itemsArray);
		// A null logs reaches put as null, which in org.json removes the key instead of writing a
		// JSON null.
		json.put("logs", logs==null ? logs : logs.toJSON());
		return json;
	}
}
