/*
 * Encodes a call with a single integer, bid, and parses the reply into GetQuizListRe. toJSON
 * writes "_t" and bid over the parent's JSON. _re constructs GetQuizListRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetQuizListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizList  extends ApiMethod<GetQuizListRe> {
    /*
     * ATTRIBUTES
     */
    public Integer bid;

    /*
     * CONSTRUCTORS
     */
    public GetQuizList() {
        _T = 1769;
        _CL = "Quiz__GetQuizList";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetQuizListRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizListRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null bid is dropped by put, so the key appears only when bid has been set.
        json.put("bid", bid);
        return json;
    }
}
