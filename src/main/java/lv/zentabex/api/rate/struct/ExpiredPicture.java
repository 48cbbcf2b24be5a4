/*
 * Converts a JSON object tagged with _t 1422 to an id, an Image, ts, type and uid, and back. The
 * nested image object is handed to Image.cast and its result is stored as is. toJSON serialises
 * the image through the Image's own toJSON.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpiredPicture extends ApiStruct {
    public Integer id;
    public Image image;
    public boolean noCheck = false;
    public Integer ts;
    public Integer type;
    public Integer uid;

    public ExpiredPicture() {
        _T = 1422;
        _CL = "Rate__ExpiredPicture";
    }

    public ExpiredPicture(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 1422;
        _CL = "Rate__ExpiredPicture";
        noCheck = noCheck_;
        init(obj);
    }

    public ExpiredPicture(JSONObject obj) throws Exception{
        _T = 1422;
        _CL = "Rate__ExpiredPicture";
        init(obj);
    }

    public static ExpiredPicture cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 1422) {
                return new ExpiredPicture(obj);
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
        id = obj.optInt("id");
        if (obj.has("image")) {
            if (!obj.isNull("image")) {
                // Image.cast decides what comes back for this object, and init stores that result
                // without further checks.
                image = Image.cast(obj.optJSONObject("image"));
            }
        }
        // ts, type and uid, like id, become 0 when the key is missing.
        ts = obj.optInt("ts");
        type = obj.optInt("type");
        uid = obj.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("id", this.id);
        // The null branch avoids calling toJSON on a missing image. put with null then leaves the
        // key out.
        if (this.image == null) {
            ret.put("image", this.image);
        } else {
            ret.put("image", this.image.toJSON());
        }
        ret.put("ts", this.ts);
        ret.put("type", this.type);
        ret.put("uid", this.uid);
        return ret;
    }
}
