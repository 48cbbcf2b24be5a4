/*
 * Sends pid and an optional superVote flag in a request labelled "Rate__Vote" and wraps the reply
 * in a Status.
 */
package lv.zentabex.api.rate;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Status> {
    public Integer pid;
    @Nullable public Boolean superVote;

    public Vote() {
        _T = 357;
        _CL = "Rate__Vote";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("pid", this.pid);
        o.put("superVote", this.superVote);
        return o;
    }


}
