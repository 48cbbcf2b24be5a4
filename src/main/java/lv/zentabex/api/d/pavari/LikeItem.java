/*
 * Sends a like or unlike for one item and parses the reply into LikeItemRe, which carries the
 * count, the resulting like state, ok and error.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pavari.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItem extends ApiMethod<LikeItemRe> {

    public Integer id;

    public Boolean like;

    public LikeItem(){
        this._T = 3445;
        this._CL = "D\\Pavari__LikeItem";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new LikeItemRe(obj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("id", id);
        // like is a Boolean, so leaving it null omits the key, and the request then carries only
        // id rather than an explicit true or false.
        json.put("like", like);
        return json;
    }
}
