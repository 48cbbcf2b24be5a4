/*
 * Parameterless request whose JSON carries only the base fields and its type code under "_t". The
 * reply is parsed into a Counters result held in re.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    
    { _T = 3859; _CL = "D\\Jani18__GetCounters"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // Any exception from the Counters constructor propagates out of _re, as its throws clause
        // allows.
        re = new Counters(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        return jo;
    }
    
}
