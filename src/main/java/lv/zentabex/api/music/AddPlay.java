/*
 * Builds the request, type 3348, that records a song play by sending songId and the mini flag. _re
 * parses the reply into the base Status, not the messaging one.
 */
package lv.zentabex.api.music;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save statistics for song playback.
 */
public class AddPlay extends ApiMethod<Status> {
    /**
     * Flag identifying if miniplayer is used
     */
    @Nullable
    public Boolean mini;
    public Integer songId;

    public AddPlay(){
        _T = 3348;
        this._CL = "Music__AddPlay";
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
        // A null mini or songId is dropped from the request, since put with null removes the key.
        data.put("mini", mini);
        data.put("songId", songId);
        return data;
    }
}
