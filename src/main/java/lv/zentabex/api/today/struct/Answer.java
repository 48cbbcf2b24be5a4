/*
 * Holds one answer with a nullable correct flag and a title, read from and written to org.json
 * objects. The JSON constructors call init, which throws on a mismatched "_t" unless noCheck is
 * set, and then copies both values. cast builds an Answer only for code 1625 and returns null
 * otherwise. toJSON writes the code and the two values back.
 */
package lv.zentabex.api.today.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer extends ApiStruct {
    @Nullable
    public Boolean correct;
    public String title;
    public boolean noCheck = false;

    public Answer() {
        super();
        this._T = 1625;
        this._CL = "Today__Answer";
    }

    public Answer(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1625;
        this._CL = "Today__Answer";
        this.noCheck = noCheck;
        init(obj);
    }

    public Answer(JSONObject obj) throws Exception {
        super();
        this._T = 1625;
        this._CL = "Today__Answer";
        init(obj);
    }

    public static Answer cast(JSONObject obj) throws Exception {
        Answer retObj = null;
        if (obj != null && obj.has("_t")) {
            int tCode = obj.optInt("_t");
            switch (tCode) {
                case 1625:
                    retObj = new Answer(obj);
                    break;
                default:
                    return null;
            }
        }

        return retObj;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck) {
                if (obj.has("_t")) {
                    if (obj.optInt("_t") != this._T) {
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                    }
                }
            }
            // isNull is true both for a missing key and for JSON null, so {} and {"correct":null}
            // give null, while {"correct":true} gives TRUE; any other value goes through
            // optBoolean, which yields false unless it reads as true.
            this.correct = obj.isNull("correct") ? null : Boolean.valueOf(obj.optBoolean("correct"));
            if (obj.has("title")) {
                if (!obj.isNull("title")) {
                    // Reached only when "title" is present and not null, so an absent title leaves
                    // the current value in place.
                    this.title = obj.optString("title", null);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
        // Putting a null value removes the key in org.json, so a null correct or title is omitted
        // from the output instead of written as null.
        obj.put("correct", this.correct);
            obj.put("title", this.title);

        return obj;
    }
}
