/*
 * Serializes fid and uid into a JSON request when toJSON runs, and _re turns the reply into a
 * Status stored in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetProfileOwner extends ApiMethod<Status> {

    public Integer fid;
    public Integer uid;

    {
        this._T = 3785;
        this._CL = "Users__SetProfileOwner";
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
        // Both ids are boxed Integers; one left null is omitted from the JSON rather than sent as
        // null, because put removes null mappings.
        json.put("fid", fid);
        json.put("uid", uid);
        return json;
    }
}
