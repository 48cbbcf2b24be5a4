/*
 * Sends one integer answer and reads the reply as a Status. toJSON adds "_t" and "answer" to the
 * base JSON object, and _re keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBadge extends ApiMethod<Status> {
    // params
    public Integer answer;

    public SetBadge() {
        _T = 762;
        _CL = "Today__SetBadge";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // An answer left null is dropped from the payload by org.json, so the key is then absent.
        json.put("answer", answer);

        return json;
    }
}
