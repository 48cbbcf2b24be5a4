/*
 * Sends the on flag with the type code and keeps no reply, since _re always sets re to null.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderSubscription extends ApiMethod<ApiStruct> {

    public Boolean on;

    public ReminderSubscription(){
        _T = 5334;
        _CL = "D\\Advente2020__ReminderSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        // No struct is built from any reply, so code that reads re after this call finds null.
        re = null;

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("on", on);

        return json;

    }
}
