/*
 * Request with no fields of its own whose reply is a Status. toJSON writes only the base JSON and
 * _t.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Intro extends ApiMethod<Status> {

    public Intro() {
        this._T = 923;
        this._CL = "D\\Atklajlatvijasgarsu__Intro";
    }

    /**
     * Parses the whole reply into a Status stored in re; errors propagate.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.base.struct.Status(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        // Putting _t after the base JSON replaces any earlier value under that key.
        j.put("_t", this._T);

        return j;
    }
}
