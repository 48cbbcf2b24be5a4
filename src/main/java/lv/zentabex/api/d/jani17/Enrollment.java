/*
 * Describes a parameterless request tagged 3171 whose response JSON _re turns into an EnrollmentRe
 * stored in re.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.EnrollmentRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Enrollment extends ApiMethod<EnrollmentRe> {

	public Enrollment() {
		super();
		_T = 3171;
		_CL = "D\\Jani17__Enrollment";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new EnrollmentRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EnrollmentRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Only the tag is added on top of what the base toJSON returns; the request has no fields
		// of its own.
		json.put("_t", _T);
		return json;
	}

}
