/*
 * Builds the request that carries a single poem id. _re decodes the reply into a Status, which
 * goes to the listener set here.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveItem extends ApiMethod<Status>
{
    /**
     * ID of poem
     */
    public Integer id;

    public ApproveItem()
    {
        _T = 4129;
        _CL = "D\\Dzejanosirds2018__ApproveItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id leaves the key out entirely, because put with a null value deletes the key
        // instead of writing JSON null.
        json.put("id", this.id);
        return json;
    }
}
