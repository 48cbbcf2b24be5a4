/*
 * Request with type id 2747 that takes no parameters and parses its reply into a Settings struct.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    public GetSettings() {
        super._T = 2747;
        super._CL = "D\\Zobratins__GetSettings";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Settings(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only _t is added to the base class's JSON, since this request has no fields of its own.
        data.put("_t", super._T);
        return data;
    }

}
