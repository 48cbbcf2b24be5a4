/*
 * Request carrying an integer on value with "_t" 4668. The response is not decoded: _re sets re to
 * null, so the ApiStruct result type carries no parsed body from this class.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderSubscription extends ApiMethod<ApiStruct> {
    public Integer on;

    public ReminderSubscription() {
        this._T = 4668;
        this._CL = "D\\Advente2019__ReminderSubscription";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // A null on drops the key from the request.
        target.put("on", this.on);
        return target;
    }

}
