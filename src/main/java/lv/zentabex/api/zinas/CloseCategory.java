/*
 * Has the same shape as Close but takes a String id and uses "_t" 4482; _re discards the reply.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseCategory extends ApiMethod<lv.zentabex.api.ApiStruct> {

	public CloseCategory() { _T = 4482; _CL = "Zinas__CloseCategory"; }

	public String id;//Category ID
	@Nullable public Boolean undo;

	@Override
	public void _re(JSONObject j) throws Exception {
		// The result is always null, whatever the reply contains.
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
		// A null undo removes the key through org.json's put, so only an explicit true or false is
		// sent.
		result.put("undo", undo);
		return result;
	}

}
