/*
 * Builds a request for the counters summary. toJSON sends the type code and the optional from
 * value, and _re parses the response into a Counters object held in re.
 */
package lv.zentabex.api.d.varbut;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.varbut.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	/**
	 * null|string
	 */
	@Nullable
	public String from;

	public GetCounters() {
		this._T = 5786;
		this._CL = "D\\Varbut__GetCounters";
	}

	@Override
	public void _re(JSONObject i) throws Exception{
		this.re = new Counters(i);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> rl){
		this.successListener = rl;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		// A null from removes the key under org.json's put, so it is omitted from the request.
		o.put("from", this.from);
		return o;
	}
}
