/*
 * Describes a request, tagged 4992, that sends a string f and an integer fid and expects a
 * CollectRe reply. The two string constants are the only values the F annotation lets lint accept
 * for f.
 */
package lv.zentabex.api.d.elementi;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect extends ApiMethod<CollectRe> {

    public Collect() {
        this._T = 4992;
        this._CL = "D\\Elementi__Collect";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new CollectRe(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
        this.successListener = listener;
    }

    /** User's profile */
    public static final String F_PROFILE = "profile";
    /** Gallery */
    public static final String F_GALLERY = "gallery";


    /**
     * SOURCE retention keeps F for compile-time checks only. Nothing checks f at run time, so
     * toJSON sends whatever string f holds, or omits the key when it is null.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({F_PROFILE, F_GALLERY, })
    public @interface F {}

    /**
     * User's profile
     * Gallery
     */
    @Nullable
    @F
    public String f;
    
    /**
     * Sent as "fid" next to f. Like f, a null value is left out of the body by org.json.
     */
    public Integer fid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("f", this.f);
            jo.put("fid", this.fid);
        
        return jo;
    }

};
