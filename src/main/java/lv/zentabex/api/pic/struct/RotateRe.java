/*
 * Converts between a JSON object tagged with a type code and an object holding one Image. Use cast
 * to get null for a missing or foreign "_t", or a constructor, which runs init and throws on a
 * foreign tag unless noCheck is set. toJSON writes the tag and nests the image through
 * Image.toJSON.
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class RotateRe extends ApiStruct {

    public Image image;

    /**
     * Set only through the two-argument constructor. When true, init accepts any "_t".
     */
    public boolean noCheck = false;
    private static final int typeCode = 2679;

    public RotateRe() {
        _T = typeCode;
        _CL = "Pic__RotateRe";
    }

    public RotateRe(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__RotateRe";
        this.noCheck = noCheck;
        init(json);
    }

    public RotateRe(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__RotateRe";
        init(json);
    }

    public static RotateRe cast(JSONObject json) throws Exception {
        // Gives null rather than throwing when the tag is missing or different.
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new RotateRe(json);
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
        // A missing or JSON-null "image" leaves the field unchanged, which is null on a new
        // object.
        if (json.has("image") && !json.isNull("image")) {
            image = Image.cast(json.optJSONObject("image"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Putting a null removes the key in org.json, so the output then lacks "image".
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        return json;
    }
}
