/*
 * Request for the Users__GetUserGroups call. It sends two optional Boolean flags and wraps the
 * reply as a GetUserGroupsRe in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetUserGroupsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get groups where user is member
 */
public class GetUserGroups extends ApiMethod<GetUserGroupsRe> {
    {
        _T = 793;
        _CL = "Users__GetUserGroups";
    }
    //<editor-fold desc="Fields">
    /**  Get only active groups */
    @Nullable
    public Boolean active;
    /**  Get also ungrouped groups */
    @Nullable
    public Boolean ungrouped;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // Parsing is delegated entirely to GetUserGroupsRe, and its exceptions pass through.
        re = new GetUserGroupsRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUserGroupsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after the superclass fields so that 793 is the value sent.
        json.put("_t", _T);

        // Each flag has three states: true or false goes out as a JSON boolean, and null removes
        // the key. For example, active=true with ungrouped unset sends only "active".
        json.put("active", active);
        json.put("ungrouped", ungrouped);
        return json;
    }
}
