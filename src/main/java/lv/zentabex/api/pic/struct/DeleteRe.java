/*
 * Converts between a JSON object tagged with a type code and an object holding an optional Image.
 * A caller gets an instance from cast, which yields null for a missing or foreign "_t", or from a
 * constructor, which runs init and throws on a foreign tag unless noCheck is set. toJSON writes
 * the tag and nests the image through Image.toJSON.
 */
package lv.zentabex.api.pic.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteRe extends ApiStruct {

    /**
     * Stays null when the JSON has no "image" or holds JSON null there.
     */
    @Nullable
    public Image image;

    public boolean noCheck = false;
    private static final int typeCode = 2684;

    public DeleteRe() {
        _T = typeCode;
        _CL = "Pic__DeleteRe";
    }

    public DeleteRe(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__DeleteRe";
        this.noCheck = noCheck;
        init(json);
    }

    public DeleteRe(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__DeleteRe";
        init(json);
    }

    /**
     * Tag missing or different yields null instead of throwing.
     */
    public static DeleteRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new DeleteRe(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // Passing noCheck true to the constructor skips this, so any tag is accepted.
        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        if (json.has("image") && !json.isNull("image")) {
            image = Image.cast(json.optJSONObject("image"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Putting a null value removes the key in org.json, so the output then has no "image"
        // entry at all.
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        return json;
    }
}
