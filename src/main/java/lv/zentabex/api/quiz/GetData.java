/*
 * Encodes a call whose one input is the integer bid, and parses the reply into QuizData. toJSON
 * writes "_t" and bid over the parent's JSON. _re builds QuizData from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.QuizData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetData  extends ApiMethod<QuizData> {
    /*
     * ATTRIBUTES
     */
    public Integer bid;

    /*
     * CONSTRUCTORS
     */
    public GetData() {
        _T = 1764;
        _CL = "Quiz__GetData";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new QuizData(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<QuizData> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null bid is left out, because put removes keys whose value is null.
        json.put("bid", bid);
        return json;
    }
}
