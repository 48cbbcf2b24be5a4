/*
 * Describes a request, tagged 5717, that sends a page number pg and expects a Top reply. toJSON
 * writes the tag and pg onto the base body, and _re wraps the reply JSON in a new Top.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChallengeTop extends ApiMethod<Top> {

    public GetChallengeTop() {
        this._T = 5717;
        this._CL = "D\\Elementi__GetChallengeTop";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Top(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }
    
    /**
     * Null until set. When null, "pg" does not appear in the request.
     */
    public Integer pg;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("pg", this.pg);
        
        return jo;
    }

};
