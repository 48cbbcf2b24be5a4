/*
 * Sends count, pg and an optional firstItemId, marked with "_t" 4475; _re builds a GetItemsRe from
 * the reply.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Ai extends ApiMethod<GetItemsRe> {

	public Ai() { _T = 4475; _CL = "Zinas__Ai"; }

	public Integer count;
	@Nullable public Integer firstItemId;
	public Integer pg;

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetItemsRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetItemsRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("count", count);
		// If left null, firstItemId is dropped from the JSON by org.json rather than sent as null;
		// count and pg behave the same when unset.
		result.put("firstItemId", firstItemId);
		result.put("pg", pg);
		return result;
	}

}
