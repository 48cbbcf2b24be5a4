/*
 * Holds the reply to saving an answer: a closing text and a question, each optional. init reads
 * both, building a Question from the nested object, and toJSON writes them back. cast returns null
 * unless _t matches, and the two-argument constructor can set noCheck to skip init's type
 * comparison.
 */
package lv.zentabex.api.d.aptauja.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAnswerRe extends ApiStruct {

    /**
     * outro
     */
    @Nullable
    public String outro;

    /**
     * question
     */
    @Nullable
    public Question question;

    public boolean noCheck = false;

    public SaveAnswerRe() {
        this._T = 5090;
        this._CL = "D\\Aptauja__SaveAnswerRe";
    }

    public SaveAnswerRe(JSONObject j, boolean noCheck) throws Exception {
        this._T = 5090;
        this._CL = "D\\Aptauja__SaveAnswerRe";
        this.noCheck = noCheck;
        this.init(j);
    }

    public SaveAnswerRe(JSONObject j) throws Exception {
        this._T = 5090;
        this._CL = "D\\Aptauja__SaveAnswerRe";
        this.init(j);
    }

    public static SaveAnswerRe cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 5090) return null;
        return new SaveAnswerRe(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // Only a present, different _t throws; an absent _t is accepted.
        if (!this.noCheck && j.has("_t") && j.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (j.has("outro") && !j.isNull("outro"))
            this.outro = j.optString("outro", null);

        // The nested Question keeps its own _t check even when this object has noCheck set.
        if (j.has("question") && !j.isNull("question"))
            this.question = new Question(j.optJSONObject("question"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        j.put("outro", this.outro);

        // A null question is put as null, which removes the key, so the output then has no
        // question entry.
        if (this.question == null)
            j.put("question", this.question);
        else
            j.put("question", this.question.toJSON());

        return j;
    }
}
