/*
 * Request that sends a page number pg with its type code, and parses the reply into a Top ranking
 * that the success listener receives.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2021.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {
	public Integer pg;

	public GetFriendsTop() {
		_T = 0x1571;
		_CL = "D\\Hokejs2021__GetFriendsTop";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Top's constructor throws if the reply carries a different "_t".
		this.re = new Top(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// If pg is null, org.json's put drops the key, so the request goes out without a page
		// number.
		res.put("pg", this.pg);
		return res;
	}

}
