/*
 * Builds the Users__BlockFan request with two ids, fid and uid, under type code 3741. The reply
 * becomes a Status for the success listener.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockFan extends ApiMethod<Status> {
    public Integer fid;
    public Integer uid;

    public BlockFan() {
        this._T = 3741;
        this._CL = "Users__BlockFan";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Both ids go out as top-level keys, and put drops either one that is null instead of
        // sending it.
        json.put("fid", this.fid);
        json.put("uid", this.uid);
        return json;
    }
}
