/*
 * Sends age range, section, sex and single with the "_t" code and parses the reply into the same
 * Targets type that GetTargets reads.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTargets extends ApiMethod<Targets> {


    /**
     * These keys go out in snake_case ("age_from", "age_to"), unlike the camelCase "ageFrom" and
     * "ageTo" that Search and SearchNew send.
     */
    public Integer age_from;
    public Integer age_to;
    public Integer section;
    public Integer sex;
    /**
     * None of the fields is marked nullable, but any left null is dropped from the JSON by put
     * rather than sent as null.
     */
    public Boolean single;

    public SetTargets() {
        _T = 2311;
        _CL = "D\\Numerologs__SetTargets";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Targets(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("section", section);
        json.put("sex", sex);
        json.put("single", single);
        return json;
    }
}
