/*
 * Describes a request, tagged 5852, that sends one pos value and expects a Status reply. toJSON
 * writes the tag and pos over the base body, and _re turns the reply into a Status.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldReap extends ApiMethod<Status> {

    public FieldReap() {
        this._T = 5852;
        this._CL = "D\\Elementi__FieldReap";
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
     * Null until set. A null pos leaves the key out of the request.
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
