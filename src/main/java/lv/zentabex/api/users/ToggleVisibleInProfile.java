/*
 * Sends toggle and uid as a JSON request and reads the reply into a Status in re; it has the same
 * shape as ToggleFollow apart from _T and _CL.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleVisibleInProfile extends ApiMethod<Status> {

    @Nullable
    public Boolean toggle;
    public Integer uid;

    {
        this._T = 2871;
        this._CL = "Users__ToggleVisibleInProfile";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null toggle resolves to put(String, Object) and removes the key, so no toggle entry is
        // sent at all.
        json.put("toggle", toggle);
        json.put("uid", uid);
        return json;
    }
}
