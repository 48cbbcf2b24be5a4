/*
 * Maps a forecast made of a list of Weather entries to and from JSON under type code 5111. init
 * checks the "_t" tag unless noCheck is set, then builds one Weather per element of "items".
 * toJSON writes the tag and serializes each entry back in list order.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Forecast extends ApiStruct {
	public List<Weather> items = new ArrayList<>(); // Region's forecasts
	public boolean noCheck = false;
	public Forecast() {
		_T = 5111;
		_CL = "Zinas__Forecast";
	}
	public Forecast(JSONObject json, boolean noCheck) throws Exception {
		_T = 5111;
		_CL = "Zinas__Forecast";
		this.noCheck = noCheck;
		init(json);
	}
	public Forecast (JSONObject json) throws Exception {
		_T = 5111;
		_CL = "Zinas__Forecast";
		init(json);
	}
	/**
	 * Yields null unless "_t" is present and equals 5111; a matching object is parsed with the tag
	 * check on.
	 */
	public static Forecast cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==5111) {
				return new Forecast(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			// A JSON without "_t" passes; only a present, different code throws, and the message
			// shows this class's own code, not the one received.
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("items") && !json.isNull("items")) {
				JSONArray items2;
				items2 = json.optJSONArray("items");
				// Entries are appended, so calling init twice on one object doubles the list.
				for(int i=0;i<items2.length();i++)
					this.items.add(new Weather(items2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray items2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.Weather _item: this.items)
			items2.put(_item.toJSON());
		json.put("items", items2);
		return json;
	}
}
