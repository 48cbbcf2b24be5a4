/*
 * Request to leave a group: gid and the type code are serialized, and the reply is read back as a
 * Status, the same result type Join uses.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leave group
 * 
 * <p><b>Type code:</b> 2111</p>
 * <hr/>
 */
public class LeaveGroup extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id, from which we are leaving<br/>
     */
    public Integer gid;

    public LeaveGroup() {
        // Code 2111 goes out as "_t" and selects the leave operation.
        _T = 2111;
        _CL = "Groups__LeaveGroup";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Stores the parsed Status in re; a new reply overwrites the previous one.
        re = new lv.zentabex.api.base.struct.Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The only field this class adds besides "_t"; a null gid removes the key.
        json.put("gid", gid);
        return json;
    }
}
