/*
 * Fetches settings with no arguments beyond the type code and parses the reply into Settings, the
 * type that TogglePopFr also returns.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 4929;
        _CL = "D\\Mur__GetSettings";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Settings(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> l) {
        // Assigning replaces any earlier listener, so only the listener set most recently is held.
        successListener = l;
    }
}
