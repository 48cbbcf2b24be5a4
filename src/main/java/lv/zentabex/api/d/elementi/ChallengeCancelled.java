/*
 * Describes a request, tagged 5723, that carries one id and expects a Status reply. toJSON builds
 * the body from the base fields plus the tag, and _re wraps the reply JSON in a new Status.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeCancelled extends ApiMethod<Status> {

    public ChallengeCancelled() {
        this._T = 5723;
        this._CL = "D\\Elementi__ChallengeCancelled";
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
     * Stays null until set. Putting null through org.json leaves the "id" key absent from the
     * request.
     */
    public Integer id;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("id", this.id);
        
        return jo;
    }

};
