/*
 * Builds the request, type 3209, that fetches one playlist, described by id, an owner type and
 * uid; _re turns the reply into a Playlist. The Type annotation limits type to the three TYPE_
 * constants, but only for build-time tooling.
 */
package lv.zentabex.api.music;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.music.struct.Playlist;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaylist extends ApiMethod<Playlist>{
    /**
     * SOURCE retention means the constraint exists only in source; at runtime any string may be
     * assigned and is sent unchanged.
     */
    @StringDef({TYPE_ARTIST, TYPE_FRIEND, TYPE_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final String TYPE_ARTIST = "artist";
    public static final String TYPE_FRIEND = "friend";
    public static final String TYPE_USER = "user";

    /**
     * Playlist id
     */
    @Nullable
    public Integer id;
    /**
     * Playlist owner type.
     */
    @Type
    @Nullable
    public String type;
    /**
     * Playlist owner id.
     */
    @Nullable
    public Integer uid;

    public GetPlaylist(){
        _T = 3209;
        this._CL = "Music__GetPlaylist";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Playlist> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Playlist(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // All three fields are nullable, and each one left null is omitted from the request.
        data.put("id", id);
        data.put("type", type);
        data.put("uid", uid);
        return data;
    }
}
