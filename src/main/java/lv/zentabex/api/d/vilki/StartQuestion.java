/*
 * Sends the id with the type code and turns the reply into a Question held in re, matching the
 * listener type accepted by setOnSuccessListener.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class StartQuestion extends ApiMethod<Question> {

	public Integer id;
	
	public StartQuestion() {
		_T = 3296;
		_CL = "D\\Vilki__StartQuestion";
	}
	
	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Question(response);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Question> onSuccess) {
		this.successListener = onSuccess;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null id is left out of the JSON, since org.json's put removes the key for a null
		// value.
		json.put("id", id);
		return json;
	}

}
