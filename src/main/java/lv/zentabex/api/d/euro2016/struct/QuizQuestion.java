/*
 * Represents one quiz question of wire type 1956: its id and text, an image flag, a map of answer
 * strings, the answered and correct answer indices, and an explanation. init reads these with the
 * "_t" check unless noCheck is set, and toJSON writes them back, with answers as an object keyed
 * by integer strings. Quiz builds one of these for each entry of its "questions".
 */
package lv.zentabex.api.d.euro2016.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestion extends ApiStruct {

    /**
     * Nullable because init sets it to null when the key is missing or JSON null.
     */
    public @Nullable Integer answered;
    //Required struct item: string
    public Map<Integer, String> answers = new HashMap<>();
    public @Nullable Integer correctAnswer;
    public @Nullable String explanation;
    public Boolean hasImage;
    public Integer id;
    public String text;
    public boolean noCheck = false;

    public QuizQuestion() {
        _T = 1956;
        _CL = "D\\Euro2016__QuizQuestion";
    }

    public QuizQuestion(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1956;
        _CL = "D\\Euro2016__QuizQuestion";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public QuizQuestion(JSONObject jsonObject) throws Exception {
        _T = 1956;
        _CL = "D\\Euro2016__QuizQuestion";
        init(jsonObject);
    }

    public static QuizQuestion cast(JSONObject jsonObject) throws Exception {
        QuizQuestion impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1956) {
                impl = new QuizQuestion(jsonObject);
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
        // A present but non-numeric value is not null, so optInt turns it into 0; only a missing
        // or null key gives null.
        answered = jsonObject.isNull("answered") ? null : jsonObject.optInt("answered");
        if (jsonObject.has("answers") && !jsonObject.isNull("answers")) {
            Object object = jsonObject.opt("answers");
            if (object instanceof JSONObject) {
                JSONObject jsonObject2 = (JSONObject) object;
                Iterator<String> it = jsonObject2.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Keys must be numeric strings or Integer.parseInt throws. Values are read
                    // with optString, so a numeric value is stored as its text, for example 2
                    // becomes "2".
                    answers.put(Integer.parseInt(key), jsonObject2.optString(key, null));
                }
            } else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Array answers are keyed 0, 1, 2 and so on by position, and toJSON writes
                    // them back under "0", "1", "2".
                    answers.put(i, jsonArray.optString(i, null));
                }
            }
        }
        // Follows the same rule as answered: null only for a missing or JSON null key, and 0 for a
        // value that is not a number.
        correctAnswer = jsonObject.isNull("correctAnswer") ? null : jsonObject.optInt("correctAnswer");
        if (jsonObject.has("explanation") && !jsonObject.isNull("explanation")) {
            explanation = jsonObject.optString("explanation", null);
        }
        // Three-valued like answered: a missing or null key gives null, and otherwise the boolean
        // is used, with false for an unreadable value.
        hasImage = jsonObject.isNull("hasImage") ? null : jsonObject.optBoolean("hasImage", false);
        id = jsonObject.optInt("id");
        if (jsonObject.has("text") && !jsonObject.isNull("text")) {
            text = jsonObject.optString("text", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("answered", answered);
        JSONObject answersStruct = new JSONObject();
        for (Map.Entry<Integer, String> pair : answers.entrySet()) {
            // A null answer string is dropped from the output object, because put with null
            // removes the key.
            answersStruct.put(pair.getKey().toString(), pair.getValue());
        }
        json.put("answers", answersStruct);
        json.put("correctAnswer", correctAnswer);
        json.put("explanation", explanation);
        json.put("hasImage", hasImage);
        json.put("id", id);
        json.put("text", text);
        return json;
    }
}
