/*
 * Models a parameterless call with no struct result. toJSON only adds _T under "_t" to the base
 * JSON, and _re ignores what it receives and leaves re null.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    public ToggleSubscription() {
        _T = 2087;
        _CL = "D\\Spigulo__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();


        json.put("_t", _T);

        return json;
    }
}
