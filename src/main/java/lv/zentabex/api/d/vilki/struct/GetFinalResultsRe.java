/*
 * Holds a results listing: two optional flags and a map of FinalResult rows. init reads "admin",
 * then builds each row from "items" in object or array form, then reads "showFinalResults". toJSON
 * writes the rows back as an object keyed by the map keys, each row serialized by its own toJSON.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFinalResultsRe extends ApiStruct {

	/**
	 * Is user admin
	 */
	public @Nullable Boolean admin;
	/**
	 * Results list
	 */
	public Map<Integer, FinalResult> items = new HashMap<>();
	/**
	 * Should results be shown
	 */
	public @Nullable Boolean showFinalResults;
	public boolean noCheck = false;
	
	public GetFinalResultsRe() {
		_T = 3305;
		_CL = "D\\Vilki__GetFinalResultsRe";
	}
			
	public GetFinalResultsRe(JSONObject response, boolean noCheck) throws Exception {
		_T = 3305;
		_CL = "D\\Vilki__GetFinalResultsRe";
		this.noCheck = noCheck;
		init(response);
	}
		
	public GetFinalResultsRe(JSONObject response) throws Exception {
		_T = 3305;
		_CL = "D\\Vilki__GetFinalResultsRe";
		init(response);
	}
		
	/**
	 * Returns null unless "_t" is present and equals this type's code; the constructors accept
	 * input without "_t".
	 */
	public static GetFinalResultsRe cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3305)
			return null;
		return new GetFinalResultsRe(response);
	}
		
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// admin is null when the key is absent or JSON null, so callers must check before
		// unboxing.
		admin = response.isNull("admin") ? null : Boolean.valueOf(response.optBoolean("admin"));
		// Rows are added to the existing map, which init never clears.
		if (response.has("items") && !response.isNull("items")) {
			Object obj = response.opt("items");
			if (obj instanceof JSONObject) {
				JSONObject objs = (JSONObject)obj;
				Iterator<?> keys = objs.keys();
				while (keys.hasNext()) {
					String key = (String)keys.next();
					// Keys must parse as integers or init throws NumberFormatException; a value
					// that is not an object gives a FinalResult left at its defaults, since its
					// init returns on null.
					items.put(Integer.parseInt(key), new FinalResult(objs.optJSONObject(key)));
				}
			}
			else if (obj instanceof JSONArray) {
				JSONArray objs = (JSONArray)obj;
				for (int i = 0; i < objs.length(); i++) {
					// The array index becomes the key, e.g. [r0, r1] gives 0 -> r0 and 1 -> r1,
					// which toJSON later writes under "0" and "1".
					items.put(i, new FinalResult(objs.optJSONObject(i)));
				}
			}
		}
		// Same null rule as admin: absent or JSON null gives null.
		showFinalResults = response.isNull("showFinalResults") ? null : Boolean.valueOf(response.optBoolean("showFinalResults"));
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("admin", admin);
		JSONObject itemsList = new JSONObject();
		for (Map.Entry<Integer, FinalResult> entry : items.entrySet()) {
			itemsList.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("items", itemsList);
		json.put("showFinalResults", showFinalResults);
		return json;
	}

}
