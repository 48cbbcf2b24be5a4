/*
 * Request carrying a cat string whose reply becomes a GetParticipantsRe: toJSON adds the type code
 * and cat to the base object, and the listener stored here is typed to that reply.
 */
package lv.zentabex.api.d.gadapersoniba2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gadapersoniba2015.struct.GetParticipantsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetParticipants extends ApiMethod<GetParticipantsRe> {
	public String cat;

	public GetParticipants() {
		_T = 1080;
		_CL = "D\\Gadapersoniba2015__GetParticipants";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new GetParticipantsRe(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetParticipantsRe> onSuccessListener) {
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null cat is left out of the object, because put with a null value removes the key.
		o.put("cat", cat);
		return o;
	}
}
