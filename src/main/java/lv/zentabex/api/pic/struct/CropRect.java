/*
 * Moves a crop rectangle between JSON and fields. The rectangle is given as four percentages:
 * height, width, and the x and y of its start. init reads each value with optInt after the
 * optional tag check, and toJSON writes them back under the same keys next to the "_t" tag.
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CropRect extends ApiStruct {

    /**
     * Crop rect height in percentage
     */
    public Integer hp;
    /**
     * Crop rect width in percentage
     */
    public Integer wp;
    /**
     * Crop rect start x coordinate in percentage
     */
    public Integer xp;
    /**
     * Crop rect start y coordinate in percentage
     */
    public Integer yp;

    public boolean noCheck = false;
    /**
     * toJSON writes this into "_t", and both cast and init compare incoming "_t" against it.
     */
    private static final int typeCode = 2587;

    public CropRect() {
        _T = typeCode;
        _CL = "Pic__CropRect";
    }

    public CropRect(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__CropRect";
        this.noCheck = noCheck;
        init(json);
    }

    public CropRect(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__CropRect";
        init(json);
    }

    public static CropRect cast(JSONObject json) throws Exception {
        // Both a missing tag and a foreign tag give null rather than an exception.
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new CropRect(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // With noCheck false, a missing "_t" is still accepted, and only a present, different tag
        // throws.
        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        // optInt returns 0 for a missing or non-numeric key, so after init none of these fields is
        // null. For example, {"wp":50} gives wp=50 and hp, xp and yp all 0.
        hp = json.optInt("hp");
        wp = json.optInt("wp");
        xp = json.optInt("xp");
        yp = json.optInt("yp");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A field left null, for example by the no-argument constructor, is dropped by put instead
        // of being written as 0.
        json.put("hp", hp);
        json.put("wp", wp);
        json.put("xp", xp);
        json.put("yp", yp);
        return json;
    }
}
