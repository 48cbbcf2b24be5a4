/*
 * Sends an item id and an optional undo flag under "_t" 4417; no reply structure is kept.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<lv.zentabex.api.ApiStruct> {

	public Close() { _T = 4417; _CL = "Zinas__Close"; }

	public Integer id;
	@Nullable public Boolean undo;//Reopen a previously closed item

	@Override
	public void _re(JSONObject j) throws Exception {
		// The reply JSON is ignored and the result is set to null.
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
		// With undo left null the key is omitted, not sent as false.
		result.put("undo", undo);
		return result;
	}

}
