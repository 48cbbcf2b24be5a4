/*
 * Parameterless request: only "_t" is added to the superclass JSON, and the reply is wrapped in a
 * Status held in re.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription() {
        _T = 2336;
        _CL = "D\\Dzejanosirds__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        // The whole reply object goes to the Status constructor; _re keeps nothing else from it.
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
        return o;
    }
}
