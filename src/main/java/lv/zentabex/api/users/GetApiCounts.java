/*
 * Builds the Users__GetApiCounts request under type code 1431 for one id and turns the reply into
 * a UserApiCounts.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.UserApiCounts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetApiCounts extends ApiMethod<UserApiCounts> {
    /**
     * This is sent under the key "id", not "uid" as in most calls here; if it is null, the key is
     * dropped.
     */
    public Integer id;

    public GetApiCounts() {
        this._T = 1431;
        this._CL = "Users__GetApiCounts";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new UserApiCounts(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserApiCounts> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("id", this.id);
        return json;
    }
}
