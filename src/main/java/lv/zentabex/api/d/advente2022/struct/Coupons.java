/*
 * Holds a list of coupons and a total count, parsed from JSON by init and written back by toJSON
 * as an array of Coupon objects. Each element goes through Coupon's one-argument constructor, so
 * one element with a different "_t" makes the whole parse throw.
 */
package lv.zentabex.api.d.advente2022.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class Coupons extends ApiStruct {
	public boolean noCheck = false;

	// init appends without clearing, so calling init twice on one instance duplicates entries.
	public List<Coupon> coupons = new ArrayList<>();
	public Integer total;

	public Coupons() {
		_T = 5884;
		_CL = "D\\Advente2022__Coupons";
	}

	public Coupons(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5884;
		_CL = "D\\Advente2022__Coupons";
		noCheck = noTypeCheck;
		init(json);
	}

	public Coupons(JSONObject json) throws Exception {
		_T = 5884;
		_CL = "D\\Advente2022__Coupons";
		init(json);
	}

	public static Coupons cast(JSONObject json) throws Exception {
		Coupons instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5884) return null;
			instance = new Coupons(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		if(json.has("coupons") && !json.isNull("coupons")) {
			JSONArray jItems = json.optJSONArray("coupons");
			for(int i=0; i<jItems.length(); i++) {
				// An element that is not an object gives null, producing a Coupon with all fields
				// unset rather than skipping it.
				coupons.add(new Coupon(jItems.optJSONObject(i)));
			}
		}
		// total is read from the payload, not computed from the list size, and is 0 when absent.
		total = json.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		JSONArray jItems = new JSONArray();
		for(Coupon item : coupons) {
			jItems.put(item.toJSON());
		}
		json.put("coupons", jItems);
		json.put("total", total);

		return json;
	}
}
