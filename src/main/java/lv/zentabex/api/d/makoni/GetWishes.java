package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.GetWishesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3059: D\Makoni__GetWishes
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.GetWishesRe} response
 */
public class GetWishes extends ApiMethod<GetWishesRe> {
    /** Page number */
    public Integer pg;

    /** Constructor */
    public GetWishes() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3059;
        _CL = "D\\Makoni__GetWishes";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type GetWishesRe
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetWishesRe> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to GetWishesRe, and its exceptions propagate out of _re.
        this.re = new GetWishesRe(jo);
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
