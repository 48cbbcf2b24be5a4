/*
 * Defines the request with type code 2378, which sends the follow flag. _re ignores the response
 * body and sets re to null.
 */
package lv.zentabex.api.special.lattelecom;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

 public class StartQuiz extends ApiMethod<ApiStruct>
{
	public Boolean follow;

	public StartQuiz()
	{
	    this._T = 2378;
	    this._CL = "Special\\Lattelecom__StartQuiz";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);
        // A null follow leaves the key out of the request, because JSONObject.put with null
        // removes the mapping.
        data.put("follow", follow);


        return data;
	}
}
