/*
 * Request for settings that sends only the type tag and has no parameters. _re builds a Settings
 * object from the reply JSON, and that is the result passed to the listener registered through
 * setOnSuccessListener.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {


    public GetSettings()
    {
        _T = 5589;
        _CL = "D\\Civ__GetSettings";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);

        return json;
    }
}
