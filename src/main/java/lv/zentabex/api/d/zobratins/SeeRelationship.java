/*
 * Request with type id 2774 that sends an integer fid and parses its reply into a Status.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeRelationship extends ApiMethod<Status> {
    public Integer fid;

    public SeeRelationship() {
        super._T = 2774;
        super._CL = "D\\Zobratins__SeeRelationship";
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
        // A null fid is dropped from the JSON, leaving only _t and the base fields.
        data.put("fid", fid);
        return data;
    }

}
