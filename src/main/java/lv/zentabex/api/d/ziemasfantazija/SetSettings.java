/*
 * Builds the request for type code 1139, which carries four settings fields. The reply is parsed
 * by _re into a SettingsRe kept in re, and the success listener is typed to it.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.SettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<SettingsRe> {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    public SetSettings(){
        this._T = 1139;
        this._CL = "D\\Ziemasfantazija__SetSettings";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new SettingsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SettingsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // Each setting left null is omitted by put, so only the fields the caller has assigned are
        // sent.
        data.put("age_from", this.age_from);
        data.put("age_to", this.age_to);
        data.put("frfr", this.frfr);
        data.put("sex", this.sex);
        return data;
    }
}
