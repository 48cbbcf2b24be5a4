/*
 * Describes a request, tagged 5851, that sends a plant value and a pos value and expects a Status
 * reply. toJSON appends the tag and both fields to the base body, and _re wraps the reply in a new
 * Status.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldPlant extends ApiMethod<Status> {

    public FieldPlant() {
        this._T = 5851;
        this._CL = "D\\Elementi__FieldPlant";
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
     * Both fields start null. Any one left null is simply missing from the body, because org.json
     * drops keys put with null.
     */
    public Integer plant;
    public Integer pos;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("plant", this.plant);
            jo.put("pos", this.pos);
        
        return jo;
    }

};
