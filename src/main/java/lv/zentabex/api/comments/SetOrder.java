/*
 * Sends the Comments__SetOrder call with an id, a type and an order string. _re drops the reply
 * and leaves re null, so the ApiStruct listener type only marks completion and has no parsed
 * content. toJSON builds the body on the base fields.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetOrder extends ApiMethod<ApiStruct> {
    public Long id;
    public String order;
    public Integer type;

    public SetOrder() {
        this._T = 59;
        this._CL = "Comments__SetOrder";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        res.put("id", this.id);
        // order is sent exactly as the string given, with no check on its value; a null order
        // leaves the key out.
        res.put("order", this.order);
        res.put("type", this.type);
        return res;
    }
}
