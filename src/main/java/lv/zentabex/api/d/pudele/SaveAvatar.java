/*
 * Saves the avatar number and the nick in one request. Both fields join "_t" in the payload built
 * on super.toJSON(), and _re parses the reply into a Status.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves user avatar and nick in one operation.
 */

public class SaveAvatar extends ApiMethod<Status>{

	/* Number of the chosen avatar */
	public Integer avatar;
	/* User nick */
	public String nick;
	
	public SaveAvatar() {
		_T = 3503;
		_CL = "D\\Pudele__SaveAvatar";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new Status(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// Each put of a null value removes that key, so leaving avatar or nick unset sends only
		// the other one.
		ret.put("avatar", avatar);
		ret.put("nick", nick);
		return ret;
	}
}
