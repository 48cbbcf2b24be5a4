/*
 * Parameterless request that fetches an Album. toJSON sends the base fields plus "_t", and _re
 * builds an Album from the whole reply JSON.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbum extends ApiMethod<Album> {
    public GetAlbum() {
        _T = 3279;
        _CL = "D\\Vilki__GetAlbum";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception thrown while building the Album propagates out of _re, which declares
        // throws Exception.
        this.re = new Album(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Album> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
