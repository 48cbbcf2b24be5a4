/*
 * Sends optional trash and uid values and parses the reply into a msg.struct Status; both fields
 * may be null.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DelAll extends ApiMethod<Status> {

    @Nullable
    public Boolean trash;
    @Nullable
    public Integer uid;

    public DelAll() {
        _T = 317;
        _CL = "Msg__DelAll";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An unset trash leaves no key, so the body differs from one with trash set to false.
        json.put("trash", trash);
        json.put("uid", uid);
        return json;
    }

}
