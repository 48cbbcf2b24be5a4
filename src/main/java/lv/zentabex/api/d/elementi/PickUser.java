/*
 * Builds a request for the friend id fid and wraps the reply in Friend. The caller sets fid,
 * toJSON adds it and _T as "_t" to the base class body, and _re stores the parsed result in re.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Friend;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * pickUser
 *
 * Request type 5718 for the friend given by fid, the response is parsed into {@link Friend}.
 */
public class PickUser extends ApiMethod<Friend> {

    public Integer fid;

    public PickUser()
    {
        _T = 5718;
        _CL = "D\\Elementi__PickUser";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new Friend(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Friend> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        // If fid is null, org.json omits the key.
        result.put("fid", fid);
        return result;
    }

}
