/*
 * Models a parameterless call whose result is a Targets. The constructor sets _T and _CL, toJSON
 * adds only _T under "_t", and _re parses the JSON object it receives into re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTargets extends ApiMethod<Targets> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Targets(data);
    }

    public GetTargets() {
        _T = 2098;
        _CL = "D\\Spigulo__GetTargets";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();


        json.put("_t", _T);

        return json;
    }
}
