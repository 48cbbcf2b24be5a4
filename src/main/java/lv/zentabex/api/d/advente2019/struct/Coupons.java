/*
 * Maps a page of coupons, a list of Coupon plus a total, between a JSONObject and public fields
 * under type code 4678. init builds one Coupon per element of the "coupons" array. toJSON writes
 * them back as an array of each coupon's own JSON.
 */
package lv.zentabex.api.d.advente2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coupons extends ApiStruct {

	public boolean noCheck = false;
	/**
	 * init appends without clearing, so a second init call duplicates entries. toJSON always
	 * writes this list as an array, even when it is empty.
	 */
	public List<Coupon> coupons = new ArrayList<>();
	public Integer total;

	public Coupons() {
		_T = 4678;
		_CL = "D\\Advente2019__Coupons";
	}

	public Coupons(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4678;
		_CL = "D\\Advente2019__Coupons";
		this.noCheck = noCheck;
		init(jobj);
	}

	public Coupons(JSONObject jobj) throws Exception {
		_T = 4678;
		_CL = "D\\Advente2019__Coupons";
		init(jobj);
	}

	public static Coupons cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4678) {
				return new Coupons(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj == null) {
			return;
		}
		if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (jobj.has("coupons") && !jobj.isNull("coupons")) {
			JSONArray jarr = jobj.optJSONArray("coupons");
			for (int i = 0; i < jarr.length(); i++) {
				// A non-object element yields a Coupon whose init got null, so it keeps all fields
				// unset but still counts in the list.
				coupons.add(new Coupon(jarr.optJSONObject(i)));
			}
		}
		// total defaults to 0, not null. It is read as given and not compared with the list size.
		total = jobj.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		JSONArray jarr = new JSONArray();
		for (Coupon obj : coupons) {
			jarr.put(obj.toJSON());
		}
		jobj.put("coupons", jarr);
		jobj.put("total", total);
		return jobj;
	}
}
