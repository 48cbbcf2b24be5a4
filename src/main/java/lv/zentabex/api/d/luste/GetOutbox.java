/*
 * Requests a page of outgoing votes: toJSON adds "_t" and pg, and _re parses the reply into Votes.
 * Listeners get the same shape as from GetInbox, but no filter is sent.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Votes> {

	public GetOutbox() {
		super();
		this._T = 5951;
		this._CL = "D\\Luste__GetOutbox";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Votes> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("pg", this.pg);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Votes(json);
	}

	/**
	 * An unset pg is left out of the request rather than sent as zero.
	 */
	public Integer pg;

}
