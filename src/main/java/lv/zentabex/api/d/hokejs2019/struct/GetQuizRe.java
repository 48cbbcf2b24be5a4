/*
 * Reply of the quiz request: two integer lists, answers and correct, plus an optional score, score
 * title and shared flag. Constructors create both lists, set the type code and label and call
 * init, which checks "_t" and fills the fields. toJSON writes everything back under the same keys.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizRe extends ApiStruct {

    public boolean noCheck = false;
    public List<Integer> answers;
    @Nullable
    public List<Integer> correct;
    @Nullable
    public Integer score;
    @Nullable
    public String scoreTitle;
    @Nullable
    public Boolean shared;

    public GetQuizRe(){

        // Both lists exist from construction on, so an absent array leaves an empty list, not
        // null.
        answers = new ArrayList<>();
        correct = new ArrayList<>();

        this._T = 4394;
        this._CL = "D\\Hokejs2019__GetQuizRe";
    }

    public GetQuizRe(JSONObject json, boolean noCheck) throws Exception {

        answers = new ArrayList<>();
        correct = new ArrayList<>();

        this._T = 4394;
        this._CL = "D\\Hokejs2019__GetQuizRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetQuizRe(JSONObject json) throws Exception {

        answers = new ArrayList<>();
        correct = new ArrayList<>();

        this._T = 4394;
        this._CL = "D\\Hokejs2019__GetQuizRe";
        init(json);
    }

    public static GetQuizRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 4394) return null;
        return new GetQuizRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck){
            if(json.has("_t")){
                if(json.optInt("_t") != this._T) {
                    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
                }
            }
        }
        if(json.has("answers") && !json.isNull("answers")) {
            JSONArray a = json.optJSONArray("answers");
            for(int i = 0; i < a.length(); i++){
                // optInt turns a null or non-numeric entry into 0, so [2, null] reads as [2, 0].
                this.answers.add(a.optInt(i));
            }
        }
        if(json.has("correct") && !json.isNull("correct")) {
            JSONArray a = json.optJSONArray("correct");
            for(int i = 0; i < a.length(); i++){
                // Here null entries are kept, so [1, null] reads as [1, null], and code reading
                // correct must allow null elements.
                this.correct.add(a.isNull(i) ? null : a.optInt(i));
            }
        }
        // A missing or null score stays null, and {"score": 7} gives 7. shared below follows the
        // same rule with optBoolean.
        score = json.isNull("score") ? null : json.optInt("score");
        if(json.has("scoreTitle") && !json.isNull("scoreTitle")) scoreTitle = json.optString("scoreTitle", null);
        shared = json.isNull("shared") ? null : json.optBoolean("shared");
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The lists are copied element by element into fresh arrays, and both are always written,
        // so empty lists appear as [].
        JSONArray a = new JSONArray();
        for(Integer l : this.answers){
            a.put(l);
        }
        json.put("answers", a);
        a = new JSONArray();
        for(Integer l : this.correct){
            a.put(l);
        }
        json.put("correct", a);
        // A null score, title or flag removes its key from the output.
        json.put("score", score);
        json.put("scoreTitle", scoreTitle);
        json.put("shared", shared);
        return json;
    }
}
