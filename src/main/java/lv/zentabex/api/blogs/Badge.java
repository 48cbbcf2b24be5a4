/*
 * Parameterless request with type number 2176, whose reply _re parses into a BadgeRe.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.BadgeRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Badge data for current user
 */
public class Badge extends ApiMethod<BadgeRe> {

	public Badge() {
		super();
		_T = 2176;
		_CL = "Blogs__Badge";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new BadgeRe(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Overwrites whatever _t the base JSON held with _T, which the constructor sets to 2176.
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<BadgeRe> listener) {
		successListener = listener;
	}

	
}
