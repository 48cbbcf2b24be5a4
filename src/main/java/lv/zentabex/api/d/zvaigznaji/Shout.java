/*
 * Parameterless call: toJSON adds only the _t code to the base JSON, and the reply is parsed into
 * the shared base Status type.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Shout extends ApiMethod<Status> {
    public Shout() {
        _T = 680;
        _CL = "D\\Zvaigznaji__Shout";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Each reply replaces re with a new Status; the earlier result is not kept.
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        return re;
    }
}
