/*
 * Request of type 539 that carries category, id, problem and uid. Its reply JSON becomes a
 * BugreportRe, and the typed success listener is kept in successListener.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.BugreportRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Bugreport extends ApiMethod<BugreportRe> {

	public Integer category;
	public Integer id;
	public String problem;
	public Integer uid;
	
	public Bugreport() {
		
		_T = 539;
		_CL = "Opa__Bugreport";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new BugreportRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<BugreportRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		// Starts from the base-class object and then adds "_t" and each field. Any field left null
		// is omitted.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("category", category);
		json.put("id", id);
		json.put("problem", problem);
		json.put("uid", uid);
		
		return json;
	}
}
