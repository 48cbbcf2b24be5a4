/*
 * Maps a JSON page tagged with type code 384 to a list of GetMyBalloonsItem and a pgs count, and
 * back. init builds one item per array element, and toJSON rebuilds the array from each item's
 * toJSON in list order.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyBalloonsRe extends ApiStruct {

	/**
	 * Starts empty and init only appends, so a second init call adds to the items already held.
	 */
	public List<GetMyBalloonsItem> items = new ArrayList<>();

	public Integer pgs;


	public boolean noCheck=false;

	public GetMyBalloonsRe(){
		_T=384;
		_CL="D\\Septitasdebesis__GetMyBalloonsRe";
	}

	public GetMyBalloonsRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=384;
		_CL="D\\Septitasdebesis__GetMyBalloonsRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetMyBalloonsRe(JSONObject j) throws Exception {
		_T=384;
		_CL="D\\Septitasdebesis__GetMyBalloonsRe";
		init(j);
	}

	public static GetMyBalloonsRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetMyBalloonsRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=384) return null;

			res = new GetMyBalloonsRe(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if (j.has("items") && !j.isNull("items")) {
			JSONArray jsonArray = j.optJSONArray("items");
			for (int i=0;i<jsonArray.length();i++) {
				// Each element goes through the one-argument constructor, so an element with a
				// different "_t" throws and stops parsing; a non-object element gives null from
				// optJSONObject, which yields an item with every field unset.
				items.add(new GetMyBalloonsItem(jsonArray.optJSONObject(i)));
			}
		}

		// optInt gives 0 when "pgs" is absent.
		pgs = j.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		JSONArray array = new JSONArray();
		for (GetMyBalloonsItem p:items) {
			array.put(p.toJSON());
		}
		res.put("items",array);

		res.put("pgs", pgs);

		return res;
	}

}
