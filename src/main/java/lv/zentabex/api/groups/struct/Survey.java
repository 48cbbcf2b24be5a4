/*
 * Converts a survey object tagged with type code 1717 to and from a struct holding a question, a
 * nullable answered flag and total, and a list of SurveyAnswer entries. init appends parsed
 * answers to the list created at construction. toJSON rebuilds a fresh JSON array from that list
 * each time, alongside the scalar fields.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Survey extends ApiStruct {

    public boolean noCheck = false;

    /**
     * User answers.
     */

    public List<SurveyAnswer> answers = new ArrayList<SurveyAnswer>();

    /**
     * Whether user has answered the question.
     */

    @Nullable
    public Boolean answered;

    /**
     * Question text.
     */

    public String question;

    /**
     * Total number of answers.
     */

    @Nullable
    public Integer totalAnswers;


    public Survey() {
        super();
        this._T = 1717;
        this._CL = "Groups__Survey";
    }

    public Survey(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1717;
        this._CL = "Groups__Survey";

        this.noCheck = noCheck;
        init(obj);
    }

    public Survey(JSONObject obj) throws Exception {
        super();
        this._T = 1717;
        this._CL = "Groups__Survey";

        init(obj);
    }

    /**
     * Only code 1717 gives a Survey; a null input, a missing "_t" or another code returns null.
     */
    public static Survey cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1717:
                return new Survey(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // answered and totalAnswers use isNull, so an absent key gives null instead of false or 0.
        this.answered = (obj.isNull("answered") ? null : obj.optBoolean("answered"));
        // Answers are appended without clearing, so a second init on the same object adds
        // duplicates. An absent "answers" key leaves the list unchanged.
        if(obj.has("answers") && !obj.isNull("answers")) {
            JSONArray answers_arr = obj.optJSONArray("answers");
            for(int i = 0; i < answers_arr.length(); i++) {
                this.answers.add(new SurveyAnswer(answers_arr.optJSONObject(i)));
            }
        }
        // question is only set when present and not null; otherwise it stays null or keeps an
        // earlier value.
        if(obj.has("question") && !obj.isNull("question")) {
            this.question = obj.optString("question", null);
        }
        this.totalAnswers = (obj.isNull("totalAnswers") ? null : obj.optInt("totalAnswers"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("answered", this.answered);

        // The array is always written, so an empty list becomes [], while null scalars such as
        // question are dropped by org.json's put.
        JSONArray answers_json = new JSONArray();
        for (SurveyAnswer answer : this.answers) {
            answers_json.put(answer.toJSON());
        }
        json.put("answers", answers_json);
        json.put("question", this.question);
        json.put("totalAnswers", this.totalAnswers);

        return json;
    }
}
