/*
 * Wraps a list of WeatherItemDay entries for a response tagged 5137. init validates the tag unless
 * noCheck is true, then builds one WeatherItemDay per "items" element. toJSON writes the tag and
 * each entry's JSON in list order.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherFullRe extends ApiStruct {
	public List<WeatherItemDay> items = new ArrayList<>(); // List of items
	public boolean noCheck = false;
	public GetWeatherFullRe() {
		_T = 5137;
		_CL = "Zinas__GetWeatherFullRe";
	}
	public GetWeatherFullRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 5137;
		_CL = "Zinas__GetWeatherFullRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetWeatherFullRe (JSONObject json) throws Exception {
		_T = 5137;
		_CL = "Zinas__GetWeatherFullRe";
		init(json);
	}
	/**
	 * Returns null on null input, a missing "_t" or a code other than 5137.
	 */
	public static GetWeatherFullRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==5137) {
				return new GetWeatherFullRe(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			// Only a present, different code throws; the message shows 5137, not the code
			// received.
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("items") && !json.isNull("items")) {
				JSONArray items2;
				items2 = json.optJSONArray("items");
				// Appends, so a second init on the same object adds to the earlier entries.
				for(int i=0;i<items2.length();i++)
					this.items.add(new WeatherItemDay(items2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray items2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.WeatherItemDay _item: this.items)
			items2.put(_item.toJSON());
		json.put("items", items2);
		return json;
	}
}
