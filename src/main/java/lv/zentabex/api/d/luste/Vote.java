/*
 * Sends a vote on fid with its type and an optional f and text, and parses the reply into a VoteRe
 * stored in re, the same type that GetPlayer and Prev return.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

	public Vote() {
		super();
		this._T = 5938;
		this._CL = "D\\Luste__Vote";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("f", this.f);
		json.put("fid", this.fid);
		json.put("text", this.text);
		json.put("type", this.type);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new VoteRe(json);
	}

	/**
	 * f and text are nullable; like any null field here, they are left out of the JSON, since
	 * JSONObject.put removes a key that is given null.
	 */
	@Nullable
	public String f;
	public Integer fid;
	@Nullable
	public String text;
	public Integer type;

}
