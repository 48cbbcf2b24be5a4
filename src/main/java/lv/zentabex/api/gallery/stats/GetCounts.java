/*
 * Requests counts. _re turns the reply into a Counts stored in re, setOnSuccessListener keeps a
 * listener typed to Counts, and toJSON sends the constructor's tag as "_t".
 */
package lv.zentabex.api.gallery.stats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.stats.struct.Counts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get counts.
 */
public class GetCounts extends ApiMethod<Counts> {

	public GetCounts() {
		this._T = 1376;
		this._CL = "Gallery\\Stats__GetCounts";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Counts(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counts> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// The tag is the only value this class adds to the JSON that the superclass builds.
		json.put("_t", this._T);
		return json;
	}
}
