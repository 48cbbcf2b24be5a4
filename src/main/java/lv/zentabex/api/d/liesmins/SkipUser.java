package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same request shape as Skip, but its reply is read only as a Status.
 */
public class SkipUser extends ApiMethod<Status> {

    public Integer fid;

    {
        _T = 4096;
        _CL = "D\\Liesmins__SkipUser";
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
        // A null fid removes the key instead of sending null.
        json.put("fid", fid);
        return json;
    }

}
