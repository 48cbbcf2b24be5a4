/*
 * Describes a request, tagged 5714, that sends a page number pg and expects a Challenges reply,
 * the same reply type GetInvites uses. _re parses the reply into it, and toJSON writes the tag and
 * pg.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Challenges;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChallengeHistory extends ApiMethod<Challenges> {

    public GetChallengeHistory() {
        this._T = 5714;
        this._CL = "D\\Elementi__GetChallengeHistory";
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
     * Null until set. A null pg is left out of the body by org.json.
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
