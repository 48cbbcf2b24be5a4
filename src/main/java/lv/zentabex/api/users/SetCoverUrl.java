/*
 * Packs uid and url into a JSON request and reads the reply as a Status in _re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCoverUrl extends ApiMethod<Status> {

    public Integer uid;
    public String url;

    {
        this._T = 2819;
        this._CL = "Users__SetCoverUrl";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null uid or url leaves its key out of the JSON, since put with a null value removes
        // the mapping.
        json.put("uid", uid);
        json.put("url", url);
        return json;
    }
}
