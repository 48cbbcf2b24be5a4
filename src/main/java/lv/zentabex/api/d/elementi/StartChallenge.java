/*
 * Builds a request naming one friend by fid and reduces the reply to a Status. The constructor
 * fixes _T, the caller sets fid, and toJSON writes both into the base class body. _re wraps the
 * reply.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * startChallenge
 *
 * Request type 5711 for the friend given by fid, the response is parsed into {@link Status}.
 */
public class StartChallenge extends ApiMethod<Status> {

    public Integer fid;

    public StartChallenge()
    {
        _T = 5711;
        _CL = "D\\Elementi__StartChallenge";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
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
        // A null fid is omitted rather than sent, as org.json removes null-valued keys.
        result.put("fid", fid);
        return result;
    }

}
