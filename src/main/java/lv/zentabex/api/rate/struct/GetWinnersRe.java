/*
 * Models a reply with type code 3953 describing one page of Picture items together with the text
 * fields caption, startDay and endDay, a list of filterCaption strings and the numbers count,
 * page, pages and week. init reads string fields only when the key holds a non-null value,
 * defaults numbers to 0 through optInt, and appends list elements; toJSON writes every field back
 * under the same keys.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWinnersRe extends ApiStruct {
	public String caption;
	public Integer count;
	public String endDay;
	public List<String> filterCaption = new ArrayList<>();
	public List<Picture> items = new ArrayList<>();
	public Integer page;
	public Integer pages;
	public String startDay;
	public Integer week;
	
	public boolean noCheck = false; 
	public GetWinnersRe() { 
		_T = 3953;
		_CL = "Rate__GetWinnersRe";
	}
	
	public GetWinnersRe(JSONObject json, boolean custom) throws Exception {
		_T = 3953;
	    _CL = "Rate__GetWinnersRe";
		noCheck = custom;
		init(json);
    }
	
	public GetWinnersRe(JSONObject json) throws Exception {
		_T = 3953;
	    _CL = "Rate__GetWinnersRe";
	    init(json);
	}
	
	/**
	 * A missing "_t" makes cast return null, even though init alone would accept such JSON.
	 */
	public static GetWinnersRe cast(JSONObject json) throws Exception {
	    GetWinnersRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 3953) return null;
	        result = new GetWinnersRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (json.has("caption") && !json.isNull("caption")) {
		    caption = json.optString("caption", null);
		}
		count = json.optInt("count");
		if (json.has("endDay") && !json.isNull("endDay")) {
		    endDay = json.optString("endDay", null);
		}
		if (json.has("filterCaption") && !json.isNull("filterCaption")) {
			JSONArray filterCaption = json.optJSONArray("filterCaption");
			// optString with a null default turns a JSON null element into null and renders other
			// values, such as the number 7, as the string "7".
			for (int i = 0; i < filterCaption.length(); i++)
				this.filterCaption.add(filterCaption.optString(i, null));
		}
		if (json.has("items") && !json.isNull("items")) {
			JSONArray items = json.optJSONArray("items");
			for (int i = 0; i < items.length(); i++)
				this.items.add(new Picture(items.optJSONObject(i)));
		}
		page = json.optInt("page");
		pages = json.optInt("pages");
		if (json.has("startDay") && !json.isNull("startDay")) {
		    startDay = json.optString("startDay", null);
		}
		// week, like page and pages, reads as 0 when absent.
		week = json.optInt("week");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// org.json drops a key put with a null value, so an unset caption, endDay or startDay is
		// absent from the output instead of written as null.
		json.put("caption",caption);
		json.put("count",count);
		json.put("endDay",endDay);
		JSONArray filterCaption_filterCaption = new JSONArray();
		for (String e : filterCaption) {
			filterCaption_filterCaption.put(e);
		}
		json.put("filterCaption", filterCaption_filterCaption);
		JSONArray Picture_items = new JSONArray();
		for (Picture e : items) {
			Picture_items.put(e.toJSON());
		}
		json.put("items", Picture_items);
		json.put("page",page);
		json.put("pages",pages);
		json.put("startDay",startDay);
		json.put("week",week);
		return json;
	}
}
