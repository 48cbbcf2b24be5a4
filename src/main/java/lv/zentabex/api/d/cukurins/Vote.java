/*
 * Adds fid to the JSON from the ApiMethod base. _re converts the JSON it is given into a VoteRe
 * and assigns it to re.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe>{
    public Integer fid;

    public Vote() {
        this._T = 4260;
        this._CL = "D\\Cukurins__Vote";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The VoteRe constructor does all the reading, and an exception it throws leaves _re
        // unchanged.
        re = new VoteRe(jsonObject);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A null fid is left out of the output, since put with a null value removes the key.
        res.put("fid", fid);
        return res;
    }

}
