/*
 * Sends a request carrying only the code from _T under "_t" and parses the reply into a Settings,
 * whose four fields match the four that SetSettings sends.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    
    public GetSettings() {
        _T = 5433;
        _CL = "D\\Cepumi__GetSettings";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Settings(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        successListener = listener;
    }

    /**
     * No parameters are added, so this JSON differs from that of Previous or ToggleSubscription
     * only in the "_t" value.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
