/*
 * Builds the request, type 3327, that sends songId and lets _re parse the reply into a SongInfo
 * stored in re.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.music.struct.SongInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSongInfo extends ApiMethod<SongInfo> {
    public Integer songId;

    public GetSongInfo(){
        _T = 3327;
        this._CL = "Music__GetSongInfo";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<SongInfo> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new SongInfo(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // An unset songId is omitted entirely, because put with null removes the key.
        data.put("songId", songId);
        return data;
    }
}
