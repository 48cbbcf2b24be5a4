/*
 * Request with an optional fid, built like GetProfile; _re parses the JSON passed to it into a
 * User struct.
 */
package lv.zentabex.api.d.kugukaujas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst lietotāja datus.
*/
public class GetUser extends ApiMethod<User> {

    @Nullable
    public Integer fid;

    public GetUser() {
        _T = 2291;
        _CL = "D\\Kugukaujas__GetUser";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // If the User constructor throws, the assignment never happens, re keeps its old value and
        // the exception propagates out.
        re = new User(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<User> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null fid is not written as JSON null; JSONObject.put drops the key instead.
        object.put("fid", fid);
        return object;
    }
}
