/*
 * Request of type code 5014 that adds only "_t" to the JSON built by the ApiMethod base. _re
 * discards the response by setting re to null, and the listener setter just stores the given
 * listener.
 */
package lv.zentabex.api.d.aprilapril2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class April extends ApiMethod<ApiStruct> {

    public April()
    {
        this._T = 5014;
        this._CL = "D\\Aprilapril2020__April";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        return object;
    }
}
