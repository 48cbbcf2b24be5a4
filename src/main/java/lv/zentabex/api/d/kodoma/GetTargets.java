/*
 * Parameterless request for method 2340 whose reply _re parses into Targets; SetTargets returns
 * the same type, so a listener written for one can accept the result of the other.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTargets extends ApiMethod<Targets> {

    public GetTargets() {
        super();
        _T = 2340;
        _CL = "D\\Kodoma__GetTargets";
    }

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
        obj.put("_t",_T);
        return obj;
    }
}
