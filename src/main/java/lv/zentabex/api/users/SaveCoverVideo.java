/*
 * Serializes data, tmpId and uid into a JSON request when toJSON is called, and _re parses the
 * reply into a SaveCoverVideoRe stored in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.SaveCoverVideoRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCoverVideo extends ApiMethod<SaveCoverVideoRe> {

    public String data;
    public Integer tmpId;
    public Integer uid;

    {
        this._T = 3972;
        this._CL = "Users__SaveCoverVideo";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new SaveCoverVideoRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveCoverVideoRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The result of super.toJSON() is extended in place, so a key written here replaces any
        // same-named key the superclass put; _T goes out under the key _t.
        json.put("_t", _T);
        json.put("data", data);
        json.put("tmpId", tmpId);
        json.put("uid", uid);
        return json;
    }
}
