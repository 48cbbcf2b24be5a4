/*
 * Request with only the type code 5543; _re parses the reply into Settings and keeps it in re,
 * matching the Settings-typed listener.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 5543;
        _CL = "D\\Setev__GetSettings";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        // Each call replaces any earlier reply held in re.
        re = new Settings(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        return jSon;
    }
}
