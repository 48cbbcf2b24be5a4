/*
 * Has no parameters. toJSON adds only "_t" from _T to the base JSON, and _re wraps the JSON it is
 * given in a Status stored in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {
    public Share() {
        _T = 5239;
        _CL = "D\\Cinas__Share";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The object from super.toJSON() is extended in place rather than built fresh.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
