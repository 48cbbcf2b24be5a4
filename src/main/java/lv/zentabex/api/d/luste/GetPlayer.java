/*
 * Fetches a VoteRe, the result type that Vote and Prev also produce: toJSON sends "_t" and fid,
 * and _re builds the VoteRe from the response.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<VoteRe> {

	public GetPlayer() {
		super();
		this._T = 5935;
		this._CL = "D\\Luste__GetPlayer";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fid", this.fid);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new VoteRe(json);
	}

	/**
	 * fid is nullable; when it is null the key is dropped from the JSON, so the request carries
	 * only the base fields and "_t".
	 */
	@Nullable
	public Integer fid;

}
