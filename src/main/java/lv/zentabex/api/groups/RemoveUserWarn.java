/*
 * Request that removes one warn from a user in a group: the group id and the warn id are
 * serialized together, and the reply becomes a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remove user warn
 * 
 * <p><b>Type code:</b> 2383</p>
 * <hr/>
 */
public class RemoveUserWarn extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id<br/>
     */
    public Integer gid;

    /**
     * Warn id<br/>
     */
    public Integer id;

    public RemoveUserWarn() {
        _T = 2383;
        // Sent as "_t" by toJSON.
        _CL = "Groups__RemoveUserWarn";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Parses the reply into a Status and assigns it to re.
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
        json.put("gid", gid);
        // id is the warn's id, not a user id. A null gid or id drops that key under org.json's
        // null handling.
        json.put("id", id);
        return json;
    }
}
