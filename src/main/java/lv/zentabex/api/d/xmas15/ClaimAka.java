/*
 * Request tagged 1145 that sends a day number and reads the reply as a generic Status.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ClaimAka extends ApiMethod<Status> {

    public Integer day;

    public ClaimAka(){
        _T = 1145;
        _CL = "D\\Xmas15__ClaimAka";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
            re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null day is omitted from the request, because put with a null value removes the key.
        json.put("day", day);

        return json;
    }
}
