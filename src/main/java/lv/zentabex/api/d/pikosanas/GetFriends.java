/*
 * Defines a request with no arguments and type code 4224. _re turns the reply into a GetFriendsRe,
 * and toJSON puts only "_t" on top of the base object.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.GetFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<GetFriendsRe> {

	public GetFriends() {
		this._T = 4224;
		this._CL = "D\\Pikosanas__GetFriends";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		// The full reply JSON is handed over; an exception here leaves re unassigned.
		this.re = new GetFriendsRe(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFriendsRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);

		return json;
	}

}
