/*
 * Represents a quiz of wire type 1957: a done flag, id, points, a question count, summary text,
 * summary id and title, and a map of QuizQuestion entries. init checks "_t" unless noCheck is set,
 * then reads the fields in order, parsing each question through QuizQuestion's constructor. toJSON
 * writes everything back, with the questions as an object keyed by the integer keys as strings.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {

    public Boolean done;
    public Integer id;
    public Integer points;
    //Required struct item: D\Euro2016__QuizQuestion
    public Map<Integer, QuizQuestion> questions = new HashMap<>();
    public String summary;
    public Integer summaryId;
    public String summaryTitle;
    public Integer totalQuestions;
    public boolean noCheck = false;

    public Quiz() {
        _T = 1957;
        _CL = "D\\Euro2016__Quiz";
    }

    public Quiz(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1957;
        _CL = "D\\Euro2016__Quiz";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Quiz(JSONObject jsonObject) throws Exception {
        _T = 1957;
        _CL = "D\\Euro2016__Quiz";
        init(jsonObject);
    }

    public static Quiz cast(JSONObject jsonObject) throws Exception {
        Quiz impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1957) {
                impl = new Quiz(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing or JSON null "done" gives null rather than false.
        done = jsonObject.isNull("done") ? null : jsonObject.optBoolean("done", false);
        // These integers default to 0 when absent or not numeric, so they are never null after
        // init.
        id = jsonObject.optInt("id");
        points = jsonObject.optInt("points");
        // A guarded block is used here instead of an early return, because summary, summaryId,
        // summaryTitle and totalQuestions are read after the questions and must still be set when
        // "questions" is absent.
        if (jsonObject.has("questions") && !jsonObject.isNull("questions")) {
            Object object = jsonObject.opt("questions");
            if (object instanceof JSONObject) {
                JSONObject jsonObject2 = (JSONObject) object;
                Iterator<String> it = jsonObject2.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Object keys must parse as integers, or NumberFormatException ends
                    // construction; a value that is not an object becomes an empty QuizQuestion.
                    questions.put(Integer.parseInt(key), new QuizQuestion(jsonObject2.optJSONObject(key)));
                }
            } else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Array input is keyed by position, so a three-question array gives keys 0, 1
                    // and 2, which toJSON later emits as "0", "1" and "2".
                    questions.put(i, new QuizQuestion(jsonArray.optJSONObject(i)));
                }
            }
        }
        if (jsonObject.has("summary") && !jsonObject.isNull("summary")) {
            summary = jsonObject.optString("summary", null);
        }
        summaryId = jsonObject.optInt("summaryId");
        if (jsonObject.has("summaryTitle") && !jsonObject.isNull("summaryTitle")) {
            summaryTitle = jsonObject.optString("summaryTitle", null);
        }
        totalQuestions = jsonObject.optInt("totalQuestions");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("done", done);
        json.put("id", id);
        json.put("points", points);
        // The map is always written as a JSON object, even when empty, so questions read from an
        // array come back as an object.
        JSONObject questionsStruct = new JSONObject();
        for (Map.Entry<Integer, QuizQuestion> pair : questions.entrySet()) {
            questionsStruct.put(pair.getKey().toString(), pair.getValue().toJSON());
        }
        json.put("questions", questionsStruct);
        json.put("summary", summary);
        json.put("summaryId", summaryId);
        json.put("summaryTitle", summaryTitle);
        json.put("totalQuestions", totalQuestions);
        return json;
    }
}
