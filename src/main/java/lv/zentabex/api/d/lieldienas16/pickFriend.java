/*
 * Describes an API call with one fid parameter. toJSON sends it with "_t" = 1638, and _re parses
 * the response into a startEggFightRe, the same result type that startEggFight uses.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.startEggFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class pickFriend extends ApiMethod<startEggFightRe> {

    public Integer fid;

    public pickFriend() {
        _T = 1638;
        _CL = "D\\Lieldienas16__pickFriend";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new startEggFightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<startEggFightRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // fid is sent as given; a null fid drops the key rather than sending null.
        json.put("fid", fid);
        return json;
    }
}
