/*
 * Sends an activity ping for one app: toJSON adds _t and appId to the super.toJSON result, and _re
 * parses the reply into a Status stored in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atzīmē lietotāja aktivitāti konkrētajā aplikācijā.
 */
public class KeepAlive extends ApiMethod<Status> {
    public Integer appId;

    public KeepAlive() {
        this._T = 4586;
        this._CL = "App__KeepAlive";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // appId is the only parameter, and a null value leaves the key out.
        json.put("appId", appId);
        return json;
    }
}
