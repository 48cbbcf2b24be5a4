/*
 * Holds a language post read from JSON: a language string, a time number, a today string and a
 * list of Word objects. Constructors let the base class read first, then set the type code 488 and
 * run init, which checks "_t" unless noCheck is set. cast builds an instance only for a matching
 * "_t", and toJSON writes everything back with words as an array.
 */
package lv.zentabex.api.today.posts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.today.struct.Word;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Language extends Base {
    /**
     * Data fields
     */
    /**
     * Language
     */
    public String language;

    /**
     * Time
     */
    public Integer time;

    /**
     * Today
     */
    public String today;

    /**
     * Words
     */
    public List<Word> words = new ArrayList<Word>();

    /**
     * Constructor
     */
    public Language() {
        this._T = 488;
        this._CL = "Today\\Posts__Language";
    }


    /**
     * Hides the base class field; only this copy governs the check in init, while the constructors
     * set the base copy to true. The one-argument constructor leaves it false.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Language(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 488;
        this._CL = "Today\\Posts__Language";

        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Language(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 488;
        this._CL = "Today\\Posts__Language";

        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Language cast(JSONObject src) throws Exception {
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 488) {
                    return null;
                } else {
                    return new Language(src);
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

        // A null source leaves all fields unchanged.
        if (src == null) { return; }

        if (!this.noCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        if (src.has("language") && !src.isNull("language")) {
            this.language = src.optString("language", null);
        }

        // Always overwritten: a missing, null or non-numeric time becomes 0.
        this.time = src.optInt("time");

        if (src.has("today") && !src.isNull("today")) {
            this.today = src.optString("today", null);
        }

        // Words are appended to the existing list in array order, so calling init twice on one
        // object repeats the entries.
        if (src.has("words") && !src.isNull("words")) {
            JSONArray json = src.optJSONArray("words");
            for (int i = 0; i < json.length(); i ++) {
                this.words.add(new Word(json.optJSONObject(i)));
            }
        }

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("language", this.language);
        json.put("time", this.time);
        json.put("today", this.today);
        // The list is written in order as a JSON array, which is empty when there are no words.
        JSONArray wordsJSON = new JSONArray();
        for (Word item : this.words) {
            wordsJSON.put(item.toJSON());
        }
        json.put("words", wordsJSON);

        return json;
    }
}
