/*
 * Carries no parameters of its own and answers with a Settings object. toJSON adds only the type
 * number to what the base class writes, and _re parses the reply into Settings for the listener.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class TogglePopFr extends ApiMethod<Settings> {
    public TogglePopFr() {
        this._T = 4473;
        this._CL = "D\\Karsts__TogglePopFr";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Settings(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        return object;
    }
}
