/*
 * Sends an fid plus an optional gift and parses the reply into VoteRe. toJSON builds the body, and
 * _re builds the typed result for the registered listener.
 */
package lv.zentabex.api.d.karsts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {
    public Integer fid;
    @Nullable
    public Integer gift;

    public Vote() {
        this._T = 4444;
        this._CL = "D\\Karsts__Vote";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new VoteRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("fid", this.fid);
        // When gift is null, put removes the key, so a vote without a gift adds only _t and fid to
        // the base fields.
        object.put("gift", this.gift);
        return object;
    }
}
