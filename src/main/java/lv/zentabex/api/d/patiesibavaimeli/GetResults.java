package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__GetResults".
 */
public class GetResults extends ApiMethod<Results> {

    /**
     * Constructor prepares object for communication with server.
     */
    public GetResults() {
        // Written as "_t" in the request. The response struct Results has its own type, 1705.
        _T = 1706;
        _CL = "D\\Patiesibavaimeli__GetResults";
    }

    /**
     * Page (optional).
     */
    public Integer pg; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // Results appends every entry of "items". A response _t other than 1705 throws.
        re = new Results(jsonResponse);
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Results> successListener) {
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
        object.put("_t", _T);
        // A null pg removes the key, so the request then carries no page at all.
        object.put("pg", pg);
        return object;
    }

}
