/*
 * Sends one gift ID with the type code and parses the reply into a Status; it has the same shape
 * as Share, Thanks and Open, and only _T and _CL differ.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link Status}
 */
public class SetWeatherSkin extends ApiMethod<Status> {
	/**
	* ID of gift
	 * */
	public Integer gid;

	public SetWeatherSkin()
	{
		_T = 3375;
		_CL = "Gifts__SetWeatherSkin";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new Status(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener){
		// Only stores the listener, which is typed for Status, the class _re builds.
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("gid", gid);

		return jo;
	}
}
