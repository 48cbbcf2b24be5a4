/*
 * Requests one page of final results: "pg" goes next to "_t", and the reply becomes a
 * GetFinalResultsRe held in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.GetFinalResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinalResults extends ApiMethod<GetFinalResultsRe> {
	
	/**
	 * Sent as "pg". When it is null the key is omitted, so the body then carries no page number.
	 */
	public Integer pg;

	public GetFinalResults() {
		_T=2303;
		_CL="D\\Orientesanas__GetFinalResults";
	}

	public void _re(JSONObject data) throws Exception {
		re=new GetFinalResultsRe(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< GetFinalResultsRe> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("pg",pg);
		return data;
	}

}
