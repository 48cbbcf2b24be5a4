/*
 * Sends one gift ID with the type code and parses the reply into a Status, in the same shape as
 * Open and Share.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thanks for the gift<br><br>
 * Method response class: {@link Status}
 */
public class Thanks extends ApiMethod<Status> {
	/**
	* ID of gift
	 * */
	public Integer gid;

	public Thanks()
	{
		_T = 451;
		_CL = "Gifts__Thanks";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new Status(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// gid has no default; a null value removes the key, so set it before toJSON is called.
		jo.put("gid", gid);

		return jo;
	}
}
