/*
 * Reads a quiz result tagged 3830: two integer lists, answers and correct, plus score, scoreTitle
 * and shared. init fills the lists and the scalar fields from JSON. toJSON writes them back and
 * always emits both lists as arrays, even when they are empty. cast creates an instance only when
 * the tag is exactly 3830.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizRe extends ApiStruct {
    @Nullable public Integer score;
    @Nullable public String scoreTitle;
    @Nullable public Boolean shared;
    /**
     * Both lists are created in each constructor before init runs, and init appends to them rather
     * than replacing them.
     */
    public List<Integer> answers;
    public boolean noCheck = false;
    @Nullable public List<Integer> correct;

    public GetQuizRe() {
        this.answers = new ArrayList<>();
        this.correct = new ArrayList<>();

        this._T = 3830;
        this._CL = "D\\Hokejs2018__GetQuizRe";

    }

    public GetQuizRe(JSONObject js, boolean noCheck) throws Exception {
        this.answers = new ArrayList<>();
        this.correct = new ArrayList<>();

        this._T = 3830;
        this._CL = "D\\Hokejs2018__GetQuizRe";
        this.noCheck = noCheck;
        init(js);
    }

    public GetQuizRe(JSONObject js) throws Exception {
        this.answers = new ArrayList<>();
        this.correct = new ArrayList<>();

        this._T = 3830;
        this._CL = "D\\Hokejs2018__GetQuizRe";
        init(js);
    }

    public static GetQuizRe cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3830 : return new GetQuizRe(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        if (js.has("answers") && !js.isNull("answers")) {
            JSONArray a = js.optJSONArray("answers");
            for(int i = 0; i < a.length(); i++) {
                // A null or non-numeric element becomes 0 here. The correct loop below keeps a
                // null element as null instead, so [1,null] reads as [1,0] in answers but [1,null]
                // in correct.
                this.answers.add(a.optInt(i));
            }
        }
        if (js.has("correct") && !js.isNull("correct")) {
            JSONArray a = js.optJSONArray("correct");
            for(int i = 0; i < a.length(); i++) {
                this.correct.add(a.isNull(i) ? null : a.optInt(i));
            }
        }

        // A missing or null score stays null rather than becoming 0. A present score is read with
        // optInt.
        this.score = js.isNull("score") ? null : js.optInt("score");
        // scoreTitle is set only for a non-null value, so a missing key leaves it null.
        if (js.has("scoreTitle") && !js.isNull("scoreTitle")) {
            this.scoreTitle = js.optString("scoreTitle", null);
        }
        // Like score, a missing or null shared stays null. Any other value is read with
        // optBoolean.
        this.shared = js.isNull("shared") ? null : js.optBoolean("shared");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        JSONArray a = new JSONArray();
        for(Integer i : this.answers) {
            a.put(i);
        }
        js.put("answers", a);
        // A fresh array is needed here so that the correct values are not added to the answers
        // array that was already put.
        a = new JSONArray();
        for(Integer i : this.correct) {
            a.put(i);
        }
        js.put("correct", a);

        js.put("score", this.score);

        js.put("scoreTitle", this.scoreTitle);

        js.put("shared", this.shared);

        return js;
    }
}
