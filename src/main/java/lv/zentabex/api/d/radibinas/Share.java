/*
 * Sends tag 5467 with no parameters of its own and parses the reply into a Status struct, which is
 * stored in re for the listener typed to Status.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {

    public Share() {
        _T = 5467;
        _CL = "D\\Radibinas__Share";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Status(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
