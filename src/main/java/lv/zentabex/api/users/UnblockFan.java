/*
 * Serializes fid and uid into a JSON request and reads the reply as a Status in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnblockFan extends ApiMethod<Status> {

    public Integer fid;
    public Integer uid;

    {
        this._T = 3744;
        this._CL = "Users__UnblockFan";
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
        // Keys are added after super.toJSON(), so a same-named key from the superclass would be
        // replaced; null ids are left out entirely.
        json.put("fid", fid);
        json.put("uid", uid);
        return json;
    }
}
