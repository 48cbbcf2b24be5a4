package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same request shape as Vote, but its reply is read only as a Status.
 */
public class VoteUser extends ApiMethod<Status> {

    public Integer fid;

    {
        _T = 4099;
        _CL = "D\\Liesmins__VoteUser";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null fid is left out of the request by org.json.
        json.put("fid", fid);
        return json;
    }

}
