/*
 * Request of type 4488 with no parameters beyond "_t". _re wraps the JSON object it is given in a
 * Counters, which becomes re and matches the listener's type.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {


    public GetCounters(){
        _T = 4488;
        _CL = "D\\Vainags__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Counters(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        // Only the type code is added to whatever the superclass output holds.
        jsonObject.put("_t", _T);

        return jsonObject;

    }
}
