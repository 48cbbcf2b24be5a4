/*
 * Asks for the list of countries and turns the reply into a Countries object. Besides the base
 * fields, the request carries only the method number _T under "_t", set in the constructor
 * together with the class name _CL.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.Countries;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež valstu sarakstu.
 *
 */
public class GetCountries extends ApiMethod<Countries> {

    public GetCountries() {
        this._T = 1953;
        this._CL = "D\\Euro2016__GetCountries";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new Countries(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Countries> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
