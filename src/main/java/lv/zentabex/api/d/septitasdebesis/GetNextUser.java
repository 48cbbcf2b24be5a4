/*
 * Request with a single Boolean flag, skip. toJSON writes the type code and the flag over the base
 * JSON, and _re wraps the reply in a GetNextUserRe held in re.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.septitasdebesis.struct.GetNextUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNextUser extends ApiMethod<GetNextUserRe> {

    // Method structure
    public Boolean skip;

    // Method constructor
    public GetNextUser() {
        this._T = 373;
        this._CL = "D\\Septitasdebesis__GetNextUser";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetNextUserRe(json);
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetNextUserRe> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // A null skip drops the key under org.json instead of sending false, so the receiver sees
        // the flag as absent.
        json.put("skip", skip);

        return json;
    }
}
