package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3076: D\Makoni__CloseInfologs
 * <br><br>Success @callback {@link ApiStruct} response with key properties:<br>
 * Empty response
 */
public class CloseInfologs extends ApiMethod<ApiStruct> {

    /** Constructor */
    public CloseInfologs() {
        // toJSON sends _T as "_t" so the call can be told apart from other methods.
        _T = 3076;
        _CL = "D\\Makoni__CloseInfologs";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type ApiStruct
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // The response body is ignored, so re is always null on success.
        this.re = null;
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Only "_t" is added, because this method takes no parameters.
        return jo;
    }

}
