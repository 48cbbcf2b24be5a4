package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the same Settings shape that SetSettings returns after a save.
 */
public class GetSettings extends ApiMethod<Settings> {

    {
        _T = 4085;
        _CL = "D\\Liesmins__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // No parameters, so only _t is added to the base fields.
        json.put("_t", _T);
        return json;
    }

}
