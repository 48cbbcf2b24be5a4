/*
 * Builds the request that has no parameters of its own and parses the reply into a Patterns object
 * kept in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPatterns extends ApiMethod<Patterns> {

    public GetPatterns() {
        super();
        this._T = 2394;
        this._CL = "Today__GetPatterns";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is left to the Patterns constructor; any exception it throws passes out of _re.
        re = new Patterns(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Patterns> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // The payload is the base object plus the type code set in the constructor.
        data.put("_t", _T);
        return data;
    }
}
