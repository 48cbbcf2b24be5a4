/*
 * Sends the Instagram sync switch plus an optional permissions struct and reads the reply as a
 * Status. Each field maps to a key of the same name; null fields vanish from the JSON, as org.json
 * removes a key put with null.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.UpdateInstagram
 * Update settings for synchronizations with Instagram.
 */
public class UpdateInstagram extends ApiMethod<Status> {

    /**
    * Should sync with Instagram be enabled.
    */
    public Boolean active;
    public Permissions permissions;

    public UpdateInstagram() {
        _T = 1039;
        _CL = "Account__UpdateInstagram";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        m.put("active", active);
        // Guards the nested toJSON call, so an unset permissions struct omits its key instead of
        // throwing.
        if (permissions == null) {
            m.put("permissions", permissions);
        } else {
            m.put("permissions", permissions.toJSON());
        }
        return m;
    }

}
