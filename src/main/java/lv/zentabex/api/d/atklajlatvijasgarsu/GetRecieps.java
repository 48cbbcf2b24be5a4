/*
 * Request carrying cityId and pg. toJSON writes them after _t, and _re parses the reply into a
 * GetReciepsRe held in re.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.atklajlatvijasgarsu.struct.GetReciepsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecieps extends ApiMethod<GetReciepsRe> {

    /**
     * cityId
     */
    public Integer cityId;

    /**
     * pg
     */
    public Integer pg;

    public GetRecieps() {
        this._T = 914;
        this._CL = "D\\Atklajlatvijasgarsu__GetRecieps";
    }

    /**
     * Hands the whole reply to GetReciepsRe; its parsing exceptions propagate.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.d.atklajlatvijasgarsu.struct.GetReciepsRe(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<GetReciepsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // An unset field is put as null and so removed from the JSON instead of being sent as
        // null.
        j.put("cityId", this.cityId);

        j.put("pg", this.pg);

        return j;
    }
}
