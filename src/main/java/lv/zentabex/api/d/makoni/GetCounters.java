package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3048: D\Makoni__GetCounters
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Counters} response
 */
public class GetCounters extends ApiMethod<Counters> {

    /** Constructor */
    public GetCounters() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3048;
        _CL = "D\\Makoni__GetCounters";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Counters
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to Counters, and any exception it throws propagates out of _re.
        this.re = new Counters(jo);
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
