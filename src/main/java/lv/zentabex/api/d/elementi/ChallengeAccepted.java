/*
 * Describes a request, tagged 5722, that carries one id and expects a Status reply. toJSON builds
 * the request body, and _re turns the reply JSON into the typed result.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAccepted extends ApiMethod<Status> {

    public ChallengeAccepted() {
        this._T = 5722;
        this._CL = "D\\Elementi__ChallengeAccepted";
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
     * Stays null until set. With org.json, putting a null value leaves "id" out of the body.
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
