/*
 * Has no parameters. toJSON adds the _T value 4338 under "_t" to the object from super.toJSON().
 * _re builds a Status from the JSON it gets, and setOnSuccessListener takes a callback typed on
 * Status.
 */
package lv.zentabex.api.d.speles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleNotifications extends ApiMethod<Status> {

    public ToggleNotifications() {
        _T = 4338;
        _CL = "D\\Speles__ToggleNotifications";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            re = new Status(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
