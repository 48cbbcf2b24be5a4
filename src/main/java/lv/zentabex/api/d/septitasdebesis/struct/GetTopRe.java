/*
 * Maps a JSON page tagged with type code 382 to a list of GetTopItem entries and a pgs count, and
 * back; init builds one entry per array element and toJSON rebuilds the array in list order.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {

	/**
	 * init appends without clearing, so items grow across repeated init calls.
	 */
	public List<GetTopItem> items = new ArrayList<>();

	public Integer pgs;


	public boolean noCheck=false;

	public GetTopRe(){
		_T=382;
		_CL="D\\Septitasdebesis__GetTopRe";
	}

	public GetTopRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=382;
		_CL="D\\Septitasdebesis__GetTopRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetTopRe(JSONObject j) throws Exception {
		_T=382;
		_CL="D\\Septitasdebesis__GetTopRe";
		init(j);
	}

	public static GetTopRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetTopRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=382) return null;

			res = new GetTopRe(j);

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
				// The one-argument constructor checks each element's "_t", so one mismatch throws
				// out of init; a non-object element gives a null object and thus an entry whose
				// fields are all unset.
				items.add(new GetTopItem(jsonArray.optJSONObject(i)));
			}
		}

		pgs = j.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		JSONArray array = new JSONArray();
		for (GetTopItem p:items) {
			array.put(p.toJSON());
		}
		// "items" is always written, as an empty array when the list is empty.
		res.put("items",array);

		res.put("pgs", pgs);

		return res;
	}

}
