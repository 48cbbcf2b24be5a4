/*
 * Requests a page of received votes: toJSON sends "_t", filter and pg, and _re parses the reply
 * into Votes, the same result type that GetOutbox uses.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Votes> {

	public GetInbox() {
		super();
		this._T = 5945;
		this._CL = "D\\Luste__GetInbox";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Votes> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("filter", this.filter);
		json.put("pg", this.pg);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Votes(json);
	}

	/**
	 * A null filter is left out of the JSON rather than sent, because org.json drops null values.
	 */
	@Nullable
	public Boolean filter;
	/**
	 * pg is boxed, so an unset page is omitted instead of sent as 0.
	 */
	public Integer pg;

}
