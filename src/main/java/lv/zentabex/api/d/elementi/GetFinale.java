/*
 * Describes a parameterless request, tagged 5108, that expects a Counters reply, the same type
 * GetCounters returns. The body is the base fields plus the tag, and _re parses the reply.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinale extends ApiMethod<Counters> {

    public GetFinale() {
        this._T = 5108;
        this._CL = "D\\Elementi__GetFinale";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Counters(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }
    

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        // Overwrites any earlier "_t" so the request carries 5108.
        jo.put("_t", this._T);
        
        return jo;
    }

};
