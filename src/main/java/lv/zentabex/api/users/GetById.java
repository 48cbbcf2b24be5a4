/*
 * Builds the Users__GetById request under type code 3365 for one uid and turns the reply into a
 * User through User.cast rather than through a constructor.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetById extends ApiMethod<User> {
    public Integer uid;

    public GetById() {
        this._T = 3365;
        this._CL = "Users__GetById";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // User.cast is a static factory, unlike the constructors the other calls here use to build
        // their results.
        this.re = User.cast(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<User> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("uid", this.uid);
        return json;
    }
}
