/*
 * Sends a Boolean flag and a receiver user ID with the type code and parses the reply into a
 * Status.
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
public class SendPin extends ApiMethod<Status> {
	/**
	 * Neither field has a default; an unset isWallet or receiverUid is left out of the request,
	 * because org.json removes a key put with a null value.
	 */
	public Boolean isWallet;

	public Integer receiverUid;

	public SendPin()
	{
		_T = 4063;
		_CL = "Gifts__SendPin";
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
		jo.put("isWallet", isWallet);
		jo.put("receiverUid", receiverUid);

		return jo;
	}
}
