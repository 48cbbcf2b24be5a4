/*
 * Requests data for one group, identified by gid, under type code 1525 and parses the reply into
 * an AdminMsg held in re, the type the listener from setOnSuccessListener expects. The body is the
 * base object plus _t and gid, with gid left out when it is null.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAdminMsg extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.AdminMsg> {
    /**
     * Group unique identifier
     **/
    public Integer gid;

    public GetAdminMsg() {
        this._T = 1525;
        this._CL = "Groups__GetAdminMsg";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.AdminMsg(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.AdminMsg> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("gid", this.gid);
        return data;
    }

}
