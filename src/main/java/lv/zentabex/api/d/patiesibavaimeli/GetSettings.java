package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__GetSettings".
 */
public class GetSettings extends ApiMethod<Settings> {

    /**
     * Constructor prepares object for communication with server.
     */
    public GetSettings() {
        // Written as "_t" in the request. The response struct Settings has type 1709, the same
        // struct SetSettings returns.
        _T = 1711;
        _CL = "D\\Patiesibavaimeli__GetSettings";
    }

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // Numeric fields missing from the response come back as 0, not null.
        re = new Settings(jsonResponse);
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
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
        // Added after the base fields, replacing any _t the base object set.
        object.put("_t", _T);
        return object;
    }

}
