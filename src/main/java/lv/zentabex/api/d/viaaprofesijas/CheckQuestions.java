/*
 * Sends a list of question numbers under type code 645 and reads the reply into a
 * CheckQuestionsRe; the request body is the type tag plus the numbers as a JSON array.
 */
package lv.zentabex.api.d.viaaprofesijas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.CheckQuestionsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckQuestions extends ApiMethod<CheckQuestionsRe> {
    /**
     * Callers add numbers here before sending; an empty list is still written as "questions": [].
     */
    public List<Integer> questions = new ArrayList<Integer>();

    public CheckQuestions() {
        this._T = 645;
        this._CL = "D\\Viaaprofesijas__CheckQuestions";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CheckQuestionsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckQuestionsRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray jQuestions = new JSONArray();
        // List order is kept, so [5, 2] is sent as [5,2].
        for (Integer question : questions) {
            jQuestions.put(question);
        }
        json.put("questions", jQuestions);
        return json;
    }
}
