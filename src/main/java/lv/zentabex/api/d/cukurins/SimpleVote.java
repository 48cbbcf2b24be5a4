/*
 * Puts fid onto the JSON from the ApiMethod base. _re builds a Status from the JSON it is given
 * and assigns it to re.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleVote extends ApiMethod<Status>{
    public Integer fid;

    public SimpleVote() {
        this._T = 4255;
        this._CL = "D\\Cukurins__SimpleVote";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Any exception from the Status constructor propagates out of _re.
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
        // If fid was never set, the key is omitted rather than sent as null, since put with null
        // removes it.
        res.put("fid", fid);
        return res;
    }

}
