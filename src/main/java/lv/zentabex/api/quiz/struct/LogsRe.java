/*
 * Wraps a page of LogItem entries, tagged 1985, together with the integers count, pg and total.
 * init reads the integers with a default of 0 and builds one LogItem per array element. toJSON
 * writes the items back as an array in list order.
 */
package lv.zentabex.api.quiz.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogsRe extends ApiStruct
{
	public boolean noCheck = false;
	public LogsRe()
	{
		super();
		_T = 1985;
		_CL = "Quiz__LogsRe";
	}

	public LogsRe(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1985;
		_CL = "Quiz__LogsRe";
		noCheck = isInner;
		init(json);
	}

	public LogsRe(JSONObject json) throws Exception
	{
		super();
		_T = 1985;
		_CL = "Quiz__LogsRe";
		init(json);
	}

	public static LogsRe cast(JSONObject json) throws Exception
	{
		LogsRe instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1985)
				return null;
			instance = new LogsRe(json);
		}
		return instance;
	}

public Integer count;
public List<LogItem> items = new ArrayList<>();
public Integer pg;
public Integer total;
								public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		this.count = json.optInt("count");
		if (json.has("items") && !json.isNull("items"))
		{
			JSONArray jsonArray = json.optJSONArray("items");
			for (int i = 0; i<jsonArray.length(); i++)
				items.add(new LogItem(jsonArray.optJSONObject(i)));
		}
		// Like count, pg and total default to 0 when absent.
		this.pg = json.optInt("pg");
		this.total = json.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count", count);
		JSONArray itemsArray = new JSONArray();
		for (LogItem item : items)
			itemsArray.put(item.toJSON());
		// An empty list still writes "items": [] rather than omitting the key.
		json.put("items", itemsArray);
		json.put("pg", pg);
		json.put("total", total);
		return json;
	}
}
