/*
 * Requests the counter record under code 3626, sending nothing beyond "_t", and parses the reply
 * into Counters.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts17.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetCounters, code: 3626
 * Response type: lv.zentabex.api.d.pasts17.struct.Counters
 */
public class GetCounters extends ApiMethod<Counters> {
    /// --- END OF WS API FILEDS ---



    public GetCounters() {
        _T = 3626;
        _CL = "D\\Pasts17__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A reply carrying a "_t" other than 3625 makes the constructor throw, and a null reply
        // gives a Counters whose fields all stay null.
        re = new Counters(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        // Nothing is sent besides the base fields and the type code.
        root.put("_t", _T);


        return root;
    }
}
