/*
 * Builds the Users__CloseCover request for a user id under type code 2818 and turns the reply into
 * a Status.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseCover extends ApiMethod<Status> {
    /**
     * This is the only parameter; if it is null, no "uid" key is sent.
     */
    public Integer uid;

    public CloseCover() {
        this._T = 2818;
        this._CL = "Users__CloseCover";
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
