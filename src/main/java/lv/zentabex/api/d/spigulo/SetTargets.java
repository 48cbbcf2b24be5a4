/*
 * Models a call that sends age_from, age_to, frfr and sex and yields a Targets. toJSON appends _T
 * under "_t" and the four parameters to the base JSON, while _re parses the JSON object it
 * receives into re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTargets extends ApiMethod<Targets> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Targets(data);
    }

    public SetTargets() {
        _T = 2097;
        _CL = "D\\Spigulo__SetTargets";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        this.successListener=listener;
    }



    //parameters
    public Integer age_from;public Integer age_to;public Boolean frfr;public Integer sex;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Any parameter left null is dropped from the JSON rather than sent as null, because
        // JSONObject.put removes the key for a null value.
        json.put("age_from", age_from);json.put("age_to", age_to);json.put("frfr", frfr);json.put("sex", sex);

        return json;
    }
}
