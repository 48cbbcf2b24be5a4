/*
 * Request for call type 3184 that sends token and uuid and reads the reply as a Status into re.
 */
package lv.zentabex.api.ios;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveToken extends ApiMethod<Status> {

    public SaveToken() {
        _T = 3184;
        _CL = "Ios__SaveToken";
    }

    public String token;

    @Nullable
    public String uuid;

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("token", this.token);
        // uuid is optional. When it is null, put removes the key, so the request carries only the
        // tag and the token.
        json.put("uuid", this.uuid);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

}
