package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes entire album and every item from the system. User 
 * must be owner of the album or administrator to delete the 
 * album.
 */
public class DeleteAlbum extends ApiMethod<Status> {

    /**
     * Type 326; the reply is a Status.
     */
    public DeleteAlbum() {
        this._T = 326;
        this._CL = "Gallery__DeleteAlbum";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): ID of the album.
     */
    public Integer aid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null aid drops the key, so the request carries no album id at all.
        json.put("aid", aid);

        return json;
    }
}
