/*
 * Holds a calendar response: a map from day number to CalendarItem plus coupon and openIn counts
 * and two nullable subscription flags. Each JSON constructor sets the type code first and then
 * calls init, which throws on a different "_t" unless type checking is off. toJSON always writes
 * days as an object keyed by day number, so a payload that sent days as an array comes back keyed
 * "0", "1" and so on.
 */
package lv.zentabex.api.d.advente2022.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class Calendar extends ApiStruct {
	// When true, init skips the "_t" comparison; the two-argument constructor sets it before
	// calling init, so the flag is in place for the check.
	public boolean noCheck = false;

	// Keyed by the parsed object key, or by array index when days arrives as an array; HashMap
	// order is unspecified, so the order in toJSON output is too.
	public Map<Integer, CalendarItem> days = new HashMap<>();
	public Integer openIn;
	public Boolean subscription;
	public Boolean unsubscribed;
	public Integer coupons;

	public Calendar() {
		_T = 5873;
		_CL = "D\\Advente2022__Calendar";
	}

	public Calendar(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5873;
		_CL = "D\\Advente2022__Calendar";
		noCheck = noTypeCheck;
		init(json);
	}

	public Calendar(JSONObject json) throws Exception {
		_T = 5873;
		_CL = "D\\Advente2022__Calendar";
		init(json);
	}

	// Returns null when json is null, has no "_t", or carries a code other than 5873; only a
	// matching code builds an instance.
	public static Calendar cast(JSONObject json) throws Exception {
		Calendar instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5873) return null;
			instance = new Calendar(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// optInt gives 0 for a missing or non-numeric value, so coupons and openIn are never null
		// after init.
		coupons = json.optInt("coupons");
		if(json.has("days") && !json.isNull("days")) {
			// Days may arrive either as a keyed object or as a plain array
			Object obj = json.opt("days");
			if(obj instanceof JSONObject) {
				JSONObject jDays = ((JSONObject)obj);
				Iterator<String> keys = jDays.keys();
				while(keys.hasNext()) {
					String key = keys.next();
					// A non-numeric key makes Integer.parseInt throw out of init; a value that is
					// not an object gives null, and that CalendarItem keeps its unset fields.
					days.put(Integer.parseInt(key), new CalendarItem(jDays.optJSONObject(key)));
				}
			} else if(obj instanceof JSONArray) {
				JSONArray jDays = ((JSONArray)obj);
				for(int i=0; i<jDays.length(); i++) {
					days.put(i, new CalendarItem(jDays.optJSONObject(i)));
				}
			}
		}
		openIn = json.optInt("openIn");
		// isNull is true both for a missing key and for JSON null, so these flags stay null rather
		// than false when absent.
		subscription = json.isNull("subscription") ? null : json.optBoolean("subscription");
		unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("coupons", coupons);
		JSONObject jDays = new JSONObject();
		for(Object k : days.entrySet()) {
			Map.Entry<Integer,CalendarItem> entry = (Map.Entry<Integer,CalendarItem>)k;
			// Each key is written as its decimal string, so day 5 becomes "5".
			jDays.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("days", jDays);
		// JSONObject.put with a null value removes the key, so fields still null are left out of
		// the output.
		json.put("openIn", openIn);
		json.put("subscription", subscription);
		json.put("unsubscribed", unsubscribed);

		return json;
	}
}
