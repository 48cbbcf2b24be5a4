/*
 * Builds a request carrying vid and parses its reply into Videos, the same result type GetVideos
 * uses.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.Videos;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentVideo extends ApiMethod<Videos> {
    public Integer vid;

    public CurrentVideo() {
        _T = 2548;
        _CL = "Special\\Tetrapakvideo__CurrentVideo";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Videos(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Videos> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // "_t" is written after the base fields, so it replaces any "_t" the base object already
        // holds.
        json.put("_t", _T);
        json.put("vid", vid);
        return json;
    }

}
