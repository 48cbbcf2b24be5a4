/*
 * Request with no fields of its own whose reply is read as a generic Status. The constructor sets
 * _T and _CL, toJSON adds _T under "_t" to the base payload, and _re stores the parsed Status in
 * re.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimTicket extends ApiMethod<Status> {

    public ClaimTicket() {
        _T = 2225;
        _CL = "D\\Rio2016__ClaimTicket";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
