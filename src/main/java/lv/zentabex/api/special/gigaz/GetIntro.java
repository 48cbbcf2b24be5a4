/*
 * Intro request with no fields beyond its tag. The constructor fixes _T and _CL, toJSON writes
 * "_t", and _re parses the reply into the Gigaz GetIntroRe, which it stores in re.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.gigaz.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

	public GetIntro() {
		_T = 2903;
		_CL = "Special\\Gigaz__GetIntro";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetIntroRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
		this.successListener = successListener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
				
		return object;
	}
}
