/*
 * Parameterless request that sends only the base fields plus its type number and reads the reply
 * as a Status stored in re.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<Status> {
    
    public ToggleSubscription() {
        _T = 3795;
        _CL = "D\\Zentabex14__ToggleSubscription";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new Status(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Put after super.toJSON(), so this value replaces any _t the base object already holds.
        obj.put("_t", _T);
        return obj;
    }
    
}
