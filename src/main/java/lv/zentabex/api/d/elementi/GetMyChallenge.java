/*
 * Describes a parameterless request, tagged 5719, that expects a single Challenge reply. toJSON
 * sends the base fields plus the tag, and _re wraps the reply JSON in a new Challenge.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Challenge;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyChallenge extends ApiMethod<Challenge> {

    public GetMyChallenge() {
        this._T = 5719;
        this._CL = "D\\Elementi__GetMyChallenge";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Challenge(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Challenge> listener) {
        this.successListener = listener;
    }
    

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        // Replaces any "_t" already in the base body, so the tag sent is 5719.
        jo.put("_t", this._T);
        
        return jo;
    }

};
