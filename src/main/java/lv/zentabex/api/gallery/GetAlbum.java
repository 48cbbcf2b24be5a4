/*
 * Fetches one album by aid, which is sent under type code 3131, and builds an Album from the reply
 * in _re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to get album's properties by ID.
 */
public class GetAlbum extends ApiMethod<Album> {

    public GetAlbum() {
        this._T = 3131;
        this._CL = "Gallery__GetAlbum";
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
     * Integer (&gt;= 0): Albums id.
     */
    public Integer aid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // If aid is left null, put omits the key, and the request then carries only "_t" plus
        // whatever the base class adds.
        json.put("aid", aid);

        return json;
    }
}
