/*
 * Describes a blog image with its size, id, URL, type and an optional video link, moved between
 * JSON tagged 1926 and these fields by init and toJSON.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends ApiStruct {

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Image height
**/
    public Integer h;

/**
*   Image id
**/
    public Integer id;

/**
*   Large image url
**/
    public String large;

/**
*   Image type
**/
    public String type;

    /**
     * Optional video link
     **/
    @Nullable
    public String video;

/**
*   Image width
**/
    public Integer w;

    public Image(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1926;
        this._CL = "Blogs__Image";
        this.noCheck = noCheck;
        init(json);
    }

    public Image(JSONObject json) throws Exception {
        super();
        this._T = 1926;
        this._CL = "Blogs__Image";
        init(json);
    }

    public Image() {
        super();
        this._T = 1926;
        this._CL = "Blogs__Image";
    }

    /**
     * Returns null for a null object, an untagged one or a different tag, whereas the constructors
     * accept untagged input.
     */
    public static Image cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1926) return new Image(json);
            else return null;
        } else return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // h, id and w come through optInt, so each is 0 rather than null when missing; a width or
        // height of 0 can mean the value was never sent.
        h = json.optInt("h");
        id = json.optInt("id");
        if (json.has("large") && !json.isNull("large")) large = json.optString("large", null);
        if (json.has("type") && !json.isNull("type")) type = json.optString("type", null);
        // video stays null unless the key holds a non-null value, the same rule that covers large
        // and type.
        if (json.has("video") && !json.isNull("video")) video = json.optString("video", null);
        w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("h", h);
        json.put("id", id);
        json.put("large", large);
        json.put("type", type);
        // org.json drops keys put with null, so an image without a video is written with no
        // "video" key at all.
        json.put("video", video);
        json.put("w", w);
        return json;
    }
}
