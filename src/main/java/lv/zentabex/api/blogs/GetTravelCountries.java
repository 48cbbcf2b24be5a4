/*
 * Builds the request for the travel country list. It sends no parameters of its own besides "_t".
 * _re parses the reply into TravelCountries, which is the type handed to the success listener.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.TravelCountries;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTravelCountries extends ApiMethod<TravelCountries> {

    public GetTravelCountries() {
        _T = 1907;
        _CL = "Blogs__GetTravelCountries";
    }

    @Override
    public void _re(JSONObject respObj) throws Exception {
        // Any exception from the TravelCountries constructor passes straight out of _re, because
        // _re declares throws Exception.
        re = new TravelCountries(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TravelCountries> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
