/*
 * Same shape as LikeItem but with its own code: id and a toggle flag are written with "_t", and
 * the reply is read into a RecItemRe.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.RecItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RecItem extends ApiMethod<RecItemRe> {
    public Integer id;
    public Boolean toggle;

    public RecItem() {
        // _T is the value toJSON writes under "_t"; each request class shown sets a different
        // number here.
        _T = 2351;
        _CL = "D\\Dzejanosirds__RecItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new RecItemRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RecItemRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("id", this.id);
        o.put("toggle", this.toggle);
        return o;
    }
}
