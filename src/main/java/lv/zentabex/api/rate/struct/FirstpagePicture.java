/*
 * Maps a JSON object tagged with _t 778 to height, width, a size string, a nested Picture and a
 * nullable relationshipFree flag, and back. Firstpage uses it as the element type of its pictures
 * list.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstpagePicture extends ApiStruct {
    public Integer height;
    public boolean noCheck = false;
    public Picture picture;
    public Boolean relationshipFree;
    public String size;
    public Integer width;

    public FirstpagePicture() {
        _T = 778;
        _CL = "Rate__FirstpagePicture";
    }

    public FirstpagePicture(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 778;
        _CL = "Rate__FirstpagePicture";
        noCheck = noCheck_;
        init(obj);
    }

    public FirstpagePicture(JSONObject obj) throws Exception{
        _T = 778;
        _CL = "Rate__FirstpagePicture";
        init(obj);
    }

    public static FirstpagePicture cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 778) {
                return new FirstpagePicture(obj);
            } else {
                return null;
            }
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception{
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        height = obj.optInt("height");
        if (obj.has("picture")) {
            if (!obj.isNull("picture")) {
                 // Parsed by the Picture constructor. Any exception it throws ends this init
                 // before relationshipFree, size and width are read.
                 picture = new Picture(obj.optJSONObject("picture"));
            }
        }
        // isNull is true for a missing key as well as for JSON null, so relationshipFree stays
        // null in both cases instead of defaulting to false. For example,
        // {"relationshipFree":true} gives true.
        relationshipFree = obj.isNull("relationshipFree") ? null : obj.optBoolean("relationshipFree");
        if (obj.has("size")) {
            if (!obj.isNull("size")) {
                size = obj.optString("size", null);
            }
        }
        width = obj.optInt("width");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("height", this.height);
        // The null check avoids calling toJSON on a missing picture, and put with null then omits
        // the key.
        if (this.picture == null) {
            ret.put("picture", this.picture);
        } else {
            ret.put("picture", this.picture.toJSON());
        }
        // A null flag is omitted, so an absent key and JSON null both round-trip as an absent key.
        ret.put("relationshipFree", this.relationshipFree);
        ret.put("size", this.size);
        ret.put("width", this.width);
        return ret;
    }
}
