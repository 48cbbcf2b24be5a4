/*
 * Sends a single Boolean under "smart", together with this class's _t value and the base fields,
 * and parses the reply into a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSmart extends ApiMethod<Status> {
    public Boolean smart;


    public SetSmart() {
        _T = 890;
        _CL = "Say__SetSmart";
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
        // A null Boolean leaves "smart" out of the request rather than sending false or JSON null.
        json.put("smart", smart);
        return json;
    }
}
