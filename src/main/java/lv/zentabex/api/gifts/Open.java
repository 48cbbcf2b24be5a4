/*
 * Sends one gift ID with its type code and wraps the reply in a Status, the type the listener from
 * setOnSuccessListener takes.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Open (mark gift as having been seen)<br><br>
 * Method response class: {@link Status}
 */
public class Open extends ApiMethod<Status> {
	/**
	* gift id
	 * */
	public Integer gid;

	public Open()
	{
		_T = 481;
		_CL = "Gifts__Open";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		// _re gets the reply JSON and stores the parsed Status in re; a parse failure is thrown
		// on, since the method declares throws Exception.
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
