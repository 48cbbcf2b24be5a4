/*
 * Carries no fields. toJSON writes only the _T value 4330 under "_t" onto the object from
 * super.toJSON(). The success callback is typed on ApiStruct, and _re sets re to null without
 * reading its JSON.
 */
package lv.zentabex.api.d.speles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 4330;
        _CL = "D\\Speles__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
