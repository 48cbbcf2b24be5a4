/*
 * Request with type 4436 that sends nothing besides "_t" and parses the reply into a Settings
 * struct.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        this._T = 4436;
        this._CL = "D\\Karsts__GetSettings";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response is handed to Settings; any exception it throws leaves _re through its
        // throws clause.
        this.re = new Settings(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
