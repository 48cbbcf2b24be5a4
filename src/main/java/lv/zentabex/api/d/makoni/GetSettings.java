package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3050: D\Makoni__GetSettings
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Settings} response
 */
public class GetSettings extends ApiMethod<Settings> {

    /** Constructor */
    public GetSettings() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3050;
        _CL = "D\\Makoni__GetSettings";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Settings
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to Settings, and its exceptions propagate out of _re.
        this.re = new Settings(jo);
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
