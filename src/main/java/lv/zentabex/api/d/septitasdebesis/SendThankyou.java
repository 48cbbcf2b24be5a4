/*
 * Request carrying one id next to the type code. The reply is not parsed: _re sets re to null, and
 * the success listener is typed on the plain ApiStruct.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendThankyou extends ApiMethod<ApiStruct> {

    // Method structure
    public Integer id;

    // Method constructor
    public SendThankyou() {
        this._T = 421;
        this._CL = "D\\Septitasdebesis__SendThankyou";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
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

        // A null id omits the "id" key, since org.json removes keys put with a null value.
        json.put("id", id);

        return json;
    }
}
