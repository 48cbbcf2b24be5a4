/*
 * Request taking an optional friend ID, fid, which toJSON writes with the type tag. _re parses the
 * reply into a VoteRe, and setOnSuccessListener types the callback for that result. Leaving fid
 * null omits the key entirely, since put with null removes the key rather than storing a JSON
 * null.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<VoteRe> {

    /**
     * Friend ID
     * Optional
     */
    @Nullable
    public Integer fid;

    public GetPlayer()
    {
        _T = 5587;
        _CL = "D\\Civ__GetPlayer";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new VoteRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("fid",this.fid);
        return json;
    }
}
