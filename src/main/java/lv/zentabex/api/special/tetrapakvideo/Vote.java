/*
 * Builds a request carrying pid and parses its reply into a VoteRe stored in re.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {
    public Integer pid;

    public Vote() {
        _T = 2532;
        _CL = "Special\\Tetrapakvideo__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each call to _re replaces re with a fresh VoteRe, so an earlier result is not kept.
        re = new VoteRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pid is dropped by put rather than sent.
        json.put("pid", pid);
        return json;
    }

}
