/*
 * Carries age_from, age_to and fr with type number 5421; _re parses the given object back into
 * Settings, so the result has the same shape as the one GetSettings produces.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    public Integer age_from;
    public Integer age_to;
    public Boolean fr;

    public SetSettings() {
        this._T = 5421;
        this._CL = "D\\Sieviesudiena21__SetSettings";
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
        json.put("age_from", this.age_from);
        json.put("age_to", this.age_to);
        json.put("fr", this.fr);
        return json;
    }
}
