/*
 * Carries cid, fid and an optional reply value with type number 5420; _re parses the object it is
 * given into a Status.
 */
package lv.zentabex.api.d.sieviesudiena21;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
    public Integer cid;
    public Integer fid;
    /**
     * May be left null, and toJSON then omits the "reply" key entirely, because org.json put with
     * a null value removes the mapping.
     */
    @Nullable
    public Integer reply;

    public Send() {
        this._T = 5420;
        this._CL = "D\\Sieviesudiena21__Send";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("cid", this.cid);
        json.put("fid", this.fid);
        json.put("reply", this.reply);
        return json;
    }
}
