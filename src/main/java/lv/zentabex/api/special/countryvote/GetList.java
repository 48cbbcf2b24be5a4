/*
 * A request with no parameters beyond "_t" whose reply becomes a SongList holding the songs and
 * the voted value.
 */
package lv.zentabex.api.special.countryvote;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.countryvote.struct.SongList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetList extends ApiMethod<SongList> {

    public GetList() {
        _T = 3950;
        _CL = "Special\\Countryvote__GetList";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Builds the SongList, which turns each "songs" entry into a Song; a reply tagged with
        // another "_t" throws here.
        re = new SongList(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SongList> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        return data;
    }

}
