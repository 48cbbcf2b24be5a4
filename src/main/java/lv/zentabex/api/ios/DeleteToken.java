/*
 * Request for call type 3185: toJSON sends the tag and the token, and _re turns the response JSON
 * into a Status kept in re.
 */
package lv.zentabex.api.ios;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteToken extends ApiMethod<Status> {

    public DeleteToken() {
        _T = 3185;
        _CL = "Ios__DeleteToken";
    }

    public String token;

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null token makes put drop the key from the request.
        json.put("token", this.token);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

}
