/*
 * Describes one sound entry with an id, src and title. init reads them from JSON after the _t
 * check, and toJSON writes them back. cast returns null when _t is missing or differs. Counters
 * builds its soundBox entries through the one-argument constructor.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Sound extends ApiStruct {
	public Integer id;
	public String src;
	public String title;
	public Sound(){
		_T = 1751;
		_CL = "D\\Putni__Sound";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("id", id);
		result.put("src", src);
		// Null src or title fields are left out, since org.json drops keys put with null.
		result.put("title", title);
		return result;
	}


	public boolean noCheck = false;
	public Sound(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1751;
		_CL = "D\\Putni__Sound";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Sound(JSONObject jsonObject) throws Exception {
		_T = 1751;
		_CL = "D\\Putni__Sound";
		init(jsonObject);
	}

	/**
	 * Returns null for null input, a missing _t or any other type code, instead of throwing as the
	 * constructor does.
	 */
	public static Sound cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1751) return null;
		return new Sound(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		// A null object leaves every field null. Counters relies on this when a soundBox element
		// is not a JSON object.
		if (jsonObject == null) return;
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// id becomes 0 when the key is missing or null, so it is never null after init.
		id = jsonObject.optInt("id");
		// src and title stay null when absent or JSON null. Present non-string values are
		// converted to their string form by optString.
		if (jsonObject.has("src") && !jsonObject.isNull("src")) src = jsonObject.optString("src", null);
		if (jsonObject.has("title") && !jsonObject.isNull("title")) title = jsonObject.optString("title", null);
	}
}
