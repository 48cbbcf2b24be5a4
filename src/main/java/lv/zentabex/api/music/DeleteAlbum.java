/*
 * Builds the request, type 4318, that deletes the album given by albumId; _re parses the reply
 * into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAlbum extends ApiMethod<Status> {
    public Integer albumId;

    public DeleteAlbum(){
        _T = 4318;
        this._CL = "Music__DeleteAlbum";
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
        // albumId is an Integer, so an unset value is omitted from the JSON rather than sent as 0.
        data.put("albumId", albumId);
        return data;
    }
}
