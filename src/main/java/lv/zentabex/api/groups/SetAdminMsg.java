/*
 * Request that saves a group's admin message: gid goes out as a plain value, and msg is nested as
 * its own JSON object. The reply is parsed into a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save admin message for group
 * 
 * <p><b>Type code:</b> 1524</p>
 * <hr/>
 */
public class SetAdminMsg extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id<br/>
     */
    public Integer gid;

    /**
     * Admin message
     */
    public lv.zentabex.api.groups.struct.AdminMsg msg;

    public SetAdminMsg() {
        _T = 1524;
        // Sent as "_t" by toJSON.
        _CL = "Groups__SetAdminMsg";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Parses the reply into a Status held in re.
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
        // Calling msg.toJSON() on a null msg would throw. The null branch calls put with null
        // instead, and org.json then removes the "msg" key.
        if (msg == null) {
            json.put("msg", msg);
        } else {
            // The message goes out as a nested object built by AdminMsg's own toJSON.
            json.put("msg", msg.toJSON());
        }
        return json;
    }
}
