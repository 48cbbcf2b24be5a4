/*
 * Sends fid with an optional gift and parses the reply into a VoteRe object held in re.
 */
package lv.zentabex.api.d.mur;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

    public Integer fid;
    @Nullable
    public Integer gift;

    public Vote() {
        _T = 4932;
        _CL = "D\\Mur__Vote";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new VoteRe(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        // A null gift removes the "gift" key, because JSONObject.put drops null values, so the
        // request then carries fid without any gift.
        json.put("gift", gift);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> l) {
        successListener = l;
    }
}
