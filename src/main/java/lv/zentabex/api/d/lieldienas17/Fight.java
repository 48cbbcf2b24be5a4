/*
 * Describes a request tagged 2991 that sends one integer fid and turns the reply into a
 * FightResult.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.FightResult;

import org.json.JSONException;
import org.json.JSONObject;

public class Fight extends ApiMethod<FightResult> {
    public Integer fid;

    public Fight() {
        super();
        this._T = 2991;
        this._CL = "D\\Lieldienas17__Fight";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FightResult> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply is handed to the FightResult constructor, so any exception it throws
        // while parsing propagates out of _re.
        re = new FightResult(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // If fid is null, put removes the key and the request goes out without it.
        json.put("fid", fid);
        return json;
    }
}
