/*
 * Describes a request with no parameters of its own. The constructor fixes a type code and a class
 * string, toJSON adds the code under "_t" to the base class's JSON, and _re turns the reply into a
 * GetHeadersRe kept in re.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.septitasdebesis.struct.GetHeadersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHeaders extends ApiMethod<GetHeadersRe> {

    // Method constructor
    public GetHeaders() {
        this._T = 412;
        // The Java literal "\\" is one backslash, so the stored value is
        // D\Septitasdebesis__GetHeaders.
        this._CL = "D\\Septitasdebesis__GetHeaders";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetHeadersRe(json);
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetHeadersRe> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Only "_t" is added here, so the body is the base fields plus this code.
        json.put("_t", _T);

        return json;
    }
}
