/*
 * Maps one category record between a JSON object and public fields, tagged with type code 4374.
 * cast checks the "_t" tag before building one. The constructors set the tag and class label, then
 * init copies "id", "selected" and "title". toJSON writes these fields back.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {
	public String id; // Category ID
	public Boolean selected; // Whether the category is selected
	public String title; // Category title
	public boolean noCheck = false;
	public Category() {
		_T = 4374;
		_CL = "Zinas__Category";
	}
	/**
	 * noCheck is assigned before init runs, so init already sees it; passing true lets a JSON with
	 * a different "_t" load.
	 */
	public Category(JSONObject json, boolean noCheck) throws Exception {
		_T = 4374;
		_CL = "Zinas__Category";
		this.noCheck = noCheck;
		init(json);
	}
	public Category (JSONObject json) throws Exception {
		_T = 4374;
		_CL = "Zinas__Category";
		init(json);
	}
	/**
	 * Returns null for null input, a missing "_t" or any other code; {"_t":4374,"id":"7"} gives a
	 * category with id "7".
	 */
	public static Category cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4374) {
				return new Category(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("id") && !json.isNull("id"))
				id = json.optString("id", null);
			// isNull is also true for a missing key, so an absent "selected" leaves null rather
			// than false.
			selected = json.isNull("selected")?null:json.optBoolean("selected");
			if(json.has("title") && !json.isNull("title"))
				title = json.optString("title", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Putting a null value drops the key, so unset fields are absent from the output.
		json.put("id", id);
		json.put("selected", selected);
		json.put("title", title);
		return json;
	}
}
