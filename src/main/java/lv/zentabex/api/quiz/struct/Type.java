package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the quiz type's texts, images and image flags, tagged with type code 1784 under "_t".
 */
public class Type extends ApiStruct {
    /** Anketas apraksts */
    public String description;
    public Integer id;
    /** @optional Anketas bilde */
    @Nullable
    public Image image;
    /** Ir anketai bilde */
    public Integer img;
    /** Anketas ID */
    public Integer qid;
    /** Beigu ekrāna anketas apraksts */
    public String sayDescription;
    /** @optional Beigu ekrāna anketas bilde */
    @Nullable
    public Image sayImage;
    /** Ir anketai bilde */
    public Integer sayImg;
    /** Anketas beigu virsraksts */
    public String sayTitle;
    /** Anketas virsraksts */
    public String title;

    public boolean noCheck = false;
    {
        _T = 1784;
        _CL = "Quiz__Type";
    }

    public Type() { }

    public Type(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Result builds this directly without noCheck, so a nested object with a different "_t" makes
     * the whole Result parse fail.
     */
    public Type(JSONObject json) throws Exception {
        init(json);
    }

    public static Type cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1784 ? null : new Type(json)) : null;
    }

    /**
     * A null object returns at once and leaves every field null, the Integers included. This
     * includes a nested "type" that was not a JSON object.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Anketas apraksts
        if(json.has("description") && !json.isNull("description")) {
            this.description = json.optString("description", null);
        }
        // Once past the type check, id, img, qid and sayImg are never null. A missing value reads
        // as 0.
        this.id = json.optInt("id");
        // Anketas bilde
        if(json.has("image") && !json.isNull("image")) {
            this.image = Image.cast(json.optJSONObject("image"));
        }
        // Ir anketai bilde
        this.img = json.optInt("img");
        // Anketas ID
        this.qid = json.optInt("qid");
        // Beigu ekrāna anketas apraksts
        if(json.has("sayDescription") && !json.isNull("sayDescription")) {
            this.sayDescription = json.optString("sayDescription", null);
        }
        // Beigu ekrāna anketas bilde
        if(json.has("sayImage") && !json.isNull("sayImage")) {
            // Calling init again keeps texts and images the new JSON omits, while the integer
            // fields are always overwritten.
            this.sayImage = Image.cast(json.optJSONObject("sayImage"));
        }
        // Ir anketai bilde
        this.sayImg = json.optInt("sayImg");
        // Anketas beigu virsraksts
        if(json.has("sayTitle") && !json.isNull("sayTitle")) {
            this.sayTitle = json.optString("sayTitle", null);
        }
        // Anketas virsraksts
        if(json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        // Anketas apraksts
        json.put("description", this.description);
        json.put("id", this.id);
        // Anketas bilde
        if(this.image == null) {
            // Both images are optional. A null drops the key, otherwise the image's own toJSON
            // output is nested here.
            json.put("image", this.image);
        } else {
            json.put("image", this.image.toJSON());
        }
        // Ir anketai bilde
        json.put("img", this.img);
        // Anketas ID
        json.put("qid", this.qid);
        // Beigu ekrāna anketas apraksts
        json.put("sayDescription", this.sayDescription);
        // Beigu ekrāna anketas bilde
        if(this.sayImage == null) {
            json.put("sayImage", this.sayImage);
        } else {
            json.put("sayImage", this.sayImage.toJSON());
        }
        // Ir anketai bilde
        json.put("sayImg", this.sayImg);
        // Anketas beigu virsraksts
        json.put("sayTitle", this.sayTitle);
        // Anketas virsraksts
        json.put("title", this.title);

        return json;
    }
}
