/*
 * Request for the Users__GetDefaultCounts call. toJSON sends the optional uid under the call id
 * _T, and _re turns the reply into a UserDefaultCounts stored in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.UserDefaultCounts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDefaultCounts extends ApiMethod<UserDefaultCounts> {
    {
        _T = 1402;
        _CL = "Users__GetDefaultCounts";
    }
    //<editor-fold desc="Fields">
    /**  Person id (optional) */
    @Nullable
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new UserDefaultCounts(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserDefaultCounts> listener) {
        // Plain assignment, so a second call replaces the earlier listener and only one is kept.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // If uid is null, put drops the key, and the body then carries only the superclass fields
        // and "_t".
        json.put("uid", uid);
        return json;
    }
}
