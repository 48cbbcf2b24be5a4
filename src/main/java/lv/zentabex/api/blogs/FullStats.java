/*
 * Request, type 2050, for the full stats report. It sends only the page number pg and parses the
 * reply into a FullStatsRe.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.FullStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full stats report.
 */
public class FullStats extends ApiMethod<FullStatsRe> {

	public FullStats() {
		super();
		_T = 2050;
		_CL = "Blogs__FullStats";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new FullStatsRe(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("pg", pg);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FullStatsRe> listener) {
		successListener = listener;
	}

	
	/**
	 * Page number sent as pg; leaving it null omits the key from the request.
	 */
	public Integer pg = null;
	
	
}
