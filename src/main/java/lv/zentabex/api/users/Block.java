/*
 * Builds the Users__Block request for one user id under type code 1387 and turns the reply into a
 * Status.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Block extends ApiMethod<Status> {
    /**
     * This is the target user id. If it is left null, JSONObject.put removes the "uid" key instead
     * of sending a null value.
     */
    public Integer uid;

    public Block() {
        this._T = 1387;
        this._CL = "Users__Block";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("uid", this.uid);
        return json;
    }
}
