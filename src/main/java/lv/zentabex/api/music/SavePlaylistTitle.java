/*
 * Builds the request, type 3246, that sets the title of the playlist given by playlistId, sending
 * both fields; _re parses the reply into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePlaylistTitle extends ApiMethod<Status> {
    public Integer playlistId;
    public String title;

    public SavePlaylistTitle(){
        _T = 3246;
        this._CL = "Music__SavePlaylistTitle";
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
        // Either field left null is dropped from the request, since put with a null value removes
        // its key.
        data.put("playlistId", playlistId);
        data.put("title", title);
        return data;
    }
}
