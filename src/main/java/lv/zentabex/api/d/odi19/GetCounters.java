/*
 * Request for type code 4514 that sends an optional "fid" and parses the reply into Counters
 * through _re.
 */
package lv.zentabex.api.d.odi19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.odi19.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	@Nullable
	public Integer fid;	
	public GetCounters() {
		this._T = 4514;
		this._CL = "D\\Odi19__GetCounters";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		// The Counters constructor throws if the reply carries a "_t" other than 4513.
		re = new Counters(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// Leaving fid null omits the key, since put with null removes it.
		data.put("fid", fid);		
		return data;
	}
}
