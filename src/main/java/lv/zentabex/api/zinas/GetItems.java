/*
 * Sends count and pg under "_t" 4377; _re builds a GetItemsRe from the reply.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {

	public GetItems() { _T = 4377; _CL = "Zinas__GetItems"; }

	public Integer count;
	public Integer pg;

	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the GetItemsRe constructor passes straight out of _re.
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
		// Either value left null is omitted from the request by org.json.
		result.put("count", count);
		result.put("pg", pg);
		return result;
	}

}
