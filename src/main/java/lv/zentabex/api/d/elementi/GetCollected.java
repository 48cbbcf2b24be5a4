/*
 * Describes a parameterless request, tagged 5004, that expects a Collected reply. Its body is the
 * base fields plus "_t", and _re builds the result from the reply JSON.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCollected extends ApiMethod<Collected> {

    public GetCollected() {
        this._T = 5004;
        this._CL = "D\\Elementi__GetCollected";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Collected(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
        this.successListener = listener;
    }
    

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        // Put overwrites any "_t" the base body already held, so the request always carries 5004.
        jo.put("_t", this._T);
        
        return jo;
    }

};
