/*
 * Sends one aid to the server and parses the answer into the base Status, through the same toJSON
 * and _re pair as the other requests here.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachAsProfilePic extends ApiMethod<Status> {

    public Integer aid;

    public AttachAsProfilePic() {
        _T = 2453;
        _CL = "Msg__AttachAsProfilePic";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON(), so it overrides any _t the base object already holds.
        json.put("_t", _T);
        json.put("aid", aid);
        return json;
    }

}
