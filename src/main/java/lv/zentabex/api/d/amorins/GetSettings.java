/*
 * Constructor sets _T and _CL; toJSON adds only _T under "_t" to the parent's JSON, and _re parses
 * the given JSON into a Settings held in re, the same result type SetSettings uses.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst profila iestatījumus
public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        this._T = 3709;
        this._CL = "D\\Amorins__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        // The listener type matches SetSettings, so both calls can share one Settings handler.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
