/*
 * Sends fid and an optional withMessage text, then parses the reply into a Conversation kept in
 * re; toJSON adds the type code and both values to the base JSON.
 */
package lv.zentabex.api.d.pukainasspeles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

	public StartConversation() {
		_T = 5296;
		_CL = "D\\Pukainasspeles__StartConversation";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new Conversation(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversation> listener) {
		successListener = listener;
	}

	public Integer fid;
	public @Nullable String withMessage;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		resp.put("fid", fid);
		// When withMessage is null, put drops the key, so the request carries only fid and the
		// type code.
		resp.put("withMessage", withMessage);
		return resp;
	}
}
