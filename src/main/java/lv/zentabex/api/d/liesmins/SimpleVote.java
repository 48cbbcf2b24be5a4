package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends fid and reads only a Status back, whereas Vote parses a Player.
 */
public class SimpleVote extends ApiMethod<Status> {

    public Integer fid;

    {
        _T = 4094;
        _CL = "D\\Liesmins__SimpleVote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null fid is left out of the request.
        json.put("fid", fid);
        return json;
    }

}
