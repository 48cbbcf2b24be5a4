/*
 * Builds a request naming one friend by fid and reduces the reply to a Status. Its body matches
 * StartChallenge and PickUser, differing only in _T. The caller must set fid before toJSON runs.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * poke
 *
 * Request type 5864 for the friend given by fid, the response is parsed into {@link Status}.
 */
public class Poke extends ApiMethod<Status> {

    public Integer fid;

    public Poke()
    {
        _T = 5864;
        _CL = "D\\Elementi__Poke";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new Status(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Only one listener is kept, and setting it again replaces the old one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("fid", fid);
        return result;
    }

}
