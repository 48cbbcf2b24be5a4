/*
 * Requests a page of conversations: toJSON adds "_t", cid, pg and type to the base JSON. _re then
 * parses the response into a Conversations object stored in re, which is the type the success
 * listener receives.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {

	public GetConversations() {
		super();
		this._T = 5958;
		this._CL = "D\\Luste__GetConversations";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversations> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("cid", this.cid);
		json.put("pg", this.pg);
		json.put("type", this.type);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Conversations(json);
	}

	/**
	 * cid and type may stay null; org.json removes null-valued keys, so unset filters are left out
	 * of the request rather than sent as null.
	 */
	@Nullable
	public Integer cid;
	public Integer pg;
	@Nullable
	public String type;

}
