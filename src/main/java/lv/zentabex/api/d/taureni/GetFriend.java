/*
 * Builds a request tagged 213 that carries one friend id. _re parses the reply into GetFriendRe
 * and stores it in the inherited re field. The success listener is typed to that result.
 */
package lv.zentabex.api.d.taureni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.taureni.struct.GetFriendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriend extends ApiMethod<GetFriendRe>
{

	public Integer fid; //fid

	public GetFriend() {
		this._T = 213;
		this._CL = "D\\Taureni__GetFriend";
	}

    @Override
    public void _re(JSONObject resp) throws Exception {
        this.re = new GetFriendRe(resp);
    }

    @Override
    public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null fid is left out of the request body rather than sent as null.
		data.put("fid", this.fid);
		return data;
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFriendRe> successListener) {
        this.successListener = successListener;
    }
}
