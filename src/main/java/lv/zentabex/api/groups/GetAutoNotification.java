/*
 * Fetches a single record by id under type code 2685, and _re builds an AutoNotification from the
 * reply. The constructor fixes _T and _CL. toJSON then puts _t and id on the base object,
 * replacing any existing keys of those names and omitting id if it is null.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoNotification extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.AutoNotification> {
    /**
     * Notification unique identifier
     **/
    public Integer id;

    public GetAutoNotification() {
        this._T = 2685;
        this._CL = "Groups__GetAutoNotification";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.AutoNotification(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.AutoNotification> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("id", this.id);
        return data;
    }

}
