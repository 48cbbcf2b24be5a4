/*
 * Sends a Permissions object, nested as its own JSON object under "permissions", with this class's
 * _t value, and reads the reply as a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPermissions extends ApiMethod<Status> {
    public Permissions permissions;


    public SetPermissions() {
        _T = 891;
        _CL = "Say__SetPermissions";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The null check keeps permissions.toJSON() from being called on null. Putting the
        // resulting null then makes org.json leave "permissions" out of the request entirely,
        // rather than sending an empty object.
        final JSONObject json_permissions;
        if(permissions == null) {
            json_permissions = null;
        } else {
            json_permissions = permissions.toJSON();
        }
        json.put("permissions", json_permissions);
        return json;
    }
}
