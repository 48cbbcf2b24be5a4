/*
 * Wraps one HTML string from the "html" field; constructors set the type code and call init, which
 * rejects a differing "_t" unless noCheck is set, and toJSON writes html back beside the code.
 */
package lv.zentabex.api.d.vilki.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentText extends ApiStruct {

	/**
	 * Text in HTML-format
	 */
	public String html;
	public boolean noCheck = false;
	
	public ContentText() {
		_T = 3302;
		_CL = "D\\Vilki__ContentText";
	}
			
	public ContentText(JSONObject response, boolean noCheck) throws Exception {
		_T = 3302;
		_CL = "D\\Vilki__ContentText";
		this.noCheck = noCheck;
		init(response);
	}
		
	public ContentText(JSONObject response) throws Exception {
		_T = 3302;
		_CL = "D\\Vilki__ContentText";
		init(response);
	}
		
	/**
	 * Returns null for input without "_t" or with another code.
	 */
	public static ContentText cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3302)
			return null;
		return new ContentText(response);
	}
		
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// A missing or null "html" leaves html null, and toJSON then omits it because org.json's
		// put drops null values.
		if (response.has("html") && !response.isNull("html")) {
			html = response.optString("html", null);
		}
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("html", html);
		return json;
	}

}
