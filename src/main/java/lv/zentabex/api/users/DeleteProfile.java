/*
 * Builds the Users__DeleteProfile request under type code 3775, with a user id and an optional
 * free-text reason, and turns the reply into a Status.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteProfile extends ApiMethod<Status> {

    /**
     * Optional; leaving it null omits the "reason" key rather than sending an empty value.
     */
    @Nullable
    public String reason;
    public Integer uid;

    public DeleteProfile() {
        this._T = 3775;
        this._CL = "Users__DeleteProfile";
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
        json.put("reason", this.reason);
        json.put("uid", this.uid);
        return json;
    }
}
