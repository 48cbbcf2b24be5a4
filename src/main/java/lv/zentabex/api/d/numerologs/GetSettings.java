/*
 * Builds a request with only the "_t" code over the base JSON and parses the reply into a
 * GetSettingsRe held in re.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.GetSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<GetSettingsRe> {

    public GetSettings() {
        // The doubled backslash in the class string is a Java escape for a single backslash.
        _T = 2310;
        _CL = "D\\Numerologs__GetSettings";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetSettingsRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSettingsRe> listener) {
        // Stores the listener in the inherited field; no request is made.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
