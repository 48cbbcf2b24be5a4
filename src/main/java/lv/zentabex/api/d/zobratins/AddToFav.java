/*
 * Request with type id 2864 that carries one integer, fid, and parses its reply into a Status.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToFav extends ApiMethod<Status> {
    public Integer fid;

    public AddToFav() {
        super._T = 2864;
        super._CL = "D\\Zobratins__AddToFav";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // When fid is null org.json drops the key, so the request then holds only _t and the base
        // fields.
        data.put("fid", fid);
        return data;
    }

}
