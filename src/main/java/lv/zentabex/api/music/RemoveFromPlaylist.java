/*
 * Builds the request, type 3251, that removes a song from your playlist; only songId is sent, with
 * no playlist id, and _re parses the reply into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remove song from your playlist.
 */
public class RemoveFromPlaylist extends ApiMethod<Status> {
    public Integer songId;

    public RemoveFromPlaylist(){
        _T = 3251;
        this._CL = "Music__RemoveFromPlaylist";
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
        // A null songId is left out of the JSON instead of being written as null.
        data.put("songId", songId);
        return data;
    }
}
