/*
 * Encodes a call with an optional integer bid and an integer id, and parses the reply into a Quiz.
 * toJSON adds "_t", bid and id on top of the parent's JSON. _re builds the Quiz from the reply
 * JSON.
 */
package lv.zentabex.api.quiz;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class Get  extends ApiMethod<Quiz> {
    /*
     * ATTRIBUTES
     */
    @Nullable
    public Integer bid;
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public Get() {
        _T = 1757;
        _CL = "Quiz__Get";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Quiz(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Quiz> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // bid is marked nullable; when it is null, put drops the key, so the request simply lacks
        // "bid".
        json.put("bid", bid);
        json.put("id", id);
        return json;
    }
}
