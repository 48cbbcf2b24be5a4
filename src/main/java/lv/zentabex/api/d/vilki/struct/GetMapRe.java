/*
 * Holds a first flag and a map of points of the Point type from the orientesanas package. init
 * reads "first" as a nullable Boolean, then builds each point from "points", given either as an
 * object keyed by numeric strings or as an array indexed from 0; toJSON writes both back, points
 * always as an object.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMapRe extends ApiStruct {

	public Boolean first;
	/**
	 * Points on the map
	 */
	public Map<Integer, lv.zentabex.api.d.orientesanas.struct.Point> points = new HashMap<>();
	public boolean noCheck = false;
	
	public GetMapRe() {
		_T = 3306;
		_CL = "D\\Vilki__GetMapRe";
	}
			
	public GetMapRe(JSONObject response, boolean noCheck) throws Exception {
		_T = 3306;
		_CL = "D\\Vilki__GetMapRe";
		this.noCheck = noCheck;
		init(response);
	}
		
	public GetMapRe(JSONObject response) throws Exception {
		_T = 3306;
		_CL = "D\\Vilki__GetMapRe";
		init(response);
	}
		
	/**
	 * Returns null unless "_t" is present and equals this type's code.
	 */
	public static GetMapRe cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3306)
			return null;
		return new GetMapRe(response);
	}
		
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// null when the key is missing or JSON null.
		first = response.isNull("first") ? null : Boolean.valueOf(response.optBoolean("first"));
		if (response.has("points") && !response.isNull("points")) {
			Object obj = response.opt("points");
			if (obj instanceof JSONObject) {
				JSONObject objs = (JSONObject)obj;
				Iterator<?> keys = objs.keys();
				while (keys.hasNext()) {
					String key = (String)keys.next();
					// A non-numeric key throws NumberFormatException; optJSONObject yields null
					// when the value is not an object, and that null is passed to the Point
					// constructor.
					points.put(Integer.parseInt(key), new lv.zentabex.api.d.orientesanas.struct.Point(objs.optJSONObject(key)));
				}
			}
			else if (obj instanceof JSONArray) {
				JSONArray objs = (JSONArray)obj;
				for (int i = 0; i < objs.length(); i++) {
					// Array positions become keys, so the first element is stored under 0.
					points.put(i, new lv.zentabex.api.d.orientesanas.struct.Point(objs.optJSONObject(i)));
				}
			}
		}
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("first", first);
		JSONObject pointsList = new JSONObject();
		for (Map.Entry<Integer, lv.zentabex.api.d.orientesanas.struct.Point> entry : points.entrySet()) {
			// Each point is serialized by its own toJSON and stored under its key as text.
			pointsList.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("points", pointsList);
		return json;
	}

}
