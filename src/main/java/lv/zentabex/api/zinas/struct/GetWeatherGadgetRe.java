/*
 * Wraps a list of WeatherItem entries for a response tagged 5114. A constructor sets the tag and
 * label and calls init, which checks "_t" unless noCheck is true and builds one WeatherItem per
 * "items" element. toJSON writes the tag and every item back.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherGadgetRe extends ApiStruct {
	public List<WeatherItem> items = new ArrayList<>(); // List of items
	public boolean noCheck = false;
	public GetWeatherGadgetRe() {
		_T = 5114;
		_CL = "Zinas__GetWeatherGadgetRe";
	}
	/**
	 * noCheck must be set before init, since init reads it.
	 */
	public GetWeatherGadgetRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 5114;
		_CL = "Zinas__GetWeatherGadgetRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetWeatherGadgetRe (JSONObject json) throws Exception {
		_T = 5114;
		_CL = "Zinas__GetWeatherGadgetRe";
		init(json);
	}
	/**
	 * Null unless "_t" is present and equals 5114; an object of the same shape tagged 5133 is
	 * rejected.
	 */
	public static GetWeatherGadgetRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==5114) {
				return new GetWeatherGadgetRe(json);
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
			// An absent or JSON-null "items" leaves the list empty; elements are appended in array
			// order.
			if(json.has("items") && !json.isNull("items")) {
				JSONArray items2;
				items2 = json.optJSONArray("items");
				for(int i=0;i<items2.length();i++)
					this.items.add(new WeatherItem(items2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray items2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.WeatherItem _item: this.items)
			items2.put(_item.toJSON());
		// Written even when empty, so "items" is always present in the output.
		json.put("items", items2);
		return json;
	}
}
