/*
 * Request under Say__IsFollowing that sends one uid and parses the reply into IsFollowingRe.
 * toJSON adds "_t" and "uid" to the parent's JSON. _re stores the parsed result in re, matching
 * the listener type set in setOnSuccessListener.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.IsFollowingRe;

import org.json.JSONException;
import org.json.JSONObject;

public class IsFollowing extends ApiMethod<IsFollowingRe> {

    public Integer uid;

    public IsFollowing() {
        _T = 1084;
        _CL = "Say__IsFollowing";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new IsFollowingRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<IsFollowingRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("uid", uid);

        return json;
    }


}
