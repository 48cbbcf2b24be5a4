/*
 * Describes a request, tagged 5715, that sends a page number pg and expects a Challenges reply,
 * the same type GetChallengeHistory returns. _re parses the reply into it, and toJSON writes the
 * tag and pg.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Challenges;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInvites extends ApiMethod<Challenges> {

    public GetInvites() {
        this._T = 5715;
        this._CL = "D\\Elementi__GetInvites";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Challenges(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Challenges> listener) {
        this.successListener = listener;
    }
    
    /**
     * Null until set. When null, org.json leaves "pg" out.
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
