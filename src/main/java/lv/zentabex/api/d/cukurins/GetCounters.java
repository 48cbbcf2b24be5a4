/*
 * Request with no parameters beyond _t; _re parses the reply into Counters.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>{


    public GetCounters (){
        _T = 4230;
        _CL = "D\\Cukurins__GetCounters";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response is handed to the Counters constructor, and any exception it throws
        // propagates out of _re.
        re = new Counters(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener){
        // Only stores the listener, typed to the struct that _re produces.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
