/*
 * Sends type 5021 with a pg parameter and parses the reply into Friends, which becomes the
 * method's result in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Friends;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<Friends> {
	public Integer pg;

	public GetFriends() {
		_T = 5021;
		_CL = "D\\Lieldienas20__GetFriends";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Friends(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Friends> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);
		// pg goes out as set; if it is left null, org.json omits the key rather than sending a
		// JSON null.
		json.put("pg", pg);

		return json;
	}
}
