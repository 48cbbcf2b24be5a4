/*
 * Request tagged 4909 sending fid, an optional tid and a type. _re parses the reply into a VoteRe
 * held in re.
 */
package lv.zentabex.api.d.pudele20;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

	public Integer fid;
	@Nullable
	public Integer tid;
	public Integer type;

	public Vote()
	{
		super();
		_T = 4909;
		_CL = "D\\Pudele20__Vote";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("fid", fid);
		// tid may be null, and org.json then drops the key, so the request carries no tid entry at
		// all.
		o.put("tid", tid);
		o.put("type", type);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new VoteRe(jo);
	}
}
