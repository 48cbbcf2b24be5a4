/*
 * Mirrors a JSON object tagged 1771 with one optional string field and seven integer fields. init
 * reads them, defaulting each integer to 0 when absent, and toJSON writes the same keys back along
 * with the type code.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct
{
	public boolean noCheck = false;
	public Item()
	{
		super();
		_T = 1771;
		_CL = "Quiz__Item";
	}

	public Item(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1771;
		_CL = "Quiz__Item";
		noCheck = isInner;
		init(json);
	}

	public Item(JSONObject json) throws Exception
	{
		super();
		_T = 1771;
		_CL = "Quiz__Item";
		init(json);
	}

	public static Item cast(JSONObject json) throws Exception
	{
		Item instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1771)
				return null;
			instance = new Item(json);
		}
		return instance;
	}

	
	public String data;
	
	public Integer id;
	
	public Integer order;
	
	public Integer qid;
	
	public Integer removable;
	
	public Integer section;
	
	public Integer status;
	
	public Integer type;
	
	/**
	 * Runs after the constructor has set _T and, when given, noCheck. A differing "_t" throws only
	 * when noCheck is false, and a missing "_t" passes.
	 */
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// data is set only when the key holds a non-null value; otherwise it keeps its previous
		// value, which is null on a new object.
		if (json.has("data") && !json.isNull("data"))
			this.data = json.optString("data", null);
		// Unlike data, every integer field is assigned on each call, with 0 for a missing key. For
		// example, {"id":5} leaves order, qid and the rest at 0, not null.
		this.id = json.optInt("id");
		this.order = json.optInt("order");
		this.qid = json.optInt("qid");
		this.removable = json.optInt("removable");
		this.section = json.optInt("section");
		this.status = json.optInt("status");
		this.type = json.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null data makes put remove the key, so the output then has no "data" entry.
		json.put("data", data);
		json.put("id", id);
		json.put("order", order);
		json.put("qid", qid);
		json.put("removable", removable);
		json.put("section", section);
		json.put("status", status);
		json.put("type", type);
		return json;
	}
}
