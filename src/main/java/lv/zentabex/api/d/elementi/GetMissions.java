/*
 * Describes a parameterless request, tagged 5860, that expects a Missions reply. The body holds
 * the base fields plus the tag, and _re builds the result from the reply JSON.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Missions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMissions extends ApiMethod<Missions> {

    public GetMissions() {
        this._T = 5860;
        this._CL = "D\\Elementi__GetMissions";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Missions(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Missions> listener) {
        this.successListener = listener;
    }
    

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        // Overwrites any earlier "_t", so the request always carries 5860.
        jo.put("_t", this._T);
        
        return jo;
    }

};
