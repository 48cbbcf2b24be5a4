/*
 * Sends one fid and reads a Status from the reply. toJSON writes the type number and fid, and _re
 * builds the Status for the listener registered with setOnSuccessListener.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleVote extends ApiMethod<Status> {
    public Integer fid;

    public SimpleVote() {
        this._T = 4462;
        this._CL = "D\\Karsts__SimpleVote";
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
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // A null fid is removed from the body rather than sent as JSON null.
        object.put("fid", this.fid);
        return object;
    }
}
