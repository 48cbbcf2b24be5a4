/*
 * Holds a list of integer amounts that moves between JSON and a Java object. A constructor or cast
 * passes a JSONObject to init, which checks the "_t" type tag and copies the "amounts" array in
 * order, and toJSON writes the tag and the list back out. Only the two-argument constructor sets
 * noCheck, and it does so before init runs, which turns the tag check off.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseAmounts extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Filled by init in array order; init appends rather than replaces, so a second call on the
	 * same object adds the same values again.
	 */
	public List<Integer> amounts = new ArrayList<Integer>();
	
	public PurchaseAmounts() {
		_T = 704;
		_CL = "Opa__PurchaseAmounts";
	}

	public PurchaseAmounts(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 704;
		_CL = "Opa__PurchaseAmounts";
		this.noCheck = noCheck;
		init(jObject);
	}


	public PurchaseAmounts(JSONObject jObject) throws Exception {
		_T = 704;
		_CL = "Opa__PurchaseAmounts";
		init(jObject);
	}

	/**
	 * Returns null for a null object, for one with no "_t", and when "_t" is not 704; only a
	 * matching tag builds an instance, with the tag check left on.
	 */
	public static PurchaseAmounts cast(JSONObject jObject) throws Exception {
		PurchaseAmounts res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 704) {
				return null;
			}
			res = new PurchaseAmounts(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		// The check applies only when noCheck is false and "_t" is present, so an object with no
		// tag passes through.
		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (jObject.has("amounts") && !jObject.isNull("amounts")) {
			JSONArray list = jObject.optJSONArray("amounts");
			for (int i = 0; i < list.length(); i++) {
				// optInt turns an element that can't be read as a number into 0.
				amounts.add(list.optInt(i));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		JSONArray jList = new JSONArray();
		for (Integer val : amounts) {
			jList.put(val);
		}
		jObject.put("amounts", jList);
		return jObject;
	}
}
