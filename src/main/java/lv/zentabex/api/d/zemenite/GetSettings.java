/*
 * Reads settings with no parameters. toJSON sends only "_t" over the base payload, and _re parses
 * the reply into the Settings type, which TogglePopFr also returns.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetSettings` API method.
 */
public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        this._T = 4601;
        this._CL = "D\\Zemenite__GetSettings";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // If the Settings constructor throws, re is left unchanged and the exception passes to the
        // caller of _re.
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
