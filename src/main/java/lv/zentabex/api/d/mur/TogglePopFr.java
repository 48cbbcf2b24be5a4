/*
 * Sends a bare request carrying only the type code and parses the reply into Settings, the same
 * type that GetSettings returns.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class TogglePopFr extends ApiMethod<Settings> {

    public TogglePopFr() {
        _T = 4939;
        _CL = "D\\Mur__TogglePopFr";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Settings(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // No parameters are added, so every call sends the same body apart from whatever
        // super.toJSON() contributes.
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> l) {
        successListener = l;
    }
}
