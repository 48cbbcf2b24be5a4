/*
 * Sends a bare claim request that adds only transaction type 3811 to the base JSON. The reply is
 * wrapped in a Status object, which the registered success listener receives.
 */
package lv.zentabex.api.special.konkurss;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/*
  ClaimVilnis
 */
public class ClaimVilnis extends ApiMethod<Status>{

    public ClaimVilnis()
    {
        _T = 3811;
        _CL = "Special\\Konkurss__ClaimVilnis";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Status is built from the whole reply object.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type

        return json;
    }
}
