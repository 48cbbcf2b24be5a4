/*
 * Builds the request, type 3250, that deletes the playlist given by playlistId; _re parses the
 * reply into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete playlist.
 */
public class RemovePlaylist extends ApiMethod<Status> {
    /**
     * Playlist id
     */
    public Integer playlistId;

    public RemovePlaylist(){
        _T = 3250;
        this._CL = "Music__RemovePlaylist";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Written after super.toJSON(), so _t and playlistId replace any same-named keys from the
        // superclass; a null playlistId is dropped.
        data.put("playlistId", playlistId);
        return data;
    }
}
