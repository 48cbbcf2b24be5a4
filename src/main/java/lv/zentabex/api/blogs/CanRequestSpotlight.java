/*
 * Parameterless request, type 1981, whose answer arrives as a Status that _re builds from the
 * reply JSON.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check if user can request a spotlight post
 */
public class CanRequestSpotlight extends ApiMethod<Status> {

	public CanRequestSpotlight() {
		super();
		// toJSON copies _T into _t, so this value is the one the request carries.
		_T = 1981;
		_CL = "Blogs__CanRequestSpotlight";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		// Plain assignment, so a second call replaces the first listener.
		successListener = listener;
	}

	
}
