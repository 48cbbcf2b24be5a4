/*
 * Builds one request: the constructor fixes _T and _CL, the caller sets fid, myEggId and
 * opponentEggId, toJSON serialises them on top of the base body, and _re parses the reply into a
 * FightRe kept in re. The fields are only read when toJSON runs, so they must be set before that
 * call.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.FightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Fight extends ApiMethod<FightRe> {
    public Fight() {
        _T = 3779;
        _CL = "D\\Lieldienas18__Fight";
    }

    public Integer fid;
    public Integer myEggId;
    public Integer opponentEggId;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new FightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FightRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        // _t is put after super.toJSON, so it replaces any _t the base method may already have
        // written.
        j.put("_t", _T);
        // With Android's org.json, put with a null value removes the key, so an unset id is left
        // out of the body rather than sent as null.
        j.put("fid", fid);
        j.put("myEggId", myEggId);
        j.put("opponentEggId", opponentEggId);
        return j;
    }
}
