/*
 * Sends a group id, a user id and a reason text under type code 2552, and reads the reply back as
 * a Status. The caller fills gid, uid and reason before serialization. toJSON then layers them
 * with _t over the base object. _re parses the response JSON into the Status held in re, which is
 * the type the listener from setOnSuccessListener receives.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUserWarn extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Group unique identifier
     **/
    public Integer gid;

    /**
     * User notification text
     **/
    public String reason;

    /**
     * User unique identifier
     **/
    public Integer uid;

    public AddUserWarn() {
        this._T = 2552;
        this._CL = "Groups__AddUserWarn";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("gid", this.gid);
        data.put("reason", this.reason);
        data.put("uid", this.uid);
        return data;
    }

}
