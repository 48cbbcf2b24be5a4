/*
 * Builds the request that signs the user up for the event. toJSON sends confirmed together with
 * "_t", and _re turns the response into a Status stored in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Piesakās pasākumam
 */
public class RSVP extends ApiMethod<Status> {
    /* Holds the values of call parameters */
    
    /**
     * Vai apstiprināt
     */
    public Integer confirmed;
    
    public RSVP() {
        _T = 5534;
        _CL = "D\\Dzejanosirds2020__RSVP";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // confirmed is an Integer rather than a Boolean, so it goes out as a JSON number, and null
        // leaves the key out.
        json.put("confirmed", confirmed);
        
        return json;
    }
}
