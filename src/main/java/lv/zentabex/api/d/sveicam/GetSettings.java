/*
 * Request with no parameters, tagged 4965, whose reply is parsed into Settings; SetSettings uses
 * the same Settings reply type, so both give the same result shape.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        super();
        _T = 4965;
        _CL = "D\\Sveicam__GetSettings";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // Settings.init throws if the reply carries a "_t" other than 4966; a reply without "_t"
        // is accepted.
        re = new Settings(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        return jpack;
    }

}
