/*
 * Sends one keyword string, kw, and reads the reply as a Status. toJSON adds "_t" and "kw" to the
 * base JSON object, and _re keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackStats extends ApiMethod<Status> {
    // params
    public String kw;

    public TrackStats() {
        _T = 624;
        _CL = "Today__TrackStats";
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

        // A null kw is removed by org.json, so the payload then has no "kw" key.
        json.put("kw", kw);

        return json;
    }
}
