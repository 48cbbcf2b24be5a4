/*
 * Paged request, built on Pg, of type 610 that sends cat and order and parses the reply into
 * CategoryAppsRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.CategoryAppsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryApps extends Pg<CategoryAppsRe> {

	public Integer cat;
	public String order;
	
	public CategoryApps() {
		
		_T = 610;
		_CL = "Opa__CategoryApps";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CategoryAppsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CategoryAppsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		// The object from Pg's toJSON is the base. "_t", cat and order are then added, and each
		// overwrites any key of the same name.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("cat", cat);
		json.put("order", order);
		
		return json;
	}
}
