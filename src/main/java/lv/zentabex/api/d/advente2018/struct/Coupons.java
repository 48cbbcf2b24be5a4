/*
 * List of Coupon entries plus a total, parsed from a reply. init validates "_t" unless noCheck is
 * set, then builds each Coupon through its checking constructor and appends it. toJSON writes the
 * list back as a "coupons" array together with "total".
 */
package lv.zentabex.api.d.advente2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coupons extends ApiStruct {

	/**
	 * init appends to this list rather than replacing it, so reusing an instance accumulates
	 * coupons.
	 */
	public List<Coupon> coupons = new ArrayList<>();
	public Integer total;
	public boolean noCheck = false;

	public Coupons(){
		_T = 4177;
		_CL = "D\\Advente2018__Coupons";
	}

	public static Coupons cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 4177) return null;
			return new Coupons(json);
		}
		return null;
	}

	public Coupons(JSONObject json) throws Exception {
		_T = 4177;
		_CL = "D\\Advente2018__Coupons";
		init(json);
	}

	public Coupons(JSONObject json, boolean noCheck) throws Exception {
		_T = 4177;
		_CL = "D\\Advente2018__Coupons";
		this.noCheck = noCheck;
		init(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		// A non-object element becomes a Coupon with all fields unset, and a mismatched element
		// "_t" makes the whole parse throw.
		if(json.has("coupons") && !json.isNull("coupons")){
			JSONArray array = json.optJSONArray("coupons");

			for(int i=0; i<array.length(); i++){
				Coupon coupon = new Coupon(array.optJSONObject(i));
				coupons.add(coupon);
			}
		}

		// total is read independently of the list; a missing total reads as 0 even when coupons
		// were parsed.
		total = json.optInt("total");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		// An empty list is still written as an empty array, so "coupons" is always present in the
		// output.
		JSONArray array = new JSONArray();
		for(int i=0; i<coupons.size(); i++){
			JSONObject item = coupons.get(i).toJSON();
			array.put(item);
		}
		object.put("coupons", array);

		object.put("total", total);

		return object;
	}
}
