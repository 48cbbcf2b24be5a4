/*
 * Reports how the media view was closed by sending one string, type, under code 129. _re sets re
 * to null whatever comes back, so no response struct is kept.
 */
package lv.zentabex.api.gallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports which method was used to close the media view.
 */
public class CloseStats extends ApiMethod<ApiStruct> {

    /**
     * These values are meant for type. They are plain strings, and nothing here checks that type
     * holds one of them.
     */
    public static final String TYPE_ESC = "esc";
    public static final String TYPE_OVERLAY = "overlay";
    public static final String TYPE_X = "x";

    public CloseStats() {
        this._T = 129;
        this._CL = "Gallery__CloseStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    /**
     * String (5 to 10 characters): String for which show close method was used
     */
    public String type;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("type", type);

        return json;
    }

    /**
     * With SOURCE retention this annotation is discarded at compile time, and it declares no
     * members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
