package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3062: D\Makoni__GetTop
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Top} response
 */
public class GetTop extends ApiMethod<Top> {
    /** Page number */
    public Integer pg;

    /** Constructor */
    public GetTop() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3062;
        _CL = "D\\Makoni__GetTop";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Top
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to Top, and its exceptions propagate out of _re.
        this.re = new Top(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // A null pg is dropped by put, so the request then carries no page number.
        jo.put("pg", this.pg);
        return jo;
    }

}
