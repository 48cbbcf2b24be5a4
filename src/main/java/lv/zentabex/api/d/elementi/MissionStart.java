/*
 * Builds a request for mid and reduces the reply to a Status. Its body has the same layout as
 * MissionClaim's, which differs only in _T and reply type. The caller must set mid before toJSON
 * builds the body.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * missionStart
 *
 * Request type 5861 for the mission given by mid, the response is parsed into {@link Status}.
 */
public class MissionStart extends ApiMethod<Status> {

    public Integer mid;

    public MissionStart()
    {
        _T = 5861;
        _CL = "D\\Elementi__MissionStart";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        // Status is built from the whole reply object, not from a nested field.
        re = new Status(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("mid", mid);
        return result;
    }

}
