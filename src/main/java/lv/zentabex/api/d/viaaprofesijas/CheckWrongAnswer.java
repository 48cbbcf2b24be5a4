/*
 * Sends a question number, a type string and a list of answer numbers under type code 664, and
 * parses the reply into a CheckWrongAnswerRe.
 */
package lv.zentabex.api.d.viaaprofesijas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.CheckWrongAnswerRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckWrongAnswer extends ApiMethod<CheckWrongAnswerRe> {
    /**
     * Sent as a JSON array, [] if nothing was added.
     */
    public List<Integer> answer = new ArrayList<Integer>();
    public Integer question;
    public String type;

    public CheckWrongAnswer() {
        this._T = 664;
        this._CL = "D\\Viaaprofesijas__CheckWrongAnswer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CheckWrongAnswerRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckWrongAnswerRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray jAnswer = new JSONArray();
        // The loop variable shadows the field only inside the loop body; the list being iterated
        // is still the field, because the variable's scope does not cover the expression after the
        // colon.
        for (Integer answer : answer) {
            jAnswer.put(answer);
        }
        json.put("answer", jAnswer );
        json.put("question", question);
        json.put("type", type);
        return json;
    }
}
