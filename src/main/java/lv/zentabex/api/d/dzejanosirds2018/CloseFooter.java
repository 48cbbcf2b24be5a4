/*
 * Builds a request with no parameters beyond its type code. _re turns the reply into a Status for
 * the registered listener.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseFooter extends ApiMethod<Status>
{
    public CloseFooter()
    {
        _T = 4166;
        _CL = "D\\Dzejanosirds2018__CloseFooter";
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
        // Only _t is added to the base fields, since this request has no fields of its own to
        // send.
        json.put("_t", _T);
        return json;
    }
}
