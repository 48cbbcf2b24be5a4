/*
 * Sends uid in a JSON request and turns the reply into a Status held in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Unfriend extends ApiMethod<Status> {

    public Integer uid;

    {
        this._T = 1517;
        this._CL = "Users__Unfriend";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null uid omits the key, so the request then holds only what super.toJSON() and _t
        // supply.
        json.put("uid", uid);
        return json;
    }
}
