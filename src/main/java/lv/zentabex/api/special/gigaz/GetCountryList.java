/*
 * Requests the country list. toJSON sends only the "_t" tag on top of the base object, and _re
 * turns the response JSON into a GetCountryListRe stored in re. The constructor fixes the tag and
 * label.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.gigaz.struct.GetCountryListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountryList extends ApiMethod<GetCountryListRe> {

	public GetCountryList() {
		_T = 2924;
		_CL = "Special\\Gigaz__GetCountryList";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetCountryListRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(
			OnSuccessListener<GetCountryListRe> successListener) {
		this.successListener = successListener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
				
		return object;
	}
}
