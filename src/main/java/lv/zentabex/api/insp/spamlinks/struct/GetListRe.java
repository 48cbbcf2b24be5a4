/*
 * Parses and rebuilds one page of spam links. init checks _t against 608, turns each element of
 * the links array into a LinkItem and reads pgs, and toJSON writes the same keys back. cast
 * returns an instance only for objects tagged 608, and noCheck switches the type check off.
 */
package lv.zentabex.api.insp.spamlinks.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spam linku saraksts
 * 
 */
public class GetListRe extends ApiStruct
{

	/**
	 * Starts empty and init only appends, so calling init twice on one instance duplicates the
	 * links.
	 */
	public List<LinkItem> links = new ArrayList<LinkItem>();
	/**
	 * Lapu skaits
	 */
	public Integer pgs;

	public GetListRe()
	{
		this._T = 608;
		this._CL = "Insp\\Spamlinks__GetListRe";
	}

	public boolean noCheck = false;

	public GetListRe(JSONObject obj, boolean noCheck) throws Exception
	{
		this._T = 608;
		this._CL = "Insp\\Spamlinks__GetListRe";
		// noCheck has to be set before init, because init reads it to decide whether a mismatched
		// _t throws.
		this.noCheck = noCheck;
		init(obj);
	}

	public GetListRe(JSONObject obj) throws Exception
	{
		this._T = 608;
		this._CL = "Insp\\Spamlinks__GetListRe";
		init(obj);
	}

	/**
	 * Returns null for a null object, a missing _t or any other code; for example _t 617 gives
	 * null and 608 gives a parsed list.
	 */
	public static GetListRe cast(JSONObject obj) throws Exception
	{
		if (obj != null && obj.has("_t"))
		{
			if (obj.optInt("_t") == 608)
			{
				return new GetListRe(obj);
			}
			return null;
		}
		return null;
	}

	public void init(JSONObject obj) throws Exception
	{
		if (obj == null) return;
		if (!this.noCheck && obj.has("_t"))
		{
			if (obj.optInt("_t") != this._T)
			{
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if (!obj.has("links") || obj.isNull("links"))
		{
		}
		else
		{
			JSONArray arr_links = obj.optJSONArray("links");
			for (int i1 = 0; i1 < arr_links.length(); i1++)
			{
				// optJSONObject gives null for an element that is not an object, and LinkItem's
				// init returns at once on null, so that entry becomes an item whose data fields
				// are all null.
				this.links.add(new LinkItem(arr_links.optJSONObject(i1)));
			}
		}
		// optInt yields 0 when pgs is missing or not a number, so pgs is never null after init.
		this.pgs = obj.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		JSONArray arr_links = new JSONArray();
		for (LinkItem links_item : this.links)
		{
			arr_links.put(links_item.toJSON());
		}
		obj.put("links", arr_links);
		obj.put("pgs", this.pgs);
		return obj;
	}

}
