/*
 * Builds the parameterless request for type code 1147. toJSON adds only "_t" to the superclass
 * output. _re parses the reply into a SettingsRe kept in re, and the success listener is typed to
 * that SettingsRe.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.SettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<SettingsRe> {

    public GetSettings(){
        this._T = 1147;
        this._CL = "D\\Ziemasfantazija__GetSettings";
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
        return data;
    }
}
