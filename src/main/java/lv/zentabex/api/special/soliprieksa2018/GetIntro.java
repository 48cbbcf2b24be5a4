/*
 * Request for "Special\Soliprieksa2018__GetIntro" that sends only the type code 4043 under "_t".
 * Unlike the older variant, _re turns the whole reply into a GetIntroRe, which reads hasShared.
 */
package lv.zentabex.api.special.soliprieksa2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.soliprieksa2018.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__GetIntro"
 */
public class GetIntro extends ApiMethod<GetIntroRe> {

	public GetIntro() {
		super();
		this._T = 4043;
		this._CL = "Special\\Soliprieksa2018__GetIntro";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The reply is parsed with type checking on, so a reply whose "_t" is present but is not
		// 4054 throws from here.
		this.re = new GetIntroRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
