/*
 * Sends uid as a JSON request whose reply is discarded, so the call yields no result object.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Wave extends ApiMethod<ApiStruct> {

    public Integer uid;

    {
        this._T = 4557;
        this._CL = "Users__Wave";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Whatever the reply holds, re is set to null here, so anything reading re after a reply
        // sees null, not an ApiStruct.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }
}
