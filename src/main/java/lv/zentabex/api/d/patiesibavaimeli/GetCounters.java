package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__GetCounters".
 */
public class GetCounters extends ApiMethod<Counters> {

    /**
     * Constructor prepares object for communication with server.
     */
    public GetCounters() {
        // _T is written as "_t" into every request. The response struct Counters has a different
        // type, 1699, so the two numbers must not be swapped.
        _T = 1700;
        _CL = "D\\Patiesibavaimeli__GetCounters";
    }

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // A response whose _t is present and differs from 1699 makes the Counters constructor
        // throw.
        re = new Counters(jsonResponse);
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    /**
     * Is used by API to return JSON request. (internal use only)
     *
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Added after the base fields, so it replaces any _t the base object already set.
        object.put("_t", _T);
        return object;
    }

}
