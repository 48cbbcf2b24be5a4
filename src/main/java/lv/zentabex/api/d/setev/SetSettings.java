/*
 * Sends a Settings object under type code 5551 and reads the reply back as Settings into re.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    /**
     * Serialized through its own toJSON when this request's toJSON builds the payload.
     */
    public Settings settings;

    public SetSettings() {
        _T = 5551;
        _CL = "D\\Setev__SetSettings";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        re = new Settings(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        // A null settings goes through put with null, which drops the key, so no "settings" entry
        // is sent.
        if (settings == null) {
            jSon.put("settings", settings);
        } else {
            jSon.put("settings", settings.toJSON());
        }
        return jSon;
    }
}
