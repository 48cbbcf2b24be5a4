/*
 * Builds a request under type code 626 carrying answer, points and question numbers; the call has
 * no result struct.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestion extends ApiMethod<ApiStruct> {
    public Integer answer;
    public Integer points;
    public Integer question;

    public AnswerQuestion() {
        this._T = 626;
        this._CL = "D\\Viaaprofesijas__AnswerQuestion";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re stays null whatever the response holds.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // put removes keys whose value is null, so only the numbers that were set are sent.
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("answer", answer);
        json.put("points", points);
        json.put("question", question);
        return json;
    }
}
