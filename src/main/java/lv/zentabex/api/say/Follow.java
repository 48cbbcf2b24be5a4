/*
 * Request for the Say__Follow call, with a target uid and a follow flag, whose reply is parsed
 * into FollowRe. toJSON adds "_t", "follow" and "uid" to the parent's JSON, and _re keeps the
 * parsed reply in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.FollowRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow extends ApiMethod<FollowRe> {

    public Boolean follow;

    public Integer uid;

    public Follow() {
        _T = 228;
        _CL = "Say__Follow";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new FollowRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FollowRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null follow or uid is left out of the JSON, because put drops null values.
        json.put("follow", follow);

        json.put("uid", uid);

        return json;
    }


}
