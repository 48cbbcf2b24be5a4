/*
 * Requests the friend list with no parameters. toJSON adds only the "_t" tag to the base object,
 * and _re parses the reply into a GetFriendsRe kept in re.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.gigaz.struct.GetFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<GetFriendsRe> {

	public GetFriends() {
		_T = 2921;
		_CL = "Special\\Gigaz__GetFriends";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetFriendsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(
			OnSuccessListener<GetFriendsRe> successListener) {
		this.successListener = successListener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
				
		return object;
	}
}
