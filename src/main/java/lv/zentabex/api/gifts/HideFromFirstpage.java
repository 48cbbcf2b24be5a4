/*
 * Sends one gift ID with the type code and parses the reply into a Status; Open, Remove, Share,
 * Thanks and SetWeatherSkin have the same shape and differ only in _T and _CL.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hides gift from the main page<br><br>
 * Method response class: {@link Status}
 */
public class HideFromFirstpage extends ApiMethod<Status> {
	/**
	* ID of gift
	 * */
	public Integer gid;

	public HideFromFirstpage()
	{
		_T = 489;
		_CL = "Gifts__HideFromFirstpage";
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
		// gid has no default; left null, org.json drops the key and the request goes out without a
		// gift ID.
		jo.put("gid", gid);

		return jo;
	}
}
