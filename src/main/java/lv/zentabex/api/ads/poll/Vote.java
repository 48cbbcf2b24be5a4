/*
 * Builds the poll vote request. Callers fill answers and questionId. toJSON copies them, with the
 * type tag, onto the base JSON. _re turns the reply into a Status kept in re.
 */
package lv.zentabex.api.ads.poll;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Status> {

    public List<Integer> answers;

    public Integer questionId;


    public Vote(){
        // Starting with an empty list lets toJSON loop without a null check; if nothing is added,
        // answers is sent as [].
        answers = new ArrayList<>();

        _T = 2885;
        _CL = "Ads\\Poll__Vote";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray temp_answers = new JSONArray();
        // Answer ids are copied one by one in list order, so the JSON array keeps the caller's
        // order.
        for (Integer val : answers) {
            temp_answers.put(val);
        }
        json.put("answers", temp_answers);
        json.put("questionId", questionId);
        return json;
    }

}
