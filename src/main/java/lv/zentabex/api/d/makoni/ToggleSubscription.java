package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3053: D\Makoni__ToggleSubscription
 * <br><br>Success @callback {@link lv.zentabex.api.base.struct.Status} response
 */
public class ToggleSubscription extends ApiMethod<Status> {

    /** Constructor */
    public ToggleSubscription() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3053;
        _CL = "D\\Makoni__ToggleSubscription";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Status
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to Status, and its exceptions propagate out of _re.
        this.re = new Status(jo);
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
