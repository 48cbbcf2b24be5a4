/*
 * Holds the filter setup returned under type code 3965: a FilterGroups object, a FilterValues
 * object and a list of text values. init builds each nested object only when its key is present
 * and not JSON null, and copies userTextValues element by element. toJSON writes each nested
 * object through its own toJSON, or drops the key when the object is null.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadFiltersRe extends ApiStruct {
	public FilterGroups filters;
	/**
	 * Starts empty and is only appended to by init, so parsing into an object that already holds
	 * values keeps the old ones first.
	 */
	public List<String> userTextValues = new ArrayList<>();
	public FilterValues userValues;
	
	public boolean noCheck = false; 
	public LoadFiltersRe() { 
		_T = 3965;
		_CL = "Rate__LoadFiltersRe";
	}
	
	public LoadFiltersRe(JSONObject json, boolean custom) throws Exception {
		_T = 3965;
	    _CL = "Rate__LoadFiltersRe";
		noCheck = custom;
		init(json);
    }
	
	public LoadFiltersRe(JSONObject json) throws Exception {
		_T = 3965;
	    _CL = "Rate__LoadFiltersRe";
	    init(json);
	}
	
	public static LoadFiltersRe cast(JSONObject json) throws Exception {
	    LoadFiltersRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 3965) return null;
	        result = new LoadFiltersRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (json.has("filters") && !json.isNull("filters")) {
		    filters = new FilterGroups(json.optJSONObject("filters"));
		}
		if (json.has("userTextValues") && !json.isNull("userTextValues")) {
			JSONArray userTextValues = json.optJSONArray("userTextValues");
			// A JSON null element is kept as a null entry, and a non-string element such as true
			// becomes "true".
			for (int i = 0; i < userTextValues.length(); i++)
				this.userTextValues.add(userTextValues.optString(i, null));
		}
		if (json.has("userValues") && !json.isNull("userValues")) {
		    userValues = new FilterValues(json.optJSONObject("userValues"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		if (filters == null)
			json.put("filters",filters);
		else
			json.put("filters",filters.toJSON());
		// The list is always written, as an empty array when there are no values.
		JSONArray userTextValues_userTextValues = new JSONArray();
		for (String e : userTextValues) {
			userTextValues_userTextValues.put(e);
		}
		json.put("userTextValues", userTextValues_userTextValues);
		if (userValues == null)
			json.put("userValues",userValues);
		else
			json.put("userValues",userValues.toJSON());
		return json;
	}
}
