/*
 * Builds the Comments__Top request from id and type and parses the reply into TopRe. The
 * constructor fixes the call code and label, and _re stores the result in re. toJSON adds "_t",
 * "id" and "type" to what the base class writes.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.TopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiMethod<TopRe> {
    public Long id;
    public Integer type;

    public Top() {
        this._T = 46;
        this._CL = "Comments__Top";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new TopRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TopRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // A null id or type drops that key, since put treats null as removal.
        res.put("id", this.id);
        res.put("type", this.type);
        return res;
    }
}
