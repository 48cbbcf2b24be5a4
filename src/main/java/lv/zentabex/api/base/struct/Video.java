/*
 * Holds one video's metadata and converts it between JSON and plain fields under type code 3141.
 * cast and both JSON constructors end in init. init checks _t unless noCheck is set, then copies
 * each key. The two nested thumbnails are read through Image.cast and written back through
 * Image.toJSON. The ApiStruct base is used only for the starting JSON object in toJSON.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Video extends ApiStruct {
    public boolean noCheck = false;

    //----------------- fields -------------------
    /**
     * video duration
     **/
    @Nullable
    public Integer duration;
    /**
     * video heigth (pixels)
     **/
    public Integer height;
    /**
     * video id
     **/
    @Nullable
    public Integer id;
    /**
     * video thumbnail image
     **/
    public Image thumbnail;
    /**
     * internal video storage id
     **/
    @Nullable
    public Integer tmpId;
    /**
     * internal thumbnail storage image
     **/
    @Nullable
    public Image tmpThumbnail;
    /**
     * Video type
     **/
    public Integer type;
    /**
     * url address
     **/
    public String url;
    /**
     * video width
     **/
    public Integer width;
    //--------------------------------------------

    public Video() {
        this._T = 3141;
        this._CL = "Base__Video";
    }

    /**
     * Yields null for a null obj, for a missing _t, or for any _t other than 3141. Only a matching
     * object is parsed.
     */
    public static Video cast(JSONObject obj) throws Exception {
        Video t = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 3141) {
                return null;
            }
            t = new Video(obj);
        }
        return t;
    }

    /**
     * Passing true lets init accept JSON whose _t differs from 3141. The one-argument constructor
     * keeps the default false.
     */
    public Video(JSONObject obj, boolean nocheck) throws Exception {
        _T = 3141;
        _CL = "Base__Video";
        noCheck = nocheck;
        this.init(obj);
    }

    public Video(JSONObject obj) throws Exception {
        _T = 3141;
        _CL = "Base__Video";
        this.init(obj);
    }

    // API Struct functions
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        // JSON without _t passes this check. Only a present, different _t throws.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true for both a missing key and JSON null, so either case becomes null. For
        // example, {"duration":12} gives 12 and {} gives null; id and tmpId follow the same rule.
        this.duration = obj.isNull("duration")? null : obj.optInt("duration");
        // optInt yields 0 when the key is missing or not numeric. As a result height, type and
        // width are never null after init, unlike duration, id and tmpId.
        this.height = obj.optInt("height");
        this.id = obj.isNull("id")? null : obj.optInt("id");
        // A missing or null thumbnail leaves the field as it was instead of resetting it;
        // tmpThumbnail and url behave the same way.
        if (obj.has("thumbnail") && !obj.isNull("thumbnail")) this.thumbnail = Image.cast(obj.optJSONObject("thumbnail"));
        this.tmpId = obj.isNull("tmpId")? null : obj.optInt("tmpId");
        if (obj.has("tmpThumbnail") && !obj.isNull("tmpThumbnail")) this.tmpThumbnail = Image.cast(obj.optJSONObject("tmpThumbnail"));
        this.type = obj.optInt("type");
        if (obj.has("url") && !obj.isNull("url")) this.url = obj.optString("url", null);
        this.width = obj.optInt("width");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("duration", this.duration);
        obj.put("height", this.height);
        obj.put("id", this.id);
        // Putting null removes the key in org.json, so a missing thumbnail is omitted from the
        // output rather than written as JSON null. The same holds for every nullable field put in
        // this method.
        if(this.thumbnail == null) {
            obj.put("thumbnail", this.thumbnail);
        } else{
            obj.put("thumbnail", this.thumbnail.toJSON());
        }
        obj.put("tmpId", this.tmpId);
        if(this.tmpThumbnail == null) {
            obj.put("tmpThumbnail", this.tmpThumbnail);
        } else{
            obj.put("tmpThumbnail", this.tmpThumbnail.toJSON());
        }
        obj.put("type", this.type);
        obj.put("url", this.url);
        obj.put("width", this.width);
        return obj;
    }

}
