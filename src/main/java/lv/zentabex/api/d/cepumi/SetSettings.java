/*
 * Sends age_from, age_to, frfr and sex with the code from _T. These are the same keys Settings
 * reads and writes, so a Settings obtained through GetSettings can be copied into these fields one
 * for one. _re discards the reply and sets re to null.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {
    
    /**
     * Any of the four fields left null is dropped from the JSON by put, so only the values that
     * were set are sent.
     */
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    public SetSettings() {
        _T = 5434;
        _CL = "D\\Cepumi__SetSettings";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
