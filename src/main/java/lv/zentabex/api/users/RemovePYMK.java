/*
 * Request for the Users__RemovePYMK call. It sends a uid and an optional stats tag chosen from the
 * STATS_ strings, and reads the reply as a Status.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remove from People You May Know sorting
 */
public class RemovePYMK extends ApiMethod<Status> {
    /**
     * Source-only marker with no members. The two STATS_ strings below are its values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Stats {}
    /**
     * Candidate values for stats, one per tag. The field accepts any string, and these are not
     * checked.
     */
    public static final String STATS_PYMK_REMOVE = "pymk_remove";
    public static final String STATS_PYMK_PIGSORT_REMOVE = "pymk_pigsort_remove";
    {
        _T = 455;
        _CL = "Users__RemovePYMK";
    }
    //<editor-fold desc="Fields">
    /**  Statistics tag */
    @Nullable
    public String stats;
    /**  Friend ID */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is read into the shared Status type, and exceptions pass through.
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Set after the superclass fields, so 455 is the value sent.
        json.put("_t", _T);

        // stats is optional, and a null value drops the key. For example, stats=STATS_PYMK_REMOVE
        // with uid=7 sends "stats":"pymk_remove" and "uid":7.
        json.put("stats", stats);
        json.put("uid", uid);
        return json;
    }
}
