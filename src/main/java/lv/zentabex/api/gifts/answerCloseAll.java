/*
 * Sends a single Boolean close flag with the type code; _re drops the reply and leaves re null.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EMPTY RESPONSE STRUCT
 * <br><br>
 * Method response class: {@link ApiStruct}
 */
public class answerCloseAll extends ApiMethod<ApiStruct> {
	/**
	 * close has no default; left null, org.json removes the key, so the request carries no close
	 * value at all rather than false.
	 */
	public Boolean close;

	public answerCloseAll()
	{
		_T = 1978;
		_CL = "Gifts__answerCloseAll";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("close", close);

		return jo;
	}
}
