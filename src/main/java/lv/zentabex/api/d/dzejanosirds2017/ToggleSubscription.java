/*
 * Builds a parameterless remote call whose body is the base object plus its type code; _re wraps
 * the reply in a Status kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {

    public ToggleSubscription() {
        super();
        _T = 3572;
        _CL = "D\\Dzejanosirds2017__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Each call puts its own "_t" after the base body is built; here it is the only key added.
        json.put("_t", _T);
        return json;
    }
}
