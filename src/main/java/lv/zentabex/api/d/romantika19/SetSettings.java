/*
 * Request carrying age_from, age_to, frfr and sex, the fields the Settings struct also holds;
 * toJSON copies them under the same keys after "_t", and _re sets re to null.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;



    /*
     * Constructor
     */
    public SetSettings() {
        _T = 4571;
        _CL = "D\\Romantika19__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
        // Each field is boxed, so a null one is dropped from the JSON rather than sent as 0 or
        // false.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
