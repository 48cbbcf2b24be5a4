/*
 * Request that links an external account: it sends the user id, OAuth token, token secret and
 * screen name together with type code 1042 under "_t", and parses the reply into a Status stored
 * in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTwitter extends ApiMethod<Status> {
    public Long userId;
    public String oauthToken;
    public String oauthTokenSecret;
    public String screenName;

    public AddTwitter() {
        this._T = 1042;
        this._CL = "Account__AddTwitter";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("oauthToken", this.oauthToken);
        object.put("oauthTokenSecret", this.oauthTokenSecret);
        object.put("screenName", this.screenName);
        // userId is a boxed Long, so when it is null org.json's put drops the key instead of
        // sending a value.
        object.put("userId", this.userId);

        return object;
    }


}
