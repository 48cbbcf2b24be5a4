/*
 * Sends a single key string as the Comments__TrackStats call. The reply is parsed into the shared
 * Status struct from the base package rather than a comments-specific type. The constructor sets
 * the code and label, toJSON adds "_t" and "key", and _re keeps the Status in re.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackStats extends ApiMethod<Status> {
    public String key;

    public TrackStats() {
        this._T = 1530;
        this._CL = "Comments__TrackStats";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new Status(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // A null key removes "key" from the body, leaving only the base fields and "_t".
        res.put("key", this.key);
        return res;
    }
}
