/*
 * Describes a request for a batch of ads, filtered by optional count, place and type and by a list
 * of ids to skip; _re turns the JSON reply into Ads. toJSON writes each filter, and null ones are
 * dropped.
 */
package lv.zentabex.api.miniads;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.miniads.struct.Ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<Ads> {
	@Nullable
	public Integer count;
	@Nullable
	public Integer place;
	@Nullable
	public List<Integer> skip = new ArrayList<>();
	@Nullable
	public Integer type;

	public Get() {
		_T = 114;

		_CL = "Miniads__Get";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Ads(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Ads> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("count", count);

		json.put("place", place);

		// skip is always sent as an array: a null or empty list gives [], and a skip of 3 and 7
		// gives [3,7].
		JSONArray skipJSON = new JSONArray();
		if (skip != null) {
			for (Integer _skip : skip) {
				skipJSON.put(_skip);
			}
		}
		json.put("skip", skipJSON);

		json.put("type", type);

		return json;
	}
}
