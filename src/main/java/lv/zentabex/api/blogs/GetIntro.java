/*
 * Parameterless request, type 1843, whose reply JSON _re parses into an Intro.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Intro;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Blogs intro
 */
public class GetIntro extends ApiMethod<Intro> {

	public GetIntro() {
		super();
		_T = 1843;
		_CL = "Blogs__GetIntro";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Intro(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Only _t is added; every other key comes from the base toJSON.
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Intro> listener) {
		// Replaces any earlier listener.
		successListener = listener;
	}

	
}
