/*
 * Requests counters: toJSON writes "_t" and the optional from value, and _re parses the response
 * into a Counters object held in re for the typed success listener.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		super();
		this._T = 5932;
		this._CL = "D\\Luste__GetCounters";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("from", this.from);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Counters(json);
	}

	/**
	 * When from is null the key is left out entirely, since putting null into a JSONObject removes
	 * the mapping.
	 */
	@Nullable
	public String from;

}
