/*
 * Builds the Comments__GetLatest request and reads its reply into GetLatestRe. The constructor
 * fixes the call code and label. toJSON adds "_t" and lastCid to the body that the base class
 * produces, and _re stores the parsed reply in re for the GetLatestRe success listener.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.GetLatestRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLatest extends ApiMethod<GetLatestRe> {
    @Nullable
    public Integer lastCid;

    public GetLatest() {
        this._T = 5887;
        this._CL = "Comments__GetLatest";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new GetLatestRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLatestRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // lastCid may be null, and org.json's put removes the key when given null, so the body
        // then carries no "lastCid" at all rather than a JSON null.
        res.put("lastCid", this.lastCid);
        return res;
    }
}
