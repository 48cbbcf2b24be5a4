/*
 * Builds a request with no parameters of its own and reads the reply as a Status. Only the "_t"
 * tag is added to what super.toJSON() returns.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\ToggleSubscription
 * request
 */
public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription() {
        _T = 4723;
        _CL = "D\\Dzejanosirds2019__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The Status built from the reply is the only result kept, and it is stored in re.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        return ret;
    }
}
