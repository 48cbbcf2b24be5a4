/*
 * Request with no fields whose reply is parsed into a GetSettingsRe. The constructor sets the code
 * that toJSON writes under "_t", and _re stores the parsed struct in re.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.septitasdebesis.struct.GetSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<GetSettingsRe> {

    // Method constructor
    public GetSettings() {
        this._T = 375;
        this._CL = "D\\Septitasdebesis__GetSettings";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        // Parsing happens inside the GetSettingsRe constructor; any exception it raises leaves _re
        // through its throws clause, and re is then not reassigned.
        this.re = new GetSettingsRe(json);
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSettingsRe> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
