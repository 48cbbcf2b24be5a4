/*
 * Sends a request for one page of voters for a given typeId and parses the reply into Voters. Both
 * pg and typeId are copied into toJSON after the type code, and _re builds the Voters result.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Voters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeVoters extends ApiMethod<Voters> {
	public Integer pg;
	public Integer typeId;
	public GetTypeVoters(){
		_T = 1740;
		_CL = "D\\Putni__GetTypeVoters";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Voters> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Voters(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("pg", pg);
		// Either pg or typeId left null is omitted from the request, not sent as a JSON null.
		result.put("typeId", typeId);
		return result;
	}
}
