package lv.zentabex.api.d.gads2021;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2021.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieves sub and paid status
 */
public class GetCounters extends ApiMethod<Counters> {
    /**
     * Sent as "say". If left null, the key is left out of the request, because JSONObject.put with
     * a null value removes the key.
     */
    @Nullable public Boolean say;

    public GetCounters(){
        _T = 5678;
        _CL = "D\\Gads2021__GetCounters";
    }

    /**
     * override virtual function for internal purposes
     * @param jsonResponse Associative array with response from API
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The response is parsed with the type check on. A present "_t" other than the one
        // Counters sets makes the constructor throw.
        re = new Counters(jsonResponse);
    }

    /**
     * Set method to perform after server response data has been processed
     * @param callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> callback) {
        this.successListener = callback;
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        JSONObject get = super.toJSON();

        get.put("_t", _T);
        get.put("say", say);

        return get;
    }
}
