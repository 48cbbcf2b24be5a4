/*
 * Has the same shape as Close but takes an Integer id and uses "_t" 4483; _re sets the result to
 * null whatever the reply holds.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseSource extends ApiMethod<lv.zentabex.api.ApiStruct> {

	public CloseSource() { _T = 4483; _CL = "Zinas__CloseSource"; }

	public Integer id;//Source ID
	@Nullable public Boolean undo;

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.ApiStruct> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("id", id);
		// Null id or undo values leave their keys out of the request.
		result.put("undo", undo);
		return result;
	}

}
