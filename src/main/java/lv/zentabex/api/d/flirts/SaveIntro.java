/*
 * Request tagged 2402 that sends one Boolean, open, and reads back a Status. toJSON() adds open to
 * the tagged JSON, and _re() turns the response into the Status result.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveIntro extends ApiMethod<Status> {
    public Boolean open;

    {
        _T = 2402;
        _CL = "D\\Flirts__SaveIntro";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null open is removed by org.json rather than sent as false.
        json.put("open", open);
        return json;
    }
}
