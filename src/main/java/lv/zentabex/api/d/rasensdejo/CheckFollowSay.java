/*
 * Request tagged 994 with no parameters of its own. When a reply arrives, _re parses it into a
 * CheckFollowSayRe stored in re, and setOnSuccessListener accepts listeners typed to that result.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.CheckFollowSayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckFollowSay extends ApiMethod<CheckFollowSayRe> {

    public CheckFollowSay(){
        _T = 994;
        _CL = "D\\Rasensdejo__CheckFollowSay";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new CheckFollowSayRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckFollowSayRe> listener) {
        // Replaces any listener set earlier.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only the tag is added, since the request carries no fields.
        data.put("_t", _T);
        return data;
    }
}
