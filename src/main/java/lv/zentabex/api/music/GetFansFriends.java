/*
 * Builds the request, type 1247, for artist fans who are friends; it sends mid on top of the
 * superclass fields and parses the reply into the same Fans struct as GetFans.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.music.struct.Fans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get artist fans who are friends
 */
public class GetFansFriends extends Pg<Fans> {
    public Integer mid;

    public GetFansFriends(){
        _T = 1247;
        this._CL = "Music__GetFansFriends";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Fans> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Fans(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Only the type number differs from GetFans; a null mid is dropped from the JSON.
        data.put("mid", mid);
        return data;
    }
}
