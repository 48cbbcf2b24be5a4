/*
 * Request carrying one field, rid. toJSON writes it after _t, and _re parses the reply into an
 * OpenReciepRe stored in re.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.atklajlatvijasgarsu.struct.OpenReciepRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenReciep extends ApiMethod<OpenReciepRe> {

    /**
     * rid
     */
    public Integer rid;

    public OpenReciep() {
        this._T = 921;
        this._CL = "D\\Atklajlatvijasgarsu__OpenReciep";
    }

    /**
     * Hands the whole reply object to OpenReciepRe; exceptions from it propagate.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.d.atklajlatvijasgarsu.struct.OpenReciepRe(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<OpenReciepRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // A null rid removes the key, so the request then carries only the base fields and _t.
        j.put("rid", this.rid);

        return j;
    }
}
