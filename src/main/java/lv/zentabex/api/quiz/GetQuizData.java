/*
 * Encodes a call with integers bid and id and a Boolean start, parsing the reply into
 * GetQuizDataRe. toJSON puts "_t" and the three fields onto the parent's JSON. _re constructs
 * GetQuizDataRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetQuizDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizData  extends ApiMethod<GetQuizDataRe> {
    /*
     * ATTRIBUTES
     */
    public Integer bid;
    public Integer id;
    public Boolean start;

    /*
     * CONSTRUCTORS
     */
    public GetQuizData() {
        _T = 1791;
        _CL = "Quiz__GetQuizData";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetQuizDataRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizDataRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("bid", bid);
        json.put("id", id);
        // start is a Boolean object, so it has three states: true and false are written, while
        // null removes the key entirely.
        json.put("start", start);
        return json;
    }
}
