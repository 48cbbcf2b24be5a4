/*
 * Describes a purchase method with a name, a type, a list of currency codes and a map of
 * PurchaseAmounts keyed by string. init checks the "_t" tag, then builds each nested
 * PurchaseAmounts from the "amounts" value, which may arrive as an object keyed by name or as an
 * array. toJSON reverses this but always writes amounts as an object. Nested PurchaseAmounts are
 * built with their own tag check on, whatever this object's noCheck is.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOptionMethod extends ApiStruct {
	public String name;
	public String type;
	public boolean noCheck = false;
	/**
	 * Keys are the JSON object's keys, or the array indexes as strings when amounts arrive as an
	 * array; HashMap order means toJSON may list them in a different order than they came in.
	 */
	public Map<String, PurchaseAmounts> amounts = new HashMap<String, PurchaseAmounts>();
	public List<String> currencies = new ArrayList<String>();
	
	public PurchaseOptionMethod() {
		_T = 703;
		_CL = "Opa__PurchaseOptionMethod";
	}

	public PurchaseOptionMethod(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 703;
		_CL = "Opa__PurchaseOptionMethod";
		this.noCheck = noCheck;
		init(jObject);
	}


	public PurchaseOptionMethod(JSONObject jObject) throws Exception {
		_T = 703;
		_CL = "Opa__PurchaseOptionMethod";
		init(jObject);
	}

	public static PurchaseOptionMethod cast(JSONObject jObject) throws Exception {
		PurchaseOptionMethod res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 703) {
				return null;
			}
			res = new PurchaseOptionMethod(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (jObject.has("amounts") && !jObject.isNull("amounts")) {
			Object val = jObject.opt("amounts");
			if (val instanceof JSONObject) {
				JSONObject list = (JSONObject)val;
				Iterator it = list.keys();
				while (it.hasNext()) {
					String key = (String)it.next();
					// optJSONObject gives null for an entry that is not an object, and
					// PurchaseAmounts.init returns early on null, so such an entry becomes an
					// empty PurchaseAmounts.
					amounts.put(key, new PurchaseAmounts(list.optJSONObject(key)));
				}
			} else if (val instanceof JSONArray) {
				JSONArray list = (JSONArray)val;
				for (int i = 0; i < list.length(); i++) {
					// An array [a, b] is stored under keys "0" and "1", so toJSON later emits
					// {"0": a, "1": b} rather than an array.
					amounts.put(i+"", new PurchaseAmounts(list.optJSONObject(i)));
				}
			}
		}
		if (jObject.has("currencies") && !jObject.isNull("currencies")) {
			JSONArray list = jObject.optJSONArray("currencies");
			for (int i = 0; i < list.length(); i++) {
				// A JSON null element is kept as null rather than skipped, and a number such as 5
				// is stored as "5".
				currencies.add(list.optString(i, null));
			}
		}
		// name and type keep their previous value, null on a new object, when the key is absent or
		// JSON null.
		if (jObject.has("name") && !jObject.isNull("name")) {
			name = jObject.optString("name", null);
		}
		if (jObject.has("type") && !jObject.isNull("type")) {
			type = jObject.optString("type", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		JSONObject jList = new JSONObject();
		for (Map.Entry<String, PurchaseAmounts> entry : amounts.entrySet()) {
			jList.put(entry.getKey(), entry.getValue().toJSON());
		}
		jObject.put("amounts", jList);
		JSONArray jList2 = new JSONArray();
		for (String val : currencies) {
			jList2.put(val);
		}
		jObject.put("currencies", jList2);
		// Putting a null value removes the key in org.json, so an unset name or type is left out
		// of the output.
		jObject.put("name", name);
		jObject.put("type", type);
		return jObject;
	}
}
