/*
 * Builds the request, type 3249, that creates a playlist with an optional title; _re turns the
 * reply into a Playlist stored in re.
 */
package lv.zentabex.api.music;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.music.struct.Playlist;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates new playlist.
 */
public class CreatePlaylist extends ApiMethod<Playlist> {
    /**
     * Playlist title.
     */
    @Nullable
    public String title;

    public CreatePlaylist(){
        _T = 3249;
        this._CL = "Music__CreatePlaylist";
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
        // Leaving title null sends no title key at all, because put with a null value removes it.
        data.put("title", title);
        return data;
    }
}
