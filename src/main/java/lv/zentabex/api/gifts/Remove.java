/*
 * One-field request: toJSON writes the type code and gid on top of the base object, and _re parses
 * the reply into a Status.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete gift<br><br>
 * Method response class: {@link Status}
 */
public class Remove extends ApiMethod<Status> {
	/**
	* Gift id
	 * */
	public Integer gid;

	public Remove()
	{
		// These two assignments are the only difference between this class and HideFromFirstpage,
		// Open, Share, Thanks and SetWeatherSkin; _T is the value toJSON sends as "_t".
		_T = 569;
		_CL = "Gifts__Remove";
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
		jo.put("gid", gid);

		return jo;
	}
}
