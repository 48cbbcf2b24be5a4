/*
 * Holds a calendar payload read from a JSONObject and written back out. init copies the scalar
 * fields and turns the "days" value into a map of CalendarItem; that value may be an object keyed
 * by number strings or an array. toJSON rebuilds the object and always writes "days" as an object.
 * The constructors and cast differ only in how the "_t" code is checked, and noCheck must be set
 * before init runs, which the two-argument constructor does.
 */
package lv.zentabex.api.d.advente2021.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiStruct {
	
	
	/**
	 * When true, init skips the "_t" comparison; it is not handed on to the CalendarItem objects
	 * built for days, which still check.
	 */
	public boolean noCheck = false;
	
	public Integer coupons;
	public Map<Integer, CalendarItem> days = new HashMap<>();
	public Integer openIn;
	public Boolean subscription;
	public Boolean unsubscribed;
	
	
	public Calendar() {
		_T = 5631;
		_CL = "D\\Advente2021__Calendar";
	}
	
	public Calendar(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5631;
		_CL = "D\\Advente2021__Calendar";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public Calendar(JSONObject jsonObject) throws Exception {
		_T = 5631;
		_CL = "D\\Advente2021__Calendar";
		init(jsonObject);
	}
	
	/**
	 * Returns null for a null object, a missing "_t" or any code other than 5631, so the
	 * constructor's type exception cannot arise from here.
	 */
	public static Calendar cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5631) return null;
			return new Calendar(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		coupons = jsonObject.optInt("coupons");
		if (jsonObject.has("days") && !jsonObject.isNull("days")) {
			Object test = jsonObject.opt("days");
			if (test instanceof JSONObject) {
				JSONObject hash = jsonObject.optJSONObject("days");
				for (Iterator<String> it = hash.keys(); it.hasNext();) {
					String key = it.next();
					days.put(Integer.parseInt(key), new CalendarItem(hash.optJSONObject(key)));
				}
			}
			else if (test instanceof JSONArray) {
				JSONArray array = (JSONArray) test;
				for (int i = 0; i < array.length(); i++) {
					// Positions become keys: a two-element array gives keys 0 and 1, which toJSON
					// later writes back as "0" and "1" in an object.
					days.put(i, new CalendarItem(array.optJSONObject(i)));
				}
			}
		}
		openIn = jsonObject.optInt("openIn");
		subscription = jsonObject.isNull("subscription") ? null : jsonObject.optBoolean("subscription");
		unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		jsonObject.put("coupons", coupons);
		JSONObject json3 = new JSONObject();
		for (Map.Entry<Integer, CalendarItem> obj2 : days.entrySet()) {
			json3.put(obj2.getKey().toString(), obj2.getValue().toJSON());
		}
		jsonObject.put("days", json3);
		jsonObject.put("openIn", openIn);
		jsonObject.put("subscription", subscription);
		jsonObject.put("unsubscribed", unsubscribed);
		
		return jsonObject;
	}
	
	
}
