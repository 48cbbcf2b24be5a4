/*
 * Request tagged 2403 that names a user by fid and reads back a Status. toJSON() writes the tag
 * and fid, and _re() wraps the response in a Status stored as the result for the success listener.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeRelationship extends ApiMethod<Status> {
    /**
     * User id
     */
    public Integer fid;

    {
        _T = 2403;
        _CL = "D\\Flirts__SeeRelationship";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If fid is left null, org.json drops the key.
        json.put("fid", fid);
        return json;
    }
}
