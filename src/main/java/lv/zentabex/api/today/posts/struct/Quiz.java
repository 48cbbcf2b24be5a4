/*
 * Holds a quiz post: title, description, an optional picture type, a quiz type and two
 * integer-keyed maps of nested question and result objects. Constructors let the base class read
 * the source first, then set type code 1684 and run init, which rejects a different "_t" unless
 * noCheck is set and then fills the fields. cast returns an instance only for a matching "_t".
 * toJSON writes the maps as JSON objects keyed by the integers' decimal text, which init parses
 * back.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.today.struct.ResultingType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends Base {
    /**
     * Data fields
     */
    /**
     * Quiz description
     */
    public String description;

    /**
     * Main picture type
     */
    @Nullable
    public Integer picType;

    /**
     * Quiz questions
     */
    public Map<Integer, lv.zentabex.api.today.struct.Question> questions =
            new HashMap<Integer, lv.zentabex.api.today.struct.Question>();

    /**
     * Quiz type; TYPETEST or TEST
     */
    public Integer quizType;

    /**
     * Resulting attributes
     */
    @Nullable
    public Map<Integer, ResultingType> resultingTypes = new HashMap<Integer, ResultingType>();

    /**
     * Quiz title
     */
    public String title;

    /**
     * Constructor
     */
    public Quiz() {
        this._T = 1684;
        this._CL = "Today\\Posts__Quiz";
    }


    /**
     * Hides the base class field; only this copy controls the "_t" check, and the one-argument
     * constructor leaves it false.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Quiz(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 1684;
        this._CL = "Today\\Posts__Quiz";

        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Quiz(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 1684;
        this._CL = "Today\\Posts__Quiz";

        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Quiz cast(JSONObject src) throws Exception {
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 1684) {
                    return null;
                } else {
                    return new Quiz(src);
                }
            }
        }
        return null;
    }

    /**
     * Initiate object
     */
    @Override
    public void init(JSONObject src) throws Exception {

        if (src == null) { return; }

        if (!this.noCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        if (src.has("description") && !src.isNull("description")) {
            this.description = src.optString("description", null);
        }

        // Unlike quizType, picType becomes null when the key is missing or JSON null; a present
        // non-numeric value still reads as 0.
        this.picType = !src.isNull("picType") ? src.optInt("picType") : null;

        // Object keys must be decimal integers: Integer.parseInt throws NumberFormatException for
        // a key like "a", which aborts init and the constructor. Example: an object with keys "2"
        // and "5" yields map keys 2 and 5, while an array of two objects yields 0 and 1. Entries
        // are added to the existing map, so a repeated init merges by key.
        if (src.has("questions") && !src.isNull("questions")) {
            Object o = src.opt("questions");
            if (o instanceof JSONObject) {
                JSONObject json = (JSONObject) o;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    this.questions.put(Integer.parseInt(key), new lv.zentabex.api.today.struct.Question(json.optJSONObject(key)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray json = (JSONArray) o;
                for (int i = 0; i < json.length(); i ++) {
                    this.questions.put(i, new lv.zentabex.api.today.struct.Question(json.optJSONObject(i)));
                }
            }
        }

        // A missing quizType reads as 0, which is neither QUIZTYPE_TYPETEST nor QUIZTYPE_TEST.
        this.quizType = src.optInt("quizType");

        // Same object-or-array rule as questions, including the integer parsing of object keys.
        if (src.has("resultingTypes") && !src.isNull("resultingTypes")) {
            Object o = src.opt("resultingTypes");
            if (o instanceof JSONObject) {
                JSONObject json = (JSONObject) o;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    this.resultingTypes.put(Integer.parseInt(key), new ResultingType(json.optJSONObject(key)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray json = (JSONArray) o;
                for (int i = 0; i < json.length(); i ++) {
                    this.resultingTypes.put(i, new ResultingType(json.optJSONObject(i)));
                }
            }
        }

        if (src.has("title") && !src.isNull("title")) {
            this.title = src.optString("title", null);
        }

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("description", this.description);
        json.put("picType", this.picType);
        JSONObject questionsJSON = new JSONObject();
        for (Map.Entry<Integer, lv.zentabex.api.today.struct.Question> entry : this.questions.entrySet()) {
            // Keys are written as decimal text, so key 5 becomes "5" and init parses it back to 5.
            questionsJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("questions", questionsJSON);
        json.put("quizType", this.quizType);
        JSONObject resultingTypesJSON = new JSONObject();
        for (Map.Entry<Integer, ResultingType> entry : this.resultingTypes.entrySet()) {
            resultingTypesJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("resultingTypes", resultingTypesJSON);
        json.put("title", this.title);

        return json;
    }


    // region Enums

    /**
     * List of allowed values for quizType
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({QUIZTYPE_TYPETEST, QUIZTYPE_TEST})
    public @interface QuizType{}

    /**
     * These are the values the QuizType annotation allows for quizType. The annotation is kept in
     * source only, so nothing checks them at run time and init stores any integer.
     */
    public static final int QUIZTYPE_TYPETEST                                    = 1;
    public static final int QUIZTYPE_TEST                                        = 2;

    // endregion
}
