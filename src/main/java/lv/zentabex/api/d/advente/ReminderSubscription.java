/*
 * Request that sends the on value with its _T value. Its reply body is ignored: _re stores null
 * whatever the server returns.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderSubscription extends ApiMethod<ApiStruct> {
    public Integer on;

    public ReminderSubscription() {
        this._T = 3607;
        this._CL = "D\\Advente__ReminderSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The json argument is not read, so a listener for this request receives no parsed data.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null on is dropped by put and not sent.
        json.put("on", this.on);
        return json;
    }
}
