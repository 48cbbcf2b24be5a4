/*
 * Request tagged 4887 carrying an avatar number and a nick. _re parses the reply into a base
 * Status object held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAvatar extends ApiMethod<Status> {

	public Integer avatar;
	public String nick;

	public SaveAvatar()
	{
		super();
		_T = 4887;
		_CL = "D\\Pudele20__SaveAvatar";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Fields left null are dropped by org.json, so only the values that were set are sent.
		o.put("avatar", avatar);
		o.put("nick", nick);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Status(jo);
	}
}
