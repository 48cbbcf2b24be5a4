/*
 * Parses a JSON reply with type code 1161 into a page of Picture items with count, pg and pgs, and
 * rebuilds that JSON in toJSON. Constructors set _T before calling init, so the type check in init
 * compares against 1161, and the two-argument form can switch it off through noCheck.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyVotesRe extends ApiStruct {
	public Integer count;
	public List<Picture> items = new ArrayList<>();
	public Integer pg;
	public Integer pgs;
	
	public boolean noCheck = false; 
	public GetMyVotesRe() { 
		_T = 1161;
		_CL = "Rate__GetMyVotesRe";
	}
	
	public GetMyVotesRe(JSONObject json, boolean custom) throws Exception {
		_T = 1161;
	    _CL = "Rate__GetMyVotesRe";
		noCheck = custom;
		init(json);
    }
	
	public GetMyVotesRe(JSONObject json) throws Exception {
		_T = 1161;
	    _CL = "Rate__GetMyVotesRe";
	    init(json);
	}
	
	public static GetMyVotesRe cast(JSONObject json) throws Exception {
	    GetMyVotesRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 1161) return null;
	        result = new GetMyVotesRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		// The check fires only when "_t" is present, so JSON without it is read as this type; the
		// message is built from _T, not from the received code.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		count = json.optInt("count");
		if (json.has("items") && !json.isNull("items")) {
			JSONArray items = json.optJSONArray("items");
			for (int i = 0; i < items.length(); i++)
				this.items.add(new Picture(items.optJSONObject(i)));
		}
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count",count);
		// The list is written as an empty array when there are no items, so "items" is present in
		// the output even then.
		JSONArray Picture_items = new JSONArray();
		for (Picture e : items) {
			Picture_items.put(e.toJSON());
		}
		json.put("items", Picture_items);
		json.put("pg",pg);
		json.put("pgs",pgs);
		return json;
	}
}
