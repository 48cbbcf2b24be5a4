package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__Thanks".
 */
public class Thanks extends ApiMethod<ApiStruct> {

    /**
     * Constructor prepares object for communication with server.
     */
    public Thanks() {
        // Request type 1712. No result struct is parsed for this call.
        _T = 1712;
        _CL = "D\\Patiesibavaimeli__Thanks";
    }

    /**
     * ID (optional).
     */
    public Integer id; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The response body is never read, and re is always set to null even when the body has
        // content.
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
        object.put("_t", _T);
        // A null id is dropped from the request rather than sent as JSON null.
        object.put("id", id);
        return object;
    }

}
