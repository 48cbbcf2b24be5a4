/*
 * Sends a type 1583 request with four optional values and parses the reply into Settings, the type
 * GetSettings also returns.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    public Boolean frfr;

    public Integer age_to;

    public Integer age_from;

    public Integer sex;

    public SetSettings() {
        this._T = 1583;
        this._CL = "D\\Saulainie__SetSettings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Settings(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // All four fields are put unconditionally and org.json drops the null ones, so only fields
        // that were set reach the server; with only sex = 1, the body holds the base fields, _t
        // and sex.
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        jSon.put("age_from", age_from);
        jSon.put("age_to", age_to);
        jSon.put("frfr", frfr);
        jSon.put("sex", sex);

        return jSon;
    }
}
