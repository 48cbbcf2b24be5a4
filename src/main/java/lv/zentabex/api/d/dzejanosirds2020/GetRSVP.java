/*
 * Builds the request that asks whether the user has already registered for the event. It has no
 * parameters, so toJSON adds only "_t" to the base JSON, and _re reads the answer into a GetRSVPRe
 * in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.GetRSVPRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež vai lietotājs jau piereģistrējies pasākumam
 */
public class GetRSVP extends ApiMethod<GetRSVPRe> {
    public GetRSVP() {
        _T = 5535;
        _CL = "D\\Dzejanosirds2020__GetRSVP";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new GetRSVPRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRSVPRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        return json;
    }
}
