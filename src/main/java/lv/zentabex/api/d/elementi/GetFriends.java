/*
 * Describes a request, tagged 5006, that sends count and a page number pg and expects a Friends
 * reply. toJSON writes the tag and both integers onto the base body, and _re wraps the reply JSON
 * in a new Friends.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Friends;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<Friends> {

    public GetFriends() {
        this._T = 5006;
        this._CL = "D\\Elementi__GetFriends";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Friends(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Friends> listener) {
        this.successListener = listener;
    }
    
    /**
     * Both start null. Either one left unset is omitted from the body instead of being sent as
     * JSON null.
     */
    public Integer count;
    public Integer pg;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("count", this.count);
            jo.put("pg", this.pg);
        
        return jo;
    }

};
