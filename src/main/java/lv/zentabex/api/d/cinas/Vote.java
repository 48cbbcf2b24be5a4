/*
 * Sends emojiId, fid and imageId together with "_t" on the base JSON, and parses the JSON given to
 * _re into a Status kept in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Status> {
    public Integer emojiId;
    public Integer fid;
    public Integer imageId;

    public Vote() {
        _T = 5203;
        _CL = "D\\Cinas__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each key is written only if its field is non-null, since org.json removes a key put with
        // null.
        json.put("emojiId", emojiId);
        json.put("fid", fid);
        json.put("imageId", imageId);
        return json;
    }

}
