/*
 * Request tagged 1104 that sends a day number and parses the reply into a Status.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Share extends ApiMethod<Status> {

    public Integer day;

    public Share(){
        _T = 1104;
        _CL = "D\\Xmas15__Share";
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
        // Leaving day null sends no "day" key at all.
        json.put("day", day);

        return json;
    }
}
