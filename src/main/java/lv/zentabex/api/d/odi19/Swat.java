/*
 * Request for type code 4521 carrying "fid" and "hash"; the reply becomes a SwatRe holding
 * tillSwat.
 */
package lv.zentabex.api.d.odi19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.odi19.struct.SwatRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Swat extends ApiMethod<SwatRe> {
	public Integer fid;
	public String hash;
	public Swat() {
		this._T = 4521;
		this._CL = "D\\Odi19__Swat";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		// SwatRe's init throws for a tagged reply whose "_t" is not 4522.
		re = new SwatRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SwatRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("fid", fid);
		// Null fid or hash values are left out, since put with null removes the key.
		data.put("hash", hash);		
		return data;
	}
}
