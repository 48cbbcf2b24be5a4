/*
 * Parameterless request for method 2353: toJSON writes only the "_t" tag on top of the base JSON,
 * and _re wraps the reply in a Status kept in re, the type setOnSuccessListener's callback is
 * bound to.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription() {
        super();
        _T = 2353;
        _CL = "D\\Kodoma__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        return obj;
    }
}
