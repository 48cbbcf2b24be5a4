/*
 * Builds the request, type 3207, for the playlists of a user or artist, sending pg, share_hash,
 * type and uid; _re turns the reply into GetPlaylistsRe. It declares its own Type annotation and
 * TYPE_ constants with the same three values as GetPlaylist, so a change to one set doesn't reach
 * the other.
 */
package lv.zentabex.api.music;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.music.struct.GetPlaylistsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get playlists of a user or artist.
 */
public class GetPlaylists extends ApiMethod<GetPlaylistsRe> {
    @StringDef({TYPE_ARTIST, TYPE_FRIEND, TYPE_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final String TYPE_ARTIST = "artist";
    public static final String TYPE_FRIEND = "friend";
    public static final String TYPE_USER = "user";

    public Integer pg;
    @Nullable
    public String share_hash;
    /**
     * Playlist owner type.
     */
    @Type
    public String type;
    /**
     * Playlist owner id.
     */
    public Integer uid;

    public GetPlaylists(){
        _T = 3207;
        this._CL = "Music__GetPlaylists";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlaylistsRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetPlaylistsRe(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Only share_hash is marked nullable, yet any field left null, including pg, type or uid,
        // is dropped from the JSON rather than sent as null.
        data.put("pg", pg);
        data.put("share_hash", share_hash);
        data.put("type", type);
        data.put("uid", uid);
        return data;
    }
}
