/*
 * A request that sends a songId with the tag and parses the reply into a Status stored in re.
 */
package lv.zentabex.api.special.countryvote;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Status> {

    // id of song that is wanted to be voted
    public Integer songId;

    public Vote() {
        _T = 3951;
        _CL = "Special\\Countryvote__Vote";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // A null songId drops the "songId" key instead of sending 0.
        data.put("songId", songId);

        return data;
    }

}
