/*
 * Builds one upload request that sends a URL with optional settings and turns the server's JSON
 * reply into a GifUploadRe. A caller fills the public fields and registers a success listener.
 * toJSON, an ApiMethod override, writes those fields plus request code 3323 under "_t", and _re
 * parses a reply into re. The integer constants are the values offered for type.
 */
package lv.zentabex.api.upload;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.GifUploadRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GifFromUrl extends ApiMethod<GifUploadRe> {

    public String url;
    /**
     * Boxed on purpose: an Integer argument selects put(String, Object), where a null value
     * removes the key, so an unset field is left out of the body rather than sent as JSON null.
     */
    public @Type @Nullable Integer type;
    public @Nullable Integer aid;
    public @Nullable Boolean createGallery;
    public @Nullable Boolean createTmpGallery;

    public GifFromUrl() {
        _T = 3323;
        _CL = "Upload__GifFromUrl";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // If the GifUploadRe constructor throws, the assignment never happens and re keeps its
        // previous value.
        re = new GifUploadRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GifUploadRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("url", url);
        json.put("type", type);
        json.put("aid", aid);
        json.put("createGallery", createGallery);
        json.put("createTmpGallery", createTmpGallery);

        return json;
    }

    /**
     * Source retention and no value list mean the marker checks nothing about what type holds.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type { }

    /**
     * These 26 values are distinct and run from 1 to 30, with 4, 5, 9 and 10 unused. Several names
     * reuse those in PicFromUrl with other numbers: TYPE_ZIP is 3 here and 8 there.
     */
    public static final int TYPE_MUSIC_MP3 = 1;
    public static final int TYPE_POLL = 2;
    public static final int TYPE_ZIP = 3;
    public static final int TYPE_SPECIAL_TUESILV = 13;
    public static final int TYPE_SPECIAL_HAVANACLUBLDP = 11;
    public static final int TYPE_MUSIC_MB = 6;
    public static final int TYPE_GALLERY = 8;
    public static final int TYPE_MINIADS = 7;
    public static final int TYPE_ADS = 18;
    public static final int TYPE_COMMENTS = 19;
    public static final int TYPE_COMMENTS_GALLERY = 20;
    public static final int TYPE_D_VASARASFESTIVALS = 23;
    public static final int TYPE_D_ANEKDOTES = 24;
    public static final int TYPE_WEBCAM = 25;
    public static final int TYPE_D_MOTHERSDAY13 = 12;
    public static final int TYPE_GIF = 14;
    public static final int TYPE_GIF_COMMENTS = 15;
    public static final int TYPE_GIF_GALLERY = 16;
    public static final int TYPE_GIF_GALCOMMENTS = 22;
    public static final int TYPE_SURVEY = 17;
    public static final int TYPE_SPECIAL_RASENS = 21;
    public static final int TYPE_SPECIAL_RASENS3 = 26;
    public static final int TYPE_SPECIAL_TETRAPAK = 27;
    public static final int TYPE_D_PARADIZE17 = 28;
    public static final int TYPE_D_VILKI = 29;
    public static final int TYPE_COVER = 30;
}
