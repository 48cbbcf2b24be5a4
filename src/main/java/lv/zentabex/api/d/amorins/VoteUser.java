/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and fid, and _re wraps the given JSON in
 * a Status in re, the same result type as SimpleVote and SkipUser.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

//Novērtē lietotāju
public class VoteUser extends ApiMethod<Status> {
    public Integer fid;

    public VoteUser() {
        this._T = 3822;
        this._CL = "D\\Amorins__VoteUser";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Leaving fid null removes its key, because put deletes a key whose value is null.
        obj.put("fid", fid);
        return obj;
    }
}
