/*
 * Parses a score table into a map from integer key to TopItem, plus a total count. The table is
 * accepted either as a JSON object with numeric keys or as an array. toJSON always writes it back
 * as an object with string keys.
 */
package lv.zentabex.api.d.jani16.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct  {
	public Integer total;
	/**
	 * HashMap keeps no insertion order, so the order of scores in the output can differ from the
	 * input.
	 */
	public Map<Integer, TopItem> scores = new HashMap<>();
	public boolean noCheck = false;
	public GetTopRe(){
		_T = 2071;
		_CL = "D\\Jani16__GetTopRe";
	}
	public GetTopRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2071;
		_CL = "D\\Jani16__GetTopRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GetTopRe(JSONObject jsonData) throws Exception{
		_T = 2071;
		_CL = "D\\Jani16__GetTopRe";
		init(jsonData);
	}
	public static GetTopRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2071){
				return new GetTopRe(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		if ((jsonData.has("scores"))&&(!jsonData.isNull("scores"))){
			// scores may arrive either as an object keyed by number or as a plain array
			Object obj = jsonData.opt("scores");
			if (obj instanceof JSONObject){
				JSONObject list = (JSONObject) obj;
				Iterator<String> iterator = list.keys();
				while (iterator.hasNext()){
					String key = iterator.next();
					// Each key must parse as an int, so a key such as "a" throws
					// NumberFormatException. A key already in the map from an earlier init is
					// overwritten.
					scores.put(Integer.parseInt(key), new TopItem(list.optJSONObject(key)));
				}
			} else if (obj instanceof JSONArray){
				JSONArray list = (JSONArray) obj;
				for (int i = 0; i < list.length(); i++) {
					// Array elements are keyed by position, so an array of two entries gives keys
					// 0 and 1.
					scores.put(i, new TopItem(list.optJSONObject(i)));
				}
			}
		}
		// total is 0 when absent, whatever the form of scores.
		total = jsonData.optInt("total");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Because the map is written as an object, a two-element array input comes back out as
		// {"0":…,"1":…} rather than as an array.
		JSONObject list = new JSONObject();
		for (Map.Entry<Integer, TopItem> set : scores.entrySet()) {
			list.put(set.getKey().toString(),set.getValue().toJSON());
		}
		out.put("scores", list);
		out.put("total", total);
		return out;
	}
}
