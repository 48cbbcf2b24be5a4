/*
 * Carries the result of a video upload as JSON-mapped fields under type code 3142: a success flag,
 * error text and code, and the uploaded video and gallery item. init builds the nested objects by
 * calling their constructors directly, and toJSON writes them back through their own toJSON. The
 * error codes are int constants, and the ErrorNr annotation ties them to errorNr for static
 * checking only.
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

public class VideoUploadRe extends ApiStruct {
    public boolean noCheck = false;

    //----------------- fields -------------------
    /**
     * Kļūdas teksts
     **/
    @Nullable
    public String error;
    /**
     * Kļūdas kods
     **/
    @Nullable
    @ErrorNr
    public Integer errorNr;
    /**
     * Ielādētais objekts
     **/
    @Nullable
    public Item galleryItem;
    /**
     * Izdevās vai nē
     **/
    public Boolean ok;
    /**
     * Ielādētais video
     **/
    public Video video;
    //--------------------------------------------

    public VideoUploadRe() {
        this._T = 3142;
        this._CL = "Base__VideoUploadRe";
    }

    /**
     * Returns null when obj is null, lacks _t, or has a _t other than 3142. Otherwise it parses
     * with type checking enabled.
     */
    public static VideoUploadRe cast(JSONObject obj) throws Exception {
        VideoUploadRe t = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 3142) {
                return null;
            }
            t = new VideoUploadRe(obj);
        }
        return t;
    }

    public VideoUploadRe(JSONObject obj, boolean nocheck) throws Exception {
        _T = 3142;
        _CL = "Base__VideoUploadRe";
        noCheck = nocheck;
        this.init(obj);
    }

    public VideoUploadRe(JSONObject obj) throws Exception {
        _T = 3142;
        _CL = "Base__VideoUploadRe";
        this.init(obj);
    }

    // API Struct functions
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        // A missing _t is accepted. A present _t that differs throws, unless noCheck was passed as
        // true.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("error") && !obj.isNull("error")) this.error = obj.optString("error", null);
        // errorNr is read with optInt, so any integer the server sends is stored here. The ErrorNr
        // annotation does not restrict values at run time.
        this.errorNr = obj.isNull("errorNr")? null : obj.optInt("errorNr");
        // The nested object is passed to the Item constructor only when present and not JSON null;
        // otherwise galleryItem keeps its previous value.
        if (obj.has("galleryItem") && !obj.isNull("galleryItem")) this.galleryItem = new Item(obj.optJSONObject("galleryItem"));
        // A missing or JSON-null ok becomes null. A present value that optBoolean cannot read as a
        // boolean becomes false.
        this.ok = obj.isNull("ok")? null : obj.optBoolean("ok");
        // new Video runs Video.init with noCheck left false. A nested video whose _t is present
        // and not 3141 therefore throws and aborts this whole parse.
        if (obj.has("video") && !obj.isNull("video")) this.video = new Video(obj.optJSONObject("video"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("error", this.error);
        obj.put("errorNr", this.errorNr);
        if(this.galleryItem == null) {
            obj.put("galleryItem", this.galleryItem);
        } else{
            obj.put("galleryItem", this.galleryItem.toJSON());
        }
        obj.put("ok", this.ok);
        if(this.video == null) {
            obj.put("video", this.video);
        } else{
            obj.put("video", this.video.toJSON());
        }
        return obj;
    }

    /**
     * With SOURCE retention this marker exists only for lint checks on errorNr and leaves nothing
     * at run time.
     */
    @IntDef({ERRORNR_AUTH, ERRORNR_CLOSED, ERRORNR_ALBUM_PERMISSIONS, ERRORNR_NO_ALBUM, ERRORNR_NO_ITEM, ERRORNR_NO_TYPE, ERRORNR_NO_URL_RESPONSE, ERRORNR_CANNOT_MOVE_ITEM, ERRORNR_GIF_UPLOAD_ERROR, ERRORNR_PIC_NO_ACCESS, ERRORNR_PIC_NO_FILE, ERRORNR_PIC_INVALID_FORMAT,ERRORNR_PIC_FILE_TO_SMALL, ERRORNR_PIC_FILE_TO_BIG, ERRORNR_PIC_FILE_NOT_CREATED, ERRORNR_VIDEO_NO_ACCESS, ERRORNR_VIDEO_NO_UPLOADED_FILE, ERRORNR_VIDEO_NO_FILE_EXTENSION, ERRORNR_VIDEO_NO_LENGTH_OR_SIZE, ERRORNR_VIDEO_CANNOT_MOVE, ERRORNR_NO_ENCODE_ID, ERRORNR_NO_ENCODE_FILE, ERRORNR_NO_ENCODE_PERMISSIONS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorNr {}
    /**
     * Codes are grouped by hundreds, following the constant names. The 100s cover auth, closed,
     * album, item, type, URL and GIF cases; the 200s are PIC_ cases; the 300s are VIDEO_ cases;
     * the 400s are ENCODE cases.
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
    public static final int ERRORNR_VIDEO_NO_ACCESS = 301;
    public static final int ERRORNR_VIDEO_NO_UPLOADED_FILE = 302;
    public static final int ERRORNR_VIDEO_NO_FILE_EXTENSION = 303;
    public static final int ERRORNR_VIDEO_NO_LENGTH_OR_SIZE = 304;
    public static final int ERRORNR_VIDEO_CANNOT_MOVE = 305;
    public static final int ERRORNR_NO_ENCODE_ID = 401;
    public static final int ERRORNR_NO_ENCODE_FILE = 402;
    public static final int ERRORNR_NO_ENCODE_PERMISSIONS = 403;
}
