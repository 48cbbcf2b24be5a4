/*
 * Request for method 2341 that sends its four public fields and parses the reply into Targets, the
 * same type GetTargets reads.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTargets extends ApiMethod<Targets> {

    public SetTargets() {
        super();
        _T = 2341;
        _CL = "D\\Kodoma__SetTargets";
    }

    public Integer age_from;
    public Integer age_to;
    public Boolean fr;
    public Integer sex;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Targets(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Fields left null are omitted by put, so the request holds only the values that were set.
        // For example, with only sex assigned, the JSON holds "_t", "sex" and the base fields.
        obj.put("_t",_T);
        obj.put("age_from",age_from);
        obj.put("age_to",age_to);
        obj.put("fr",fr);
        obj.put("sex",sex);
        return obj;
    }
}
