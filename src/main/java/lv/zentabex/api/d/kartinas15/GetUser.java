/*
 * Request for one user's data, picked by uid. toJSON writes the type code and uid onto the base
 * JSON, and _re parses the response into a GetUserRe kept in re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetUserRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user info.
 *
 */
public class GetUser extends ApiMethod<GetUserRe> {

    public GetUser() {
        _T = 1173;
        _CL = "D\\Kartinas15__GetUser";
    }

    /**
     * user_id
     */
    public Integer uid;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetUserRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUserRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null uid sends no "uid" key at all, since put with null removes it.
        json.put("uid", uid);

        return json;
    }
}
