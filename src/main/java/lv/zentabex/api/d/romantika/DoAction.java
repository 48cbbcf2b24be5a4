/*
 * Builds a request that adds the action string kw and the type code _T, written as "_t", to the
 * base JSON; the reply body is not read.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Darbības veikšana uz profila.
 */
public class DoAction extends ApiMethod<ApiStruct>
{
	/**
	 * Darbība, kuru veikt.
	 */
	public String kw;

	public DoAction(){
		_T = 4165;
		_CL = "D\\Romantika__DoAction";
	}
	@Override
	public void _re(JSONObject response) throws Exception {
		// re is set to null, so no ApiStruct is built from the response and no type check runs on
		// it.
		re = null;

	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// A null kw is dropped rather than sent, since org.json removes a key that is put with
		// null.
		json.put("kw", kw);

		return json;
	}
}
