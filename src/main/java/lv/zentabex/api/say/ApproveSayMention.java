/*
 * Request tagged 1497 carrying one pid. _re wraps the given JSON in a Status stored in re, and
 * setOnSuccessListener keeps a listener typed for that Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveSayMention extends ApiMethod<Status> {

    public Long pid;

    public ApproveSayMention() {
        super();
        _T = 1497;
        _CL = "Say__ApproveSayMention";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // With pid unset, org.json's put removes the key, so this class adds only "_t".
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
