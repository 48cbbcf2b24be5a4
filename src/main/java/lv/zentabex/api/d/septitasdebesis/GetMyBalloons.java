/*
 * Builds a paged request carrying pg and parses the reply into a GetMyBalloonsRe. toJSON layers
 * "_t" and "pg" onto the base class's JSON, and _re keeps the parsed result in re.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.septitasdebesis.struct.GetMyBalloonsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyBalloons extends ApiMethod<GetMyBalloonsRe> {

    // Method structure
    public Integer pg;

    // Method constructor
    public GetMyBalloons() {
        this._T = 383;
        this._CL = "D\\Septitasdebesis__GetMyBalloons";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetMyBalloonsRe(json);
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyBalloonsRe> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // org.json removes a key whose value is null, so an unset pg sends no "pg" key at all
        // rather than a JSON null.
        json.put("pg", pg);

        return json;
    }
}
