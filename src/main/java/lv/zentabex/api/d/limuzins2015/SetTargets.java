/*
 * Sends the frfr flag with the type code and reads the reply back as a Targets structure, which
 * carries the same single frfr field.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTargets extends ApiMethod<Targets> {
    {
        _T = 512;
        _CL = "D\\Limuzins2015__SetTargets";
    }

    public Boolean frfr;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Targets(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null frfr is dropped from the payload by put rather than sent as a JSON null.
        data.put("frfr", this.frfr);

        return data;
    }
}
