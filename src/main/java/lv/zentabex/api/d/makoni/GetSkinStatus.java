package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.SkinStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3072: D\Makoni__GetSkinStatus
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.SkinStatus} response
 */
public class GetSkinStatus extends ApiMethod<SkinStatus> {

    /** Constructor */
    public GetSkinStatus() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3072;
        _CL = "D\\Makoni__GetSkinStatus";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type SkinStatus
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<SkinStatus> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to SkinStatus, and its exceptions propagate out of _re.
        this.re = new SkinStatus(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Only "_t" is added, because there are no request parameters.
        return jo;
    }

}
