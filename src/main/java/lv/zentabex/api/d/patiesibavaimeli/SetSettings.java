package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__SetSettings".
 */
public class SetSettings extends ApiMethod<Settings> {

    /**
     * Constructor prepares object for communication with server.
     */
    public SetSettings() {
        // Request type 1710. The reply is parsed as Settings, type 1709, the same struct
        // GetSettings returns.
        _T = 1710;
        _CL = "D\\Patiesibavaimeli__SetSettings";
    }

    /**
     * Minimum age (optional).
     */
    public Integer age_from; // Is null;

    /**
     * Maximum age (optional).
     */
    public Integer age_to; // Is null;

    /**
     * Friends only (optional).
     */
    public Boolean frfr; // Is null;

    /**
     * Gender (optional).
     */
    public Integer sex; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The reply's Integer fields read 0 when absent, so absence cannot be told apart from a
        // real 0.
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
        object.put("_t", _T);
        // Each null field below is dropped by org.json, so only the set fields are sent. For
        // example, with only sex set, the request holds just "_t" and "sex" beyond the base
        // fields.
        object.put("age_from", age_from);
        object.put("age_to", age_to);
        object.put("frfr", frfr);
        object.put("sex", sex);
        return object;
    }

}
