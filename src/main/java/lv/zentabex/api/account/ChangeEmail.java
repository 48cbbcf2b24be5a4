/*
 * Request that sends a new email together with a password, tagged with type code 965, and parses
 * the reply into a Status.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEmail extends ApiMethod<Status> {
    public String email;
    public String password;

    public ChangeEmail() {
        this._T = 965;
        this._CL = "Account__ChangeEmail";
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
        object.put("email", this.email);
        // put drops a key whose value is null, so an unset email or password is left out of the
        // body rather than sent as null.
        object.put("password", this.password);

        return object;
    }


}
