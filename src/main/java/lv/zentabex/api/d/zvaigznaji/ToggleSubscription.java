/*
 * Parameterless call whose reply is parsed with the Status class from this package's struct
 * package, not the base Status used by Shout or Thanks.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {
    public ToggleSubscription() {
        _T = 678;
        _CL = "D\\Zvaigznaji__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        // No argument is sent, so the base JSON plus _t is the whole request.
        re.put("_t", this._T);
        return re;
    }
}
