/*
 * Sends a request with no parameters of its own under type code 2440 and parses the reply into a
 * GetAutoSettingsRe. The constructor is placed after the methods but still runs before any of
 * them, so toJSON reads an _T that is already set and adds only _t to the base object.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoSettings extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoSettingsRe> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoSettingsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoSettingsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    public GetAutoSettings() {
        this._T = 2440;
        this._CL = "Groups__GetAutoSettings";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        return data;
    }
}
