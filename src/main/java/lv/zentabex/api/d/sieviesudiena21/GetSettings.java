/*
 * Takes no parameters and uses type number 5417; _re parses the given object into Settings, the
 * same result type SetSettings produces.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    public GetSettings() {
        this._T = 5417;
        this._CL = "D\\Sieviesudiena21__GetSettings";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Settings(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
