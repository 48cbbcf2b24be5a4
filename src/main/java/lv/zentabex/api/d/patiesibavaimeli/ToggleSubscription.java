package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__ToggleSubscription".
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    /**
     * Constructor prepares object for communication with server.
     */
    public ToggleSubscription() {
        // Request type 1702. The request carries no fields beyond the base ones and "_t".
        _T = 1702;
        _CL = "D\\Patiesibavaimeli__ToggleSubscription";
    }

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The response body is never read, and re is always null after parsing.
        re = null;
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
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
