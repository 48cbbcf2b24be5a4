/*
 * Holds one poll reply read from JSON and writes it back out. Each constructor sets the type code,
 * the two-argument one also sets noCheck, and both parsing constructors then call init, which
 * reads each key and builds a nested Question. cast returns null unless the input's _t matches
 * this type.
 */
package lv.zentabex.api.d.aptauja.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPollRe extends ApiStruct {

    /**
     * id
     */
    public Integer id;

    /**
     * intro
     */
    @Nullable
    public String intro;

    /**
     * isClosed
     */
    public Boolean isClosed;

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

    public GetPollRe() {
        this._T = 5074;
        this._CL = "D\\Aptauja__GetPollRe";
    }

    public GetPollRe(JSONObject j, boolean noCheck) throws Exception {
        this._T = 5074;
        this._CL = "D\\Aptauja__GetPollRe";
        this.noCheck = noCheck;
        this.init(j);
    }

    public GetPollRe(JSONObject j) throws Exception {
        this._T = 5074;
        this._CL = "D\\Aptauja__GetPollRe";
        this.init(j);
    }

    public static GetPollRe cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 5074) return null;
        return new GetPollRe(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // Input with no _t passes; only a present, different code throws.
        if (!this.noCheck && j.has("_t") && j.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // optInt gives 0 for a missing or non-numeric id, so id is never null after init.
        this.id = j.optInt("id");

        if (j.has("intro") && !j.isNull("intro"))
            this.intro = j.optString("intro", null);

        // isNull is true for a missing key as well as an explicit null, so both leave isClosed
        // null; a non-boolean value reads as false.
        this.isClosed = j.isNull("isClosed") ? null : j.optBoolean("isClosed");

        if (j.has("outro") && !j.isNull("outro"))
            this.outro = j.optString("outro", null);

        if (j.has("question") && !j.isNull("question"))
            this.question = new Question(j.optJSONObject("question"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        j.put("id", this.id);

        j.put("intro", this.intro);

        j.put("isClosed", this.isClosed);

        j.put("outro", this.outro);

        // A null question is put as null, which org.json treats as removing the key; null intro
        // and outro are dropped the same way.
        if (this.question == null)
            j.put("question", this.question);
        else
            j.put("question", this.question.toJSON());

        return j;
    }
}
