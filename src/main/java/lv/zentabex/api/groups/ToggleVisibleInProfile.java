/*
 * Builds the JSON for a one-field group request: toJSON merges _T and gid into the base JSON. _re
 * turns the reply into a Status in re, which is the type the success listener receives.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleVisibleInProfile extends ApiMethod<Status> {
    public Integer gid;

    public ToggleVisibleInProfile() {
        _T = 2191;
        _CL = "Groups__ToggleVisibleInProfile";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null gid is not sent as a JSON null, because org.json's put drops the key when the
        // value is null.
        json.put("gid", gid);
        return json;
    }
}
