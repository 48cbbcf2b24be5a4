/*
 * Sends a reminder setting given by minutesBefore and reads the reply as a Status; toJSON adds
 * that number and the constructor's "_t" tag to the parent's JSON.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetReminders extends ApiMethod<Status> {
    public Integer minutesBefore;

    public SetReminders() {
        _T = 5774;
        _CL = "D\\Hokejs2022__SetReminders";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // minutesBefore is an Integer, so a value never set is null and the key is dropped from
        // the request.
        obj.put("minutesBefore", minutesBefore);
        return obj;
    }
}
