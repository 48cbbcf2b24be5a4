/*
 * Sends a quiz post id and a map of answers, and reads the reply as a Status. toJSON copies the
 * answers map into a nested JSON object before adding "post_id", and _re keeps the parsed Status
 * in re.
 */
package lv.zentabex.api.today;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveQuizResults extends ApiMethod<Status> {
    // params
    public Map<Integer, Integer> answers = new HashMap<>();
    public Integer post_id;

    public SaveQuizResults() {
        _T = 1686;
        _CL = "Today__SaveQuizResults";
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

        JSONObject answers = new JSONObject();

        for (Map.Entry<Integer, Integer> answer : this.answers.entrySet()) {
            // JSON object keys must be strings, so each Integer key is turned into text; for
            // example, the entry 3 -> 1 becomes "3": 1. A null key would throw here.
            answers.put(answer.getKey().toString(), answer.getValue());
        }
        json.put("answers", answers);
        json.put("post_id", post_id);

        return json;
    }
}
