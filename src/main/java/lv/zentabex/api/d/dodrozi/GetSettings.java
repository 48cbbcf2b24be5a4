/*
 * Parameterless request tagged 5386 that parses the reply into Settings in _re. SetSettings, tag
 * 5387, sends values instead and builds no result.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    {
        _T = 5386;
        _CL = "D\\Dodrozi__GetSettings";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The raw reply goes to the Settings constructor, and any exception it throws propagates
        // out of _re.
        this.re = new Settings(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
