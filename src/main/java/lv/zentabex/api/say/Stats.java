/*
 * Sends a kw string with this class's _t value over the base ApiMethod fields and parses the reply
 * into a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {
    public String kw;


    public Stats() {
        _T = 3476;
        _CL = "Say__Stats";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null kw drops the key rather than sending JSON null.
        json.put("kw", kw);
        return json;
    }
}
