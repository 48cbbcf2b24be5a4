/*
 * Builds a request under code 3624 that takes no parameters and discards its reply.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__ToggleSubscription, code: 3624
 * Response type: lv.zentabex.api.ApiStruct
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
    /// --- END OF WS API FILEDS ---



    public ToggleSubscription() {
        _T = 3624;
        _CL = "D\\Pasts17__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // No struct is parsed, so re is null after every reply, whatever it contains.
        re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        // Only "_t" is added to what the base class writes.
        root.put("_t", _T);


        return root;
    }
}
