/*
 * Serializes a list of user groups into a request whose reply yields no result object. toJSON adds
 * the type number under "_t" and turns each group, in list order, into a JSON object inside a
 * "groups" array.
 */
package lv.zentabex.api.account;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.UserGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.SetUserGroups
 * Save filled in groups.
 */
public class SetUserGroups extends ApiMethod<ApiStruct> {

    /**
     * Starts empty rather than null, so toJSON sends "groups": [] when nothing was added; a null
     * element in the list would fail at group.toJSON().
     */
    public List<UserGroup> groups = new ArrayList<>();

    public SetUserGroups() {
        _T = 4753;
        _CL = "Account__SetUserGroups";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        JSONArray groups_ = new JSONArray();
        for (UserGroup group : groups) {
            groups_.put(group.toJSON());
        }
        m.put("groups", groups_);
        return m;
    }

}
