/*
 * Builds a request for a page of conversations: toJSON writes the type code along with the cid, pg
 * and type fields. _re parses the response into a Conversations object held in re.
 */
package lv.zentabex.api.d.varbut;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.varbut.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {
	/**
	 * null|string
	 */
	@Nullable
	public String type;
	/**
	 * null|int
	 */
	@Nullable
	public Integer cid;
	/**
	 * int
	 */
	public Integer pg;

	public GetConversations() {
		this._T = 5785;
		this._CL = "D\\Varbut__GetConversations";
	}

	@Override
	public void _re(JSONObject i) throws Exception{
		this.re = new Conversations(i);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversations> rl){
		this.successListener = rl;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		// With org.json, putting a null value removes the key, so an unset cid, pg or type is left
		// out of the request rather than sent as null.
		o.put("cid", this.cid);
		o.put("pg", this.pg);
		o.put("type", this.type);
		return o;
	}
}
