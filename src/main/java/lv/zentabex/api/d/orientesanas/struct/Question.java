/*
 * Models a question read from JSON: answer options keyed by integer, the answer and correct
 * numbers, several flags, texts, image strings, a timelock number and an optional blocking Point.
 * Constructors set type number 2193 and an empty answers map before init fills the fields. toJSON
 * rebuilds the JSON with "_t" and nests the blocker's own toJSON.
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {

    /**
     * Like the other Boolean fields, ok is null when its key is absent or JSON null.
     */
    @Nullable
    public Boolean ok;
    public Integer answer;
    public Boolean answered;
    /**
     * Keys come from the object keys or the array indices of "answers". init only adds entries, so
     * a second init merges into the existing map.
     */
    public Map<Integer, String> answers;
    public Point blocker;
    public Boolean categoryAlert;
    public Integer correct;
    public String image;
    public Boolean locked;
    public String qText;
    public Boolean reveal;
    public String savedImage;
    public Integer timelock;

    public Question() {
        _T = 2193;
        _CL = "D\\Orientesanas__Question";
        answers = new HashMap<>();
    }

    public Question(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2193;
        _CL = "D\\Orientesanas__Question";
        answers = new HashMap<>();

        // noCheck is set first because init reads it for the type check.
        this.noCheck = noCheck;
        init(JSON);
    }

    public Question(JSONObject JSON) throws Exception {
        _T = 2193;
        _CL = "D\\Orientesanas__Question";
        answers = new HashMap<>();

        init(JSON);
    }

    public static Question cast(JSONObject JSON) throws Exception {
        Question x = null;

        // Yields a Question only when "_t" is present and equals 2193. Otherwise it returns null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2193) {
                return null;
            } else {
                x = new Question(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // A differing "_t" throws unless noCheck is set. An absent "_t" is let through.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // answer, correct and timelock use optInt, so an absent key gives 0, not null. JSON
        // lacking all three reads as answer 0, correct 0, timelock 0.
        this.answer = JSON.optInt("answer");

        this.answered = JSON.isNull("answered") ? null : JSON.optBoolean("answered");

        if (JSON.has("answers") && !JSON.isNull("answers")) {
            Object o = JSON.opt("answers");
            if (o instanceof JSONObject) {
                JSONObject temp = (JSONObject) o;
                Iterator<String> keys = temp.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // Keys must be decimal integer strings or Integer.parseInt throws. An array
                    // ["A", "B"] yields {0: "A", 1: "B"}.
                    this.answers.put(Integer.parseInt(k), temp.optString(k, null));
                }
            } else if (o instanceof JSONArray) {
                JSONArray temp = (JSONArray) o;
                for (int i = 0; i < temp.length(); i++) {
                    this.answers.put(i, temp.optString(i, null));
                }
            }
        }

        if (JSON.has("blocker") && !JSON.isNull("blocker")) {
            // The blocker is parsed with the default type check, ignoring this object's noCheck. A
            // non-object value passes null to Point, which stays empty.
            this.blocker = new Point(JSON.optJSONObject("blocker"));
        }

        this.categoryAlert = JSON.isNull("categoryAlert") ? null : JSON.optBoolean("categoryAlert");

        this.correct = JSON.optInt("correct");

        if (JSON.has("image") && !JSON.isNull("image")) {
            this.image = JSON.optString("image", null);
        }

        this.locked = JSON.isNull("locked") ? null : JSON.optBoolean("locked");

        // ok is read here although it is declared first. Field order in toJSON does not depend on
        // this order.
        this.ok = JSON.isNull("ok") ? null : JSON.optBoolean("ok");

        if (JSON.has("qText") && !JSON.isNull("qText")) {
            this.qText = JSON.optString("qText", null);
        }

        this.reveal = JSON.isNull("reveal") ? null : JSON.optBoolean("reveal");

        if (JSON.has("savedImage") && !JSON.isNull("savedImage")) {
            this.savedImage = JSON.optString("savedImage", null);
        }

        this.timelock = JSON.optInt("timelock");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("answer", this.answer);

        ret.put("answered", this.answered);

        // answers is always written as an object with string keys, so array-sourced answers come
        // back as {"0": ..., "1": ...}.
        JSONObject answers = new JSONObject();
        for (Map.Entry<Integer, String> e : this.answers.entrySet()) {
            answers.put(e.getKey().toString(), e.getValue());
        }
        ret.put("answers", answers);

        // A null blocker is passed as null, which leaves the key out.
        ret.put("blocker", blocker == null ? blocker : blocker.toJSON());

        ret.put("categoryAlert", this.categoryAlert);

        ret.put("correct", this.correct);

        ret.put("image", this.image);

        ret.put("locked", this.locked);

        ret.put("ok", this.ok);

        ret.put("qText", this.qText);

        ret.put("reveal", this.reveal);

        ret.put("savedImage", this.savedImage);

        ret.put("timelock", this.timelock);

        return ret;
    }

}
