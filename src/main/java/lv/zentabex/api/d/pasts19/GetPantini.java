/*
 * Sends a request that holds only its type code and wraps the response in a Pantini result.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.Pantini;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<Pantini> {
    public GetPantini() {
        _T = 4769;
        _CL = "D\\Pasts19__GetPantini";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Any exception thrown while building the Pantini leaves _re unfinished and propagates to
        // its caller, as _re declares throws Exception.
        this.re = new Pantini(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Pantini> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        return json;
    }
}
