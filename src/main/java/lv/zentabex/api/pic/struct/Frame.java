/*
 * Moves a picture frame entry between tagged JSON and fields. The entry has an id, a category
 * code, a title, an optional badge flag and an Image. init checks the "_t" tag unless noCheck is
 * set, then reads each key. Numbers default to 0, the badge stays null when absent, and the image
 * and title are left untouched when missing. toJSON writes the tag and the fields, nesting the
 * image through Image.toJSON.
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Frame extends ApiStruct {

    /**
     * Three states: null when "badge" is missing or JSON null, otherwise the parsed boolean.
     */
    public Boolean badge;
    /**
     * Frame category code
     */
    public Integer category;
    public Integer id;
    public Image image;
    /**
     * Frame title
     */
    public String title;

    public boolean noCheck = false;
    /**
     * The tag this class writes to "_t" and expects back in cast and init.
     */
    private static final int typeCode = 3960;

    public Frame() {
        _T = typeCode;
        _CL = "Pic__Frame";
    }

    public Frame(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__Frame";
        this.noCheck = noCheck;
        init(json);
    }

    public Frame(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__Frame";
        init(json);
    }

    /**
     * Returns null for a missing or different "_t" instead of throwing, which suits probing JSON
     * of unknown type.
     */
    public static Frame cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new Frame(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        badge = (json.isNull("badge") ? null : json.optBoolean("badge"));
        // optInt gives 0 for a missing or non-numeric key, so category and id are never null after
        // init. For example, {"id":3} leaves category at 0.
        category = json.optInt("category");
        id = json.optInt("id");
        // A missing or JSON-null image leaves the field null on a fresh object.
        if (json.has("image") && !json.isNull("image")) {
            image = Image.cast(json.optJSONObject("image"));
        }
        if (json.has("title") && !json.isNull("title")) {
            // A non-string title value is stored as its string form, for example 12 becomes "12".
            title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("badge", badge);
        json.put("category", category);
        json.put("id", id);
        // With a null image, put removes the key, so "image" is absent from the output.
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        json.put("title", title);
        return json;
    }
}
