/*
 * Sends a request under tag 5458 with no parameters of its own. _re turns the reply into a
 * Settings struct in re, and the success listener is typed to Settings.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 5458;
        _CL = "D\\Radibinas__GetSettings";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Settings(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
