/*
 * Sends an optional friend ID with the type code and parses the reply into ShuffleUserRe.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.ShuffleUserRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link ShuffleUserRe}
 */
public class ShuffleUser extends ApiMethod<ShuffleUserRe> {
	/**
	* Friend ID.
	 * */
	@Nullable
	public Integer fid;

	public ShuffleUser()
	{
		_T = 3360;
		_CL = "Gifts__ShuffleUser";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new ShuffleUserRe(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ShuffleUserRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// fid is marked nullable; when it is unset org.json removes the key, so the request has
		// only the base fields and "_t".
		jo.put("fid", fid);

		return jo;
	}
}
