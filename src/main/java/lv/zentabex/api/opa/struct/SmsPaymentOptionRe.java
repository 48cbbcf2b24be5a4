/*
 * Holds two string lists, item and poga, read from JSON arrays of the same names under type tag
 * 694. init checks the tag, then appends each array element in order, and toJSON writes both lists
 * back as arrays. Missing or JSON-null arrays leave the lists empty.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOptionRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * init appends rather than replaces, so calling it twice on the same object doubles the
	 * entries.
	 */
	public List<String> item = new ArrayList<String>();
	public List<String> poga = new ArrayList<String>();
	
	public SmsPaymentOptionRe() {
		_T = 694;
		_CL = "Opa__SmsPaymentOptionRe";
	}

	public SmsPaymentOptionRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 694;
		_CL = "Opa__SmsPaymentOptionRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SmsPaymentOptionRe(JSONObject jObject) throws Exception {
		_T = 694;
		_CL = "Opa__SmsPaymentOptionRe";
		init(jObject);
	}

	public static SmsPaymentOptionRe cast(JSONObject jObject) throws Exception {
		SmsPaymentOptionRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 694) {
				return null;
			}
			res = new SmsPaymentOptionRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		// Only a present "_t" that differs from 694 throws, and only while noCheck is false.
		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (jObject.has("item") && !jObject.isNull("item")) {
			JSONArray list = jObject.optJSONArray("item");
			for (int i = 0; i < list.length(); i++) {
				// optString with a null default keeps a JSON null element as null, and a number
				// such as 5 is stored as "5".
				item.add(list.optString(i, null));
			}
		}
		if (jObject.has("poga") && !jObject.isNull("poga")) {
			JSONArray list = jObject.optJSONArray("poga");
			for (int i = 0; i < list.length(); i++) {
				poga.add(list.optString(i, null));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		JSONArray jList = new JSONArray();
		for (String val : item) {
			jList.put(val);
		}
		jObject.put("item", jList);
		JSONArray jList2 = new JSONArray();
		for (String val : poga) {
			jList2.put(val);
		}
		jObject.put("poga", jList2);
		return jObject;
	}
}
