/*
 * Encodes a call whose one input is the integer qid, with the reply parsed into GetStatsRe. toJSON
 * writes "_t" and qid over the parent's JSON. _re constructs GetStatsRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStats  extends ApiMethod<GetStatsRe> {
    /*
     * ATTRIBUTES
     */
    public Integer qid;

    /*
     * CONSTRUCTORS
     */
    public GetStats() {
        _T = 1915;
        _CL = "Quiz__GetStats";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetStatsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStatsRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The key here is "qid", not "id" as in the other single-id calls; a null qid is dropped
        // by put.
        json.put("qid", qid);
        return json;
    }
}
