/*
 * Builds the Users__GetBlocked request under type code 5918 with no parameters and turns the reply
 * into a GetBlockedRe. Unlike Blocked, it extends ApiMethod directly rather than Pg.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetBlockedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocked extends ApiMethod<GetBlockedRe> {
    public GetBlocked() {
        this._T = 5918;
        this._CL = "Users__GetBlocked";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetBlockedRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBlockedRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
