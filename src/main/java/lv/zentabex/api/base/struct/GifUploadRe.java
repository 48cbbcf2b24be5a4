/*
 * Holds the outcome of a GIF upload as parsed from JSON under tag 3143: an ok flag, an optional
 * error text and numeric code, and optional gallery item, picture and video records. init fills
 * each field only when the key is present and not JSON null, building nested Item, Pic and Video
 * objects from their sub-objects, and toJSON writes them back through their own toJSON. The
 * ERRORNR_ constants list the known error codes, grouped by hundreds.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GifUploadRe extends ApiStruct {
    public @Nullable String error; 
    public @Nullable Integer errorNr; 
    public @Nullable Item galleryItem; 
    public Boolean ok; 
    public @Nullable Pic picture; 
    public @Nullable Video video; 

    public boolean noCheck = false;
    
    public GifUploadRe() {
        _T = 3143;
        _CL = "Base__GifUploadRe";
    }
    
    public GifUploadRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3143;
        _CL = "Base__GifUploadRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public GifUploadRe(JSONObject json) throws Exception {
        _T = 3143;
        _CL = "Base__GifUploadRe";
        init(json);
    }

    /**
     * Only tag 3143 is accepted; there is no dispatch to other types as Image.cast does.
     */
    public static GifUploadRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        if (json.optInt("_t") != 3143) return null;
        return new GifUploadRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // Absent or null keys leave error, galleryItem, picture and video at whatever they held,
        // null for a fresh object, while errorNr and ok are set to null in that case.
        if (json.has("error") && !json.isNull("error")) error = json.optString("error", null);
        errorNr = json.isNull("errorNr") ? null : json.optInt("errorNr");
        if (json.has("galleryItem") && !json.isNull("galleryItem")) galleryItem = new Item(json.optJSONObject("galleryItem"));
        // optBoolean gives false for a value it can't read as a boolean, so ok is null only when
        // the key is missing or JSON null.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        if (json.has("picture") && !json.isNull("picture")) picture = new Pic(json.optJSONObject("picture"));
        if (json.has("video") && !json.isNull("video")) video = new Video(json.optJSONObject("video"));
    }


    /**
     * Codes for errorNr: the 100s cover general upload and album failures, the 200s picture files,
     * the 300s video files and the 400s encoding.
     */
    public static final int ERRORNR_AUTH = 100;
    public static final int ERRORNR_CLOSED = 101;
    public static final int ERRORNR_ALBUM_PERMISSIONS = 102;
    public static final int ERRORNR_NO_ALBUM = 103;
    public static final int ERRORNR_NO_ITEM = 104;
    public static final int ERRORNR_NO_TYPE = 105;
    public static final int ERRORNR_NO_URL_RESPONSE = 106;
    public static final int ERRORNR_CANNOT_MOVE_ITEM = 107;
    public static final int ERRORNR_GIF_UPLOAD_ERROR = 108;
    public static final int ERRORNR_PIC_NO_ACCESS = 201;
    public static final int ERRORNR_PIC_NO_FILE = 202;
    public static final int ERRORNR_PIC_INVALID_FORMAT = 203;
    public static final int ERRORNR_PIC_FILE_TO_SMALL = 204;
    public static final int ERRORNR_PIC_FILE_TO_BIG = 205;
    public static final int ERRORNR_PIC_FILE_NOT_CREATED = 206;
    public static final int ERRORNR_NO_ENCODE_ID = 401;
    public static final int ERRORNR_NO_ENCODE_FILE = 402;
    public static final int ERRORNR_NO_ENCODE_PERMISSIONS = 403;
    public static final int ERRORNR_VIDEO_NO_ACCESS = 301;
    public static final int ERRORNR_VIDEO_NO_UPLOADED_FILE = 302;
    public static final int ERRORNR_VIDEO_NO_FILE_EXTENSION = 303;
    public static final int ERRORNR_VIDEO_NO_LENGTH_OR_SIZE = 304;
    public static final int ERRORNR_VIDEO_CANNOT_MOVE = 305;
    @IntDef({
        ERRORNR_AUTH,
        ERRORNR_CLOSED,
        ERRORNR_ALBUM_PERMISSIONS,
        ERRORNR_NO_ALBUM,
        ERRORNR_NO_ITEM,
        ERRORNR_NO_TYPE,
        ERRORNR_NO_URL_RESPONSE,
        ERRORNR_CANNOT_MOVE_ITEM,
        ERRORNR_GIF_UPLOAD_ERROR,
        ERRORNR_PIC_NO_ACCESS,
        ERRORNR_PIC_NO_FILE,
        ERRORNR_PIC_INVALID_FORMAT,
        ERRORNR_PIC_FILE_TO_SMALL,
        ERRORNR_PIC_FILE_TO_BIG,
        ERRORNR_PIC_FILE_NOT_CREATED,
        ERRORNR_NO_ENCODE_ID,
        ERRORNR_NO_ENCODE_FILE,
        ERRORNR_NO_ENCODE_PERMISSIONS,
        ERRORNR_VIDEO_NO_ACCESS,
        ERRORNR_VIDEO_NO_UPLOADED_FILE,
        ERRORNR_VIDEO_NO_FILE_EXTENSION,
        ERRORNR_VIDEO_NO_LENGTH_OR_SIZE,
        ERRORNR_VIDEO_CANNOT_MOVE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorNr {}
    


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("error", error);
        json.put("errorNr", errorNr);
        // Nested records are written as their own JSON via toJSON; a null one goes through put,
        // which removes the key, so absent parts are left out instead of appearing as null.
        if (galleryItem == null)
            json.put("galleryItem", galleryItem);
        else
            json.put("galleryItem", galleryItem.toJSON());
        json.put("ok", ok);
        if (picture == null)
            json.put("picture", picture);
        else
            json.put("picture", picture.toJSON());
        if (video == null)
            json.put("video", video);
        else
            json.put("video", video.toJSON());

        return json;
    }
}
