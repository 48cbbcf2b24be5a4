/*
 * Request with no parameters whose reply content is discarded. toJSON adds _T under "_t" to the
 * base payload, and _re never reads the reply JSON.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleFollow extends ApiMethod<ApiStruct> {

	public ToggleFollow() {
		_T = 2256;
		_CL = "D\\Rio2016__ToggleFollow";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Whatever JSON arrives, re ends up null after this call, so nothing typed as ApiStruct is
		// built.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		successListener = onSuccessListener;
	}

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
