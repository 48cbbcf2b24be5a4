/*
 * Describes a request, tagged 5856, that sends one pos value and expects a Status reply. _re wraps
 * the reply JSON in a new Status, and toJSON adds the tag and pos to the base body.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldBoost extends ApiMethod<Status> {

    public FieldBoost() {
        this._T = 5856;
        this._CL = "D\\Elementi__FieldBoost";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Status(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    /**
     * Null until set. When null, org.json omits "pos" from the body.
     */
    public Integer pos;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("pos", this.pos);
        
        return jo;
    }

};
