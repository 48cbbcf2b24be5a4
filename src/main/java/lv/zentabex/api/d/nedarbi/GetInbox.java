/*
 * Builds a paged request tagged 5242 whose reply becomes a VoteList. The caller sets pg, toJSON
 * sends it with the tag, and _re wraps the received object in a new VoteList stored in re.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<VoteList>{
	public Integer pg;

	public GetInbox(){
		super();
		_T=5242;
		_CL="D\\Nedarbi__GetInbox";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re=new VoteList(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteList> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		// If pg is left null, org.json removes the key, so the request has no "pg" entry.
		jsonObject.put("pg", this.pg);
		return jsonObject;
	}
}
