package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetUserInterestsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user interests
 */
public class GetUserInterests extends ApiMethod<GetUserInterestsRe> {
    /**
     * Source-only marker with no members, so it is gone after compilation. The TYPE_ strings below
     * are the values grouped under it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * These six constants are plain strings to assign to type. Nothing in this class checks that
     * type holds one of them.
     */
    public static final String TYPE_API = "api";
    public static final String TYPE_BUSINESS = "business";
    public static final String TYPE_GROUPS = "groups";
    public static final String TYPE_EVENT = "event";
    public static final String TYPE_MUSIC = "music";
    public static final String TYPE_MYBANDS = "mybands";
    {
        // Runs after the superclass constructor, so these values stick for each instance.
        _T = 2860;
        _CL = "Users__GetUserInterests";
    }
    //<editor-fold desc="Fields">
    /**  Count */
    public Integer count;
    /**  Page number */
    @Nullable
    public Integer pg;
    /**  Interests type */
    public String type;
    /**  Person id (optional) */
    @Nullable
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is parsed by GetUserInterestsRe, and errors propagate.
        re = new GetUserInterestsRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUserInterestsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // count and type are not marked @Nullable, but like pg and uid, a null value just drops
        // the key. For example, count=20, type=TYPE_MUSIC with pg and uid unset sends "count":20
        // and "type":"music" only.
        json.put("count", count);
        json.put("pg", pg);
        // type is sent as the raw string, so any value works, not only the TYPE_ constants.
        json.put("type", type);
        json.put("uid", uid);
        return json;
    }
}
