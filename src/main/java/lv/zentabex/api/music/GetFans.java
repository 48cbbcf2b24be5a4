/*
 * Builds the request, type 1246, for an artist's fans: it extends Pg with Fans, adds mid to
 * whatever the superclass writes, and _re turns the reply into a Fans struct.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.music.struct.Fans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get artist fans
 */
public class GetFans extends Pg<Fans> {
    public Integer mid;

    public GetFans(){
        _T = 1246;
        this._CL = "Music__GetFans";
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
        // The _t written here replaces any value the superclass put under that key.
        data.put("mid", mid);
        return data;
    }
}
