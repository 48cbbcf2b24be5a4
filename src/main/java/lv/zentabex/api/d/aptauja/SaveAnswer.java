/*
 * Request of type code 5075 that sends a list of answer strings together with pollId and
 * questionId. _re wraps the response object in a SaveAnswerRe.
 */
package lv.zentabex.api.d.aptauja;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.aptauja.struct.SaveAnswerRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveAnswer extends ApiMethod<SaveAnswerRe> {

  public List<String> answer = new ArrayList<>();
	  public Integer pollId;
	  public Integer questionId;

    public SaveAnswer()
    {
        this._T = 5075;
        this._CL = "D\\Aptauja__SaveAnswer";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new SaveAnswerRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveAnswerRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        // Strings are copied in list order, so ["a","b"] goes out as ["a","b"]; an empty list
        // still sends "answer" as [].
        JSONArray answers = new JSONArray();
        for (String item : this.answer) {
            answers.put(item);
        }
        object.put("answer", answers);

        // A null pollId or questionId removes that key instead of sending JSON null.
        object.put("pollId", this.pollId);

        object.put("questionId", this.questionId);

        return object;
    }
}
