/*
 * Sends an optional location under "_t" 4411 and builds a GetMiscRe from the reply.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.zinas.struct.GetMiscRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMisc extends ApiMethod<GetMiscRe> {

	public GetMisc() { _T = 4411; _CL = "Zinas__GetMisc"; }

	@Nullable public LatLng location;

	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the GetMiscRe constructor passes straight out of _re.
		this.re = new GetMiscRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMiscRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null location is put as null, which removes the key; otherwise the LatLng is nested as
		// its own JSON object.
		if(location == null) { result.put("location", location); } else { result.put("location", location.toJSON()); }
		return result;
	}

}
