/*
 * Looks up the album that holds media item pid. It differs from the by-id album request only in
 * its type code 1016 and in sending "pid" instead of "aid", and it also yields an Album.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to find album by media item ID.
 */
public class GetAlbumByPid extends ApiMethod<Album> {

    public GetAlbumByPid() {
        this._T = 1016;
        this._CL = "Gallery__GetAlbumByPid";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Album(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Album> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): Media item ID.
     */
    public Integer pid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null pid is left out of the JSON by put.
        json.put("pid", pid);

        return json;
    }
}
