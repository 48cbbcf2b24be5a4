/*
 * Request that approves the item whose id is set; it sends the "_t" code and id, and reads the
 * reply as a Status object.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveItem extends ApiMethod<Status> {
    public Integer id;

    public ApproveItem() {
        _T = 2345;
        _CL = "D\\Dzejanosirds__ApproveItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // A null id makes put remove the key, so the request then carries only "_t" and whatever
        // the superclass wrote.
        o.put("id", this.id);
        return o;
    }
}
