/*
 * Builds a parameterless request whose reply is read as a Status: the constructor fixes the tag
 * that toJSON writes under "_t", and _re wraps the reply JSON in a new Status.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearReminders extends ApiMethod<Status> {
    public ClearReminders() {
        _T = 5776;
        _CL = "D\\Hokejs2022__ClearReminders";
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
        // Parent fields go in first, and "_t" is then added to that same object.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
