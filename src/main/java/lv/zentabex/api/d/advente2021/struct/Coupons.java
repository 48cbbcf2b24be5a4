/*
 * Wraps a list of Coupon objects together with a total count. init appends one Coupon per element
 * of the "coupons" array and reads "total", which becomes 0 when absent. toJSON writes the list
 * back as an array of each coupon's own JSON, under "_t" code 5635.
 */
package lv.zentabex.api.d.advente2021.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coupons extends ApiStruct {
	
	
	public boolean noCheck = false;
	
	/**
	 * init appends to this list without clearing it, so running init twice on the same object
	 * duplicates the entries.
	 */
	public List<Coupon> coupons = new ArrayList<>();
	public Integer total;
	
	
	public Coupons() {
		_T = 5635;
		_CL = "D\\Advente2021__Coupons";
	}
	
	public Coupons(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5635;
		_CL = "D\\Advente2021__Coupons";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public Coupons(JSONObject jsonObject) throws Exception {
		_T = 5635;
		_CL = "D\\Advente2021__Coupons";
		init(jsonObject);
	}
	
	public static Coupons cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5635) return null;
			return new Coupons(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		if (jsonObject.has("coupons") && !jsonObject.isNull("coupons")) {
			JSONArray array = jsonObject.optJSONArray("coupons");
			for (int i = 0; i < array.length(); i++) {
				// An element that is not a JSON object reaches the constructor as null, which
				// gives a Coupon with all fields unset.
				coupons.add(new Coupon(array.optJSONObject(i)));
			}
		}
		total = jsonObject.optInt("total");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		JSONArray array1 = new JSONArray();
		for (Coupon obj1 : coupons) {
			array1.put(obj1.toJSON());
		}
		jsonObject.put("coupons", array1);
		jsonObject.put("total", total);
		
		return jsonObject;
	}
	
	
}
