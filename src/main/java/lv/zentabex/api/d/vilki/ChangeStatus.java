/*
 * Request that sends the ok value with a point ID and a team ID and reads the reply as a Status.
 * The constructor fixes _T and _CL, and toJSON appends the three integers to the base request.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatus extends ApiMethod<Status> {
    public Integer ok; 
    /**
     * Point ID
     */
    public Integer pid; 
    /**
     * Team ID
     */
    public Integer tid; 

    public ChangeStatus() {
        _T = 3274;
        _CL = "D\\Vilki__ChangeStatus";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Any of the three values left null is omitted from the JSON, since put with a null value
        // removes the key.
        json.put("ok",ok);
        json.put("pid",pid);
        json.put("tid",tid);
        return json;
    }
}
