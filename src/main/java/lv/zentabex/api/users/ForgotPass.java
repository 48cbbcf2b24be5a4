/*
 * Builds the Users__ForgotPass request under type code 331, with an email and an optional
 * recaptcha token, and reads the reply as a Status.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPass extends ApiMethod<Status> {
    public String email;

    /**
     * Nullable, unlike email; when it is null, the "recaptcha" key is absent from the request.
     */
    @Nullable
    public String recaptcha;

    public ForgotPass() {
        this._T = 331;
        this._CL = "Users__ForgotPass";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("email", this.email);
        json.put("recaptcha", this.recaptcha);
        return json;
    }
}
