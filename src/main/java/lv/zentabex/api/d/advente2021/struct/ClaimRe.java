/*
 * Carries the result of a claim: an ok flag, an optional integer data value and several info and
 * link strings. init copies them from a JSONObject after checking "_t" against 5632, and toJSON
 * writes them back. DayItem reads one of these from its "claimedRe" key.
 */
package lv.zentabex.api.d.advente2021.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimRe extends ApiStruct {
	
	
	/**
	 * Set by the two-argument constructor before init, so that a mismatched "_t" is accepted
	 * instead of thrown.
	 */
	public boolean noCheck = false;
	
	@Nullable
	public Integer data;
	public String infoDescription;
	public String infoText;
	public String infoTitle;
	public String link;
	public String linkText;
	public Boolean ok;
	
	
	public ClaimRe() {
		_T = 5632;
		_CL = "D\\Advente2021__ClaimRe";
	}
	
	public ClaimRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5632;
		_CL = "D\\Advente2021__ClaimRe";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public ClaimRe(JSONObject jsonObject) throws Exception {
		_T = 5632;
		_CL = "D\\Advente2021__ClaimRe";
		init(jsonObject);
	}
	
	public static ClaimRe cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5632) return null;
			return new ClaimRe(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		// Unlike a bare optInt, the isNull test keeps data null when the key is missing or JSON
		// null, matching the Nullable mark; a present non-numeric value still becomes 0.
		data = jsonObject.isNull("data") ? null : jsonObject.optInt("data");
		// Each string is assigned only when its key is present and non-null; otherwise the field
		// keeps whatever it held before.
		if (jsonObject.has("infoDescription") && !jsonObject.isNull("infoDescription")) infoDescription = jsonObject.optString("infoDescription", null);
		if (jsonObject.has("infoText") && !jsonObject.isNull("infoText")) infoText = jsonObject.optString("infoText", null);
		if (jsonObject.has("infoTitle") && !jsonObject.isNull("infoTitle")) infoTitle = jsonObject.optString("infoTitle", null);
		if (jsonObject.has("link") && !jsonObject.isNull("link")) link = jsonObject.optString("link", null);
		if (jsonObject.has("linkText") && !jsonObject.isNull("linkText")) linkText = jsonObject.optString("linkText", null);
		ok = jsonObject.isNull("ok") ? null : jsonObject.optBoolean("ok");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		jsonObject.put("data", data);
		jsonObject.put("infoDescription", infoDescription);
		jsonObject.put("infoText", infoText);
		jsonObject.put("infoTitle", infoTitle);
		jsonObject.put("link", link);
		jsonObject.put("linkText", linkText);
		jsonObject.put("ok", ok);
		
		return jsonObject;
	}
	
	
}
