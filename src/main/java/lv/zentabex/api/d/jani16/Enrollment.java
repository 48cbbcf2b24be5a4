/*
 * Defines a request that adds only its type code under "_t" to the parent's fields, and turns the
 * reply JSON into an EnrollmentRe stored in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.EnrollmentRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Enrollment extends ApiMethod<EnrollmentRe> {

	public Enrollment(){
		_T = 2002;
		_CL = "D\\Jani16__Enrollment";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new EnrollmentRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EnrollmentRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		// Starting from the parent's JSON keeps its shared fields; put then adds "_t" or
		// overwrites an existing one.
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		return req;
	}
}
