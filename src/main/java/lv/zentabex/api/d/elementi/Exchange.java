/*
 * Describes a request, tagged 5003, that sends one itemId and expects a CollectRe reply, the same
 * reply type Collect uses. _re parses the reply into that type, and toJSON writes the tag and
 * itemId.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Exchange extends ApiMethod<CollectRe> {

    public Exchange() {
        this._T = 5003;
        this._CL = "D\\Elementi__Exchange";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new CollectRe(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
        this.successListener = listener;
    }
    
    /**
     * Null until set. A null value drops the "itemId" key from the body.
     */
    public Integer itemId;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("itemId", this.itemId);
        
        return jo;
    }

};
