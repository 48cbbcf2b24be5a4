/*
 * Takes no parameters and uses type number 5419; _re parses the given object into Users, which
 * holds a page count plus a list of User values.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.Users;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<Users> {
    public GetUsers() {
        this._T = 5419;
        this._CL = "D\\Sieviesudiena21__GetUsers";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Users(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Users> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
