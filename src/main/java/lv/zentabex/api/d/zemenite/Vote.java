/*
 * Casts a vote for fid, with an optional gift, and parses the reply into a VoteRe object. toJSON
 * puts "_t", "fid" and "gift" over the base payload.
 */
package lv.zentabex.api.d.zemenite;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__Vote` API method.
 */
public class Vote extends ApiMethod<VoteRe> {

    // required properties
    public Integer fid;

    // optional properties
    @Nullable public Integer gift;

    public Vote() {
        this._T = 4598;
        this._CL = "D\\Zemenite__Vote";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // Any exception from the VoteRe constructor passes out of _re without re being assigned.
        this.re = new VoteRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        // gift is optional, and when it is null put drops it, so a plain vote sends only "_t" and
        // "fid" beyond the base payload.
        json.put("gift", gift);
        return json;
    }

}
