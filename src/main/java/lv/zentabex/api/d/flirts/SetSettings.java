/*
 * Request tagged 849 that sends search settings and reads back the resulting Settings. toJSON()
 * writes age_from, age_to, free, frfr and sex after the tag. _re() parses the response into
 * Settings, the same type the read-only settings request returns.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    /**
     * Searched age (from)
     */
    public Integer age_from;
    /**
     * Searched age (to)
     */
    public Integer age_to;
    public Boolean free;
    public Boolean frfr;
    public Integer sex;

    {
        _T = 849;
        _CL = "D\\Flirts__SetSettings";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Settings(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each field is optional in the JSON, because org.json drops keys whose value is null. A
        // caller that sets only age_from and age_to therefore sends just those two keys besides
        // the tag.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("free", free);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
