/*
 * Holds a reply with two string lists, item and poga, mapped to and from JSON under type code
 * 5620. Constructors set the type code and label, then init appends the array entries. cast parses
 * only JSON whose "_t" is 5620. toJSON always writes both keys, as empty arrays when the lists are
 * empty.
 */
package lv.zentabex.api.okeanija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOptionRe extends ApiStruct {

	/**
	 * Field initializers run before any constructor body, so init can append to this list straight
	 * away.
	 */
	public List<String> item = new ArrayList<>();
	public List<String> poga = new ArrayList<>();
	public boolean noCheck = false;
	
	public SmsPaymentOptionRe() {
	
		_T = 5620;
		_CL = "Okeanija__SmsPaymentOptionRe";
	}
	
	public SmsPaymentOptionRe(JSONObject json, boolean noCheck) throws Exception {
	
		_T = 5620;
		_CL = "Okeanija__SmsPaymentOptionRe";
		this.noCheck = noCheck;
		
		init(json);
	}

	public SmsPaymentOptionRe(JSONObject json) throws Exception {
	
		_T = 5620;
		_CL = "Okeanija__SmsPaymentOptionRe";
		
		init(json);
	}
	
	/**
	 * Returns null for null JSON, for JSON without "_t", or for a different code. A match is
	 * parsed with type checking on.
	 */
	public static SmsPaymentOptionRe cast(JSONObject json) throws Exception {

		if(json != null && json.has("_t")) {
		
			if(json.optInt("_t")!=5620) {
				return null;
			}
			return new SmsPaymentOptionRe(json);
		}
		return null;
	}
	
	public void init(JSONObject json) throws Exception {

		if(json == null) return;

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// An absent or null key leaves the list unchanged. init appends rather than replaces, so
		// calling it twice on the same object repeats the entries.
		if(json.has("item") && !json.isNull("item")) {
		
			JSONArray __item = json.optJSONArray("item");
			for(int i=0; i<__item.length(); i++) {
				item.add(__item.optString(i, null));
			}
		}
		if(json.has("poga") && !json.isNull("poga")) {
		
			JSONArray __poga = json.optJSONArray("poga");
			for(int i=0; i<__poga.length(); i++) {
				poga.add(__poga.optString(i, null));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray __item = new JSONArray();
		for(String __item_i: item) {
			__item.put(__item_i);
		}
		json.put("item", __item);
		JSONArray __poga = new JSONArray();
		for(String __poga_i: poga) {
			__poga.put(__poga_i);
		}
		json.put("poga", __poga);
		
		return json;
	}
}
