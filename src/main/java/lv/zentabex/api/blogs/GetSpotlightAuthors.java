/*
 * Request, type 1846, for authors of spotlight posts. It starts from the JSON returned by the Pg
 * superclass's toJSON and adds _t on top.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.blogs.struct.SpotlightAuthors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authors of spotlight posts
 */
public class GetSpotlightAuthors extends Pg<SpotlightAuthors> {

	public GetSpotlightAuthors() {
		super();
		_T = 1846;
		_CL = "Blogs__GetSpotlightAuthors";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new SpotlightAuthors(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SpotlightAuthors> listener) {
		// Assignment replaces any listener set earlier.
		successListener = listener;
	}

	
}
