/*
 * Request for the Users__HasBlocked call. It sends a uid and parses the reply into a HasBlockedRe
 * in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.HasBlockedRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check whether blocked
 */
public class HasBlocked extends ApiMethod<HasBlockedRe> {
    {
        _T = 1401;
        _CL = "Users__HasBlocked";
    }
    //<editor-fold desc="Fields">
    /**  Person id */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // HasBlockedRe reads the reply, and any exception passes out of _re.
        re = new HasBlockedRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<HasBlockedRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Set after super.toJSON, so 1401 is sent even if the superclass wrote "_t".
        json.put("_t", _T);

        // uid is not marked @Nullable, yet a null value still just removes the key.
        json.put("uid", uid);
        return json;
    }
}
