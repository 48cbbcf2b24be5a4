/*
 * Paged request carrying pg; the reply is not turned into a struct. toJSON adds "_t" and "pg" to
 * the base JSON, and the listener is typed on the plain ApiStruct.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<ApiStruct> {

    // Method structure
    public Integer pg;

    // Method constructor
    public GetTop() {
        this._T = 380;
        this._CL = "D\\Septitasdebesis__GetTop";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply JSON is ignored, so re is null after every call, whatever the server returned.
        this.re = null;
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // If pg is null, org.json leaves the "pg" key out entirely.
        json.put("pg", pg);

        return json;
    }
}
