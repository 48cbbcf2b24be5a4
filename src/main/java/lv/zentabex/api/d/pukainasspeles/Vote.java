/*
 * Sends fid and an optional from value, then parses the reply into a VoteRe kept in re; toJSON
 * adds the type code and both values to the base JSON.
 */
package lv.zentabex.api.d.pukainasspeles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

	public Vote() {
		_T = 5284;
		_CL = "D\\Pukainasspeles__Vote";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new VoteRe(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
		successListener = listener;
	}

	public Integer fid;
	public @Nullable String from;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		resp.put("fid", fid);
		// A null from is dropped by put, so in that case only fid and the type code are sent.
		resp.put("from", from);
		return resp;
	}
}
