/*
 * Builds a request with type code 1228 that sends a list of integers under "skip" and receives a
 * PlayRe. toJSON copies the list element by element into a JSONArray, and _re parses the reply.
 */
package lv.zentabex.api.d.ledusziedi;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.PlayRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipTypes extends ApiMethod<PlayRe> {
	/**
	 * Starts as an empty list, so "skip" is always sent and becomes [] when nothing is added;
	 * assigning null would make toJSON fail in the loop.
	 */
	public List<Integer> skip = new ArrayList<Integer>();

	public SkipTypes() {
		_T = 1228;
		_CL = "D\\Ledusziedi__SkipTypes";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		re = new PlayRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PlayRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray skipJsonArray = new JSONArray();
		// List order is kept, for example skip [3, 5] becomes "skip":[3,5].
		for(Integer e : skip) {
			skipJsonArray.put(e);
		}
		json.put("skip", skipJsonArray);
		return json;
	}
}
