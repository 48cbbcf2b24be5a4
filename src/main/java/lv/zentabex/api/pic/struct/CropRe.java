/*
 * Converts between a JSON object tagged with a type code in "_t" and an object holding one Image.
 * Callers either use cast, which returns null when the tag is absent or different, or a
 * constructor, which runs init and throws on a different tag. toJSON writes the tag back along
 * with the image, which is nested through Image.toJSON.
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class CropRe extends ApiStruct {

    public Image image;

    /**
     * When true, init skips the tag comparison, so JSON carrying another type's "_t" still loads.
     */
    public boolean noCheck = false;
    private static final int typeCode = 2678;

    public CropRe() {
        _T = typeCode;
        _CL = "Pic__CropRe";
    }

    public CropRe(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__CropRe";
        this.noCheck = noCheck;
        init(json);
    }

    public CropRe(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__CropRe";
        init(json);
    }

    public static CropRe cast(JSONObject json) throws Exception {
        // Returning null here lets a caller probe unknown JSON without catching an exception,
        // unlike the constructors.
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new CropRe(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // A JSON object with no "_t" passes this check, so only a present tag that differs from _T
        // throws.
        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        // An absent or JSON-null "image" leaves the field as it was, which is null on a freshly
        // constructed object.
        if (json.has("image") && !json.isNull("image")) {
            image = Image.cast(json.optJSONObject("image"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json removes a key put with a null value, so a null image leaves "image" out of the
        // output.
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        return json;
    }
}
