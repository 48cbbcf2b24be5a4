/*
 * Models one poll question with its options and the user's chosen answers, converted from and to
 * JSON. init reads the scalar fields, builds one Option per element of options and copies each
 * userAnswer element as a string. toJSON writes everything back, nesting each option's own JSON.
 * Both lists start empty and init only appends to them, so init should run once per instance.
 */
package lv.zentabex.api.d.aptauja.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {

    /**
     * body
     */
    @Nullable
    public String body;

    /**
     * id
     */
    public Integer id;

    /**
     * isRequired
     */
    public Boolean isRequired;

    /**
     * max
     */
    @Nullable
    public Integer max;

    /**
     * min
     */
    @Nullable
    public Integer min;

    /**
     * options
     */
    public List<Option> options = new ArrayList<Option>();

    /**
     * subText
     */
    @Nullable
    public String subText;

    /**
     * text
     */
    public String text;

    /**
     * Source-retention marker with no members; the compiler discards it, so it makes no check at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * Known values for type; init copies whatever string the input holds, so other values pass
     * through unchanged.
     */
    public static final String TYPE_RADIO = "radio";
    public static final String TYPE_CHECKBOX = "checkbox";

    /**
     * type
     */
    public String type;

    /**
     * userAnswer
     */
    @Nullable
    public List<String> userAnswer = new ArrayList<String>();

    /**
     * Set only by the two-argument constructor, before init runs, to skip the _t comparison;
     * nested options still check their own _t.
     */
    public boolean noCheck = false;

    public Question() {
        this._T = 5071;
        this._CL = "D\\Aptauja__Question";
    }

    public Question(JSONObject j, boolean noCheck) throws Exception {
        this._T = 5071;
        this._CL = "D\\Aptauja__Question";
        this.noCheck = noCheck;
        this.init(j);
    }

    public Question(JSONObject j) throws Exception {
        this._T = 5071;
        this._CL = "D\\Aptauja__Question";
        this.init(j);
    }

    public static Question cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 5071) return null;
        return new Question(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // Input with no _t is accepted; only a present, different code throws.
        if (!this.noCheck && j.has("_t") && j.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (j.has("body") && !j.isNull("body"))
            this.body = j.optString("body", null);

        this.id = j.optInt("id");

        // A missing or null isRequired gives null; any other non-boolean value reads as false.
        this.isRequired = j.isNull("isRequired") ? null : j.optBoolean("isRequired");

        // max and min stay null when missing or null, but a non-numeric value becomes 0, so a
        // bound of 0 may come from either case.
        this.max = j.isNull("max") ? null : j.optInt("max");

        this.min = j.isNull("min") ? null : j.optInt("min");

        if (j.has("options") && !j.isNull("options")) {
            final JSONArray arr = j.optJSONArray("options");
            for (int i = 0; i < arr.length(); i++)
                this.options.add(new Option(arr.optJSONObject(i)));
        }

        if (j.has("subText") && !j.isNull("subText"))
            this.subText = j.optString("subText", null);

        if (j.has("text") && !j.isNull("text"))
            this.text = j.optString("text", null);

        if (j.has("type") && !j.isNull("type"))
            this.type = j.optString("type", null);

        if (j.has("userAnswer") && !j.isNull("userAnswer")) {
            final JSONArray arr = j.optJSONArray("userAnswer");
            for (int i = 0; i < arr.length(); i++)
                this.userAnswer.add(arr.optString(i, null));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        j.put("body", this.body);

        j.put("id", this.id);

        j.put("isRequired", this.isRequired);

        // A null max or min is put as null, which removes the key, so the output leaves it out
        // instead of writing JSON null.
        j.put("max", this.max);

        j.put("min", this.min);

        final JSONArray jarr_options = new JSONArray();
        for (final Option tmp : this.options)
            jarr_options.put(tmp.toJSON());
        j.put("options", jarr_options);

        j.put("subText", this.subText);

        j.put("text", this.text);

        j.put("type", this.type);

        // Both arrays are always written, empty when their lists are empty.
        final JSONArray jarr_userAnswer = new JSONArray();
        for (final String tmp : this.userAnswer)
            jarr_userAnswer.put(tmp);
        j.put("userAnswer", jarr_userAnswer);

        return j;
    }
}
