/*
 * Builds a paged request tagged 5243 whose reply is read into a VoteList. pg is set by the caller
 * and sent with the tag, and _re replaces re with a VoteList built from the given object.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<VoteList>{
	public Integer pg;

	public GetOutbox(){
		super();
		_T=5243;
		_CL="D\\Nedarbi__GetOutbox";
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
		// A null pg is dropped from the JSON, because org.json removes keys that are put with
		// null.
		jsonObject.put("pg", this.pg);
		return jsonObject;
	}
}
