/*
 * Reads settings with no parameters beyond the fixed _T value; the reply is parsed into the same
 * Settings type that SetSettings produces, so both calls can feed the same listener type.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 4284;
        _CL = "D\\Valentinapasts__GetSettings";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Settings(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        // Overwrites any "_t" already set by the base class's toJSON.
        o.put("_t", _T);

        return o;
    }
}
