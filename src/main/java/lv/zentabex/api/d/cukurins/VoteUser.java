/*
 * Puts fid onto the JSON from the ApiMethod base. _re builds a Status from the JSON it is given
 * and stores it in re.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteUser extends ApiMethod<Status>{
    public Integer fid;

    public VoteUser() {
        this._T = 4261;
        this._CL = "D\\Cukurins__VoteUser";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Status does the parsing, and any exception it throws propagates out of _re.
        re = new Status(jsonObject);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // If fid is null, the key is absent from the result, because put removes it instead of
        // writing null.
        res.put("fid", fid);
        return res;
    }

}
