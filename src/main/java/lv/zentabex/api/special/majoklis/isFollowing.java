/*
 * Describes a request with no parameters whose reply is read into isFollowingRe. That object
 * carries the follow and say flags back to the listener.
 */
package lv.zentabex.api.special.majoklis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.majoklis.struct.isFollowingRe;

import org.json.JSONException;
import org.json.JSONObject;

public class isFollowing extends ApiMethod<isFollowingRe> {
    public isFollowing() {
        _T = 1759;
        _CL = "Special\\Majoklis__isFollowing";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The one-argument constructor checks types, so a reply with "_t" present but not 1758
        // throws.
        re = new isFollowingRe(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<isFollowingRe> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
