/*
 * Models a whole poll, with its list of questions, for conversion from and to JSON. init fills the
 * scalar fields and builds one Question per element of the questions array, each doing its own _t
 * check whatever this object's noCheck is. toJSON reverses this, calling toJSON on each question.
 */
package lv.zentabex.api.d.aptauja.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll extends ApiStruct {

    /**
     * id
     */
    public Integer id;

    /**
     * intro
     */
    public String intro;

    /**
     * outro
     */
    public String outro;

    /**
     * questions
     */
    public List<Question> questions = new ArrayList<Question>();

    public boolean noCheck = false;

    public Poll() {
        this._T = 5072;
        this._CL = "D\\Aptauja__Poll";
    }

    public Poll(JSONObject j, boolean noCheck) throws Exception {
        this._T = 5072;
        this._CL = "D\\Aptauja__Poll";
        this.noCheck = noCheck;
        this.init(j);
    }

    public Poll(JSONObject j) throws Exception {
        this._T = 5072;
        this._CL = "D\\Aptauja__Poll";
        this.init(j);
    }

    public static Poll cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 5072) return null;
        return new Poll(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!this.noCheck && j.has("_t") && j.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing or non-numeric id becomes 0, not null.
        this.id = j.optInt("id");

        if (j.has("intro") && !j.isNull("intro"))
            this.intro = j.optString("intro", null);

        if (j.has("outro") && !j.isNull("outro"))
            this.outro = j.optString("outro", null);

        // init appends to the list created with the object, so calling it twice on one instance
        // duplicates the questions.
        if (j.has("questions") && !j.isNull("questions")) {
            final JSONArray arr = j.optJSONArray("questions");
            for (int i = 0; i < arr.length(); i++)
                this.questions.add(new Question(arr.optJSONObject(i)));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        j.put("id", this.id);

        j.put("intro", this.intro);

        j.put("outro", this.outro);

        // questions is always written, as an empty array when the list is empty, whereas a null
        // intro or outro drops its key.
        final JSONArray jarr_questions = new JSONArray();
        for (final Question tmp : this.questions)
            jarr_questions.put(tmp.toJSON());
        j.put("questions", jarr_questions);

        return j;
    }
}
