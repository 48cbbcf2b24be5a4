/*
 * One category with a title and two integer counters, read by init and written back by toJSON;
 * init rejects a differing "_t" unless noCheck is set.
 */
package lv.zentabex.api.d.vilki.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

	public Integer found;
	public String title;
	public Integer total;
	public boolean noCheck = false;
	
	public Category() {
		_T = 3300;
		_CL = "D\\Vilki__Category";
	}
			
	public Category(JSONObject response, boolean noCheck) throws Exception {
		_T = 3300;
		_CL = "D\\Vilki__Category";
		this.noCheck = noCheck;
		init(response);
	}
		
	public Category(JSONObject response) throws Exception {
		_T = 3300;
		_CL = "D\\Vilki__Category";
		init(response);
	}
		
	/**
	 * Returns null unless "_t" is present and equals this type's code.
	 */
	public static Category cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3300)
			return null;
		return new Category(response);
	}
		
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt returns 0 for a missing or non-numeric value, so found and total are 0, not null,
		// after init reads a non-null response.
		found = response.optInt("found");
		// title stays null when absent or JSON null.
		if (response.has("title") && !response.isNull("title")) {
			title = response.optString("title", null);
		}
		total = response.optInt("total");
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("found", found);
		json.put("title", title);
		json.put("total", total);
		return json;
	}

}
