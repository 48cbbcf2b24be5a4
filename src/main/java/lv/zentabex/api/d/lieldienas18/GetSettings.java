/*
 * Reads the settings: toJSON sends only _t with the base fields, and _re parses the reply into
 * Settings. SetSettings parses its reply into the same Settings struct.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    public GetSettings() {
        _T = 3782;
        _CL = "D\\Lieldienas18__GetSettings";
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response object is handed to the Settings constructor; nothing is pulled out
        // of it here.
        re = new Settings(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        return j;
    }
}
