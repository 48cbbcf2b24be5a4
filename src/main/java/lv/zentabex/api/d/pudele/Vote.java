package lv.zentabex.api.d.pudele;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vote on the fan page.
 */

public class Vote extends ApiMethod<VoteRe>{

	/* Fan id to be voted for */
	public Integer fid;
	/* Optional, may be left null */
	@Nullable
	public Integer tid;
	/* Type of the vote */
	public Integer type;
	
	public Vote() {
		_T = 3524;
		_CL = "D\\Pudele__Vote";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			// VoteRe is built from the whole reply object.
			re = new VoteRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("fid", fid);
		// tid is @Nullable. When it is null, org.json drops the key, so the request carries only
		// fid and type.
		ret.put("tid", tid);
		ret.put("type", type);
		return ret;
	}
}
