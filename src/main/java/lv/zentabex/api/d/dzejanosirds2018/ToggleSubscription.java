/*
 * Builds a request that sends nothing but its type code. _re turns the reply into a Status handed
 * to the listener registered here.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status>
{
    public ToggleSubscription()
    {
        _T = 4128;
        _CL = "D\\Dzejanosirds2018__ToggleSubscription";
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
        // No parameters follow _t, so the request body is the base fields plus the type code only.
        json.put("_t", _T);
        return json;
    }
}
