/*
 * Request tagged 4102 that sends loadSettings, pg and section and parses the reply into a
 * GetPicsRe.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.simtgade.struct.GetPicsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPics extends ApiMethod<GetPicsRe>
{
	public Boolean loadSettings;
	public Integer pg;
	public String section;

	{
		_T = 4102;
		_CL = "D\\Simtgade__GetPics";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetPicsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPicsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// Any of these three left null is left out of the request, because org.json drops a key
		// put with a null value.
		json.put("loadSettings", loadSettings);
		json.put("pg", pg);
		json.put("section", section);
		return json;
	}
}
