/*
 * Request for the Users__GetType call. It sends uid and parses the reply into a GetTypeRe in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetTypeRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user type by user ID
 */
public class GetType extends ApiMethod<GetTypeRe> {
    {
        _T = 1385;
        _CL = "Users__GetType";
    }
    //<editor-fold desc="Fields">
    /**  Person ID */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply JSON goes straight to GetTypeRe, and exceptions propagate out of _re.
        re = new GetTypeRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTypeRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is placed after super.toJSON, so this class's _T is the one sent.
        json.put("_t", _T);

        // uid carries no @Nullable mark, yet a null value is still just left out of the body.
        json.put("uid", uid);
        return json;
    }
}
