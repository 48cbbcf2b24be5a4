/*
 * Request with no parameters, tagged 845, that reads the current Settings. toJSON() sends only the
 * tag, and _re() parses the whole response into a Settings object held in re.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    {
        _T = 845;
        _CL = "D\\Flirts__GetSettings";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing and any errors from it are left to Settings' constructor.
        super.re = new Settings(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
