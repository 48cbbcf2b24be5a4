/*
 * Builds the Users__GetAuthOptions request under type code 4914, with no parameters of its own,
 * and turns the reply into a GetAuthOptionsRe.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetAuthOptionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAuthOptions extends ApiMethod<GetAuthOptionsRe> {
    public GetAuthOptions() {
        this._T = 4914;
        this._CL = "Users__GetAuthOptions";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetAuthOptionsRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetAuthOptionsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only "_t" is added here; any other keys are whatever ApiMethod.toJSON produced.
        json.put("_t", this._T);
        return json;
    }
}
