package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3073: D\Makoni__SaveSkinStatus
 * <br><br>Success @callback {@link ApiStruct} response with key properties:<br>
 * Empty response
 */
public class SaveSkinStatus extends ApiMethod<ApiStruct> {
    public Boolean click;

    /** Constructor */
    public SaveSkinStatus() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3073;
        _CL = "D\\Makoni__SaveSkinStatus";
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
        // A null click is dropped by put and is not sent as false.
        jo.put("click", this.click);
        return jo;
    }

}
