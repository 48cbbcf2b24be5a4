/*
 * Sends count and pg under "_t" 4480 and builds a LastCommentsRe from the reply.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.LastCommentsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LastComments extends ApiMethod<LastCommentsRe> {

	public LastComments() { _T = 4480; _CL = "Zinas__LastComments"; }

	public Integer count;
	public Integer pg;

	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the LastCommentsRe constructor passes straight out of _re.
		this.re = new LastCommentsRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<LastCommentsRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// An unset count or pg is omitted, since org.json drops keys put with null.
		result.put("count", count);
		result.put("pg", pg);
		return result;
	}

}
