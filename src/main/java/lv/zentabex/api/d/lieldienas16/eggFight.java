/*
 * Describes an API call with fid and sameFriend parameters. toJSON writes both next to "_t" =
 * 1618, and _re parses the response into an eggFightRe kept in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.eggFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class eggFight extends ApiMethod<eggFightRe> {

    public Integer fid;
    /**
     * This is a Boolean rather than a boolean, so it can be null; put then leaves "sameFriend" out
     * of the JSON instead of sending false.
     */
    public Boolean sameFriend;

    public eggFight() {
        _T = 1618;
        _CL = "D\\Lieldienas16__eggFight";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new eggFightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<eggFightRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("sameFriend", sameFriend);
        return json;
    }
}
