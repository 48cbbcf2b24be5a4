/*
 * Sends a request with no parameters and gets a reply of type Settings, the same type GetSettings
 * parses. toJSON sends only "_t".
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__TogglePopFr` API method.
 */
public class TogglePopFr extends ApiMethod<Settings> {

    public TogglePopFr() {
        this._T = 4604;
        this._CL = "D\\Zemenite__TogglePopFr";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The reply is parsed into a Settings object, so the listener gets the settings themselves
        // instead of a status.
        this.re = new Settings(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
