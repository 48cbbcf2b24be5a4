/*
 * Holds one answer option of a quiz question and moves it between JSON and fields. An object
 * enters through cast or a constructor. init checks its "_t" code against _T and copies each key
 * into the field of the same name, and toJSON writes the fields back with "_t" added. The nested
 * image is read through Image.cast and written through its own toJSON.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer option
 */
public class Answer extends ApiStruct {
    
    /**
     * Answer option
     */
    public String answer;
    
    
    /**
     * Correct answer flag
     */
    public Integer correct;
    
    
    /**
     * Answer option id
     */
    public Integer id;
    
    
    /**
     * Answer option image data
     */
    @Nullable
    public Image image;
    
    
    /**
     * Answer image
     */
    public Integer img;
    
    
    /**
     * Temporary image id
     */
    @Nullable
    public Integer imgTmpId;
    
    
    /**
     * Question id
     */
    public Integer qid;
    
    
    /**
     * Question id
     */
    public Integer question_id;
    
    
    /**
     * Answer option type
     */
    public Integer type;
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public Answer(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        // Set before init because the field initializer has already made it false, and init reads
        // it for the type-code check.
        _T = 1778;
        _CL = "Quiz__Answer";
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public Answer() {
        _T = 1778;
        _CL = "Quiz__Answer";
    }
    
    
    public Answer(JSONObject json) throws Exception {
        _T = 1778;
        _CL = "Quiz__Answer";
        init(json);
    }
    
    
    /**
     * Null input, input without "_t" and any "_t" other than 1778 all give null; the literal must
     * equal _T so that an object accepted here also passes the check in init.
     */
    public static Answer cast(JSONObject json) throws Exception {
        Answer __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1778) {
                __item = new Answer(json);
            } else {
                return null;
            }
        }
        return __item;
    }
    
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (json.has("answer") && !json.isNull("answer")) {
            answer = json.optString("answer", null);
        }
        // optInt turns a missing or unreadable key into 0, so once init has read a non-null
        // object, correct, id, img, qid, question_id and type are never null.
        correct = json.optInt("correct");
        id = json.optInt("id");
        if (json.has("image") && !json.isNull("image")) {
            image = Image.cast(json.optJSONObject("image"));
        }
        img = json.optInt("img");
        // Unlike the other integers, imgTmpId becomes null when the key is missing or JSON null.
        imgTmpId = !json.isNull("imgTmpId") ? Integer.valueOf(json.optInt("imgTmpId")) : null;
        qid = json.optInt("qid");
        question_id = json.optInt("question_id");
        type = json.optInt("type");
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("answer", answer);
        json.put("correct", correct);
        json.put("id", id);
        // A null image is put as null, which in org.json removes the key, so no "image" appears in
        // the output; the same holds for every other field left null.
        if (image == null) json.put("image", image); else json.put("image", image.toJSON());
        json.put("img", img);
        json.put("imgTmpId", imgTmpId);
        json.put("qid", qid);
        json.put("question_id", question_id);
        json.put("type", type);
        return json;
    }
}
