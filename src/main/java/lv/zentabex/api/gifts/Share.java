/*
 * Sends one gift ID under "gid" with the type code, and _re turns the server's reply into a
 * Status.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share a gift<br><br>
 * Method response class: {@link Status}
 */
public class Share extends ApiMethod<Status> {
	/**
	* ID of gift
	 * */
	public Integer gid;

	public Share()
	{
		_T = 1152;
		_CL = "Gifts__Share";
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
		// A null gid removes the key rather than sending null, so a missing gift ID shows up as an
		// absent field.
		jo.put("gid", gid);

		return jo;
	}
}
