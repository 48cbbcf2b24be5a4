/*
 * Request of type 5125 with no parameters beyond its type tag; _re turns the reply into a Settings
 * structure stored in re, and the listener is typed to Settings.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings
        extends ApiMethod<Settings> {
    public GetSettings() {
        this._T = 5125;
        this._CL = "D\\Iepriecini__GetSettings";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        // The reply object is passed whole to Settings, which reads the fields itself.
        re = new Settings(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);

        return r;
    }
}
