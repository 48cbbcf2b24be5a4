/*
 * Maps one category record between the API's JSON form and public Java fields, tagged with type
 * code 2146 and the class label that every constructor sets. The JSON constructors and cast all
 * parse through init, and toJSON writes the fields back, nesting the album through its own toJSON.
 */
package lv.zentabex.api.d.vasarasfestivals.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category struct description
 *
 * @var string $description
 * @var integer $id
 * @var string $title
 */
public class Category extends ApiStruct {

    /**
     * Allowed values for the type field; the annotation is kept only in source, so nothing checks
     * it at run time.
     */
    @IntDef({
            TYPE_VIDEO,
            TYPE_IMAGE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;

    /**
     * When true, init skips comparing the incoming "_t" with 2146; the two-argument constructor
     * sets it before calling init, which is why that assignment comes first.
     */
    public boolean noCheck = false;
    public Album album;
    public String className;
    public String description;
    public String extra;
    public Integer id;
    public String title;
    public Integer type; // Whether the category relates to images or videos -> 0 - videos, 1 - images

    public Category() {
        this._T = 2146;
        this._CL = "D\\Vasarasfestivals__Category";
    }

    public Category(JSONObject json) throws Exception {
        this._T = 2146;
        this._CL = "D\\Vasarasfestivals__Category";
        init(json);
    }

    public Category(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2146;
        this._CL = "D\\Vasarasfestivals__Category";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Returns null when json is null, lacks "_t", or carries a different "_t"; only a matching tag
     * builds a Category, with the check left on.
     */
    public static Category cast(JSONObject json) throws Exception {
        Category obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2146)
                return null;
            obj = new Category(json);
        }
        return obj;
    }

    /**
     * Fields whose keys are absent or JSON null keep their current values, except id and type,
     * which are overwritten on every parse; a null json leaves everything untouched.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A missing "_t" passes; only a present, different value throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("album") && !json.isNull("album")) {
            album = new Album(json.optJSONObject("album"));
        }
        if (json.has("className") && !json.isNull("className")) {
            className = json.optString("className", null);
        }
        if (json.has("description") && !json.isNull("description")) {
            description = json.optString("description", null);
        }
        if (json.has("extra") && !json.isNull("extra")) {
            extra = json.optString("extra", null);
        }
        // optInt gives 0 when "id" is missing, null or not a number, so 0 cannot be told apart
        // from an absent id.
        id = json.optInt("id");
        if (json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Putting a null value removes the key in org.json, so a null album, like any other null
        // field here, is left out of the output.
        if (album == null) {
            json.put("album", album);
        } else {
            json.put("album", album.toJSON());
        }
        json.put("className", className);
        json.put("description", description);
        json.put("extra", extra);
        json.put("id", id);
        json.put("title", title);
        json.put("type", type);
        return json;
    }
}
