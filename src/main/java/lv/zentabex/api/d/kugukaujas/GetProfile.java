/*
 * Request with an optional fid; the body is the base object plus _t and fid, and _re reads the
 * JSON passed to it into a Profile.
 */
package lv.zentabex.api.d.kugukaujas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.Profile;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst lietotāja profilu.
*/
public class GetProfile extends ApiMethod<Profile> {

    @Nullable
    public Integer fid;

    public GetProfile() {
        _T = 3383;
        _CL = "D\\Kugukaujas__GetProfile";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Profile(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Profile> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("fid", fid);
        return object;
    }
}
