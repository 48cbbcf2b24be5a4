/*
 * Sends the Comments__LockEdit call for the single comment id cid. _re ignores the reply body and
 * sets re to null, so nothing is parsed into the ApiStruct result. Callers should not expect a
 * struct from this request.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LockEdit extends ApiMethod<ApiStruct> {
    public Integer cid;

    public LockEdit() {
        this._T = 4954;
        this._CL = "Comments__LockEdit";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // A null cid is dropped from the body by put rather than sent as null.
        res.put("cid", this.cid);
        return res;
    }
}
